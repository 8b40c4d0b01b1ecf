/*
 * Serves ViewModelProvider requests from a class-keyed map of providers and calls the matching
 * provider once for each create.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

/**
 * Builds each view model from the provider the graph put under its class; a class with no entry
 * is a graph error.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<?>, Provider<?>> providers;

    public ViewModelFactory(Map<Class<?>, Provider<?>> providers) {
        this.providers = providers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup uses the exact requested class, so a provider stored under a superclass or an
        // interface does not match.
        Provider<?> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("No view model bound for " + modelClass.getName());
        }
        // A provider that yields a different type fails here with a ClassCastException.
        return modelClass.cast(provider.get());
    }
}
