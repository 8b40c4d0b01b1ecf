/*
 * Hands out members injectors that fill screens from the shared AppComponent: a dialog gets only
 * its view-model factory, and any other screen also gets the result of createLocalRepository. The
 * injector picks its branch from the runtime type of the instance it is given and never uses the
 * createInjector argument.
 */
package app.di;

import com.daltaza.editor.base.BaseDialogFragment;
import com.daltaza.editor.base.BaseFragment;
import injector.Factory;
import injector.MembersInjector;

/**
 * Injects a screen with its paywall use case and the view-model factory (a dialog gets the factory
 * only). The tag of the three-argument form only names the screen in the graph; every screen is
 * injected the same way.
 */
public final class ViewInjectorFactory implements Factory {
    public final AppComponent component;

    public ViewInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry) {
        this.component = component;
    }

    public ViewInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Object tag) {
        this(component, contributionRegistry);
    }

    @Override
    public MembersInjector createInjector(Object fragment) {
        return instance -> {
            if (instance instanceof BaseDialogFragment) {
                ((BaseDialogFragment<?, ?>) instance).viewModelFactory = component.injectorMap.get();
                return;
            }
            // Any instance that is neither a BaseDialogFragment nor a BaseFragment fails here with
            // a ClassCastException.
            BaseFragment<?, ?> screen = (BaseFragment<?, ?>) instance;
            screen.localRepository = component.createLocalRepository();
            screen.viewModelFactory = component.injectorMap.get();
        };
    }
}
