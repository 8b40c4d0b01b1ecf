package app.di;

import com.daltaza.editor.base.BaseFragment;
import injector.Factory;
import injector.MembersInjector;

/**
 * Injects a screen with its paywall use case and the view-model factory. The tag of the
 * three-argument form only names the screen in the graph; every screen is injected the same way.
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
            BaseFragment<?, ?> screen = (BaseFragment<?, ?>) instance;
            screen.localRepository = component.createLocalRepository();
            screen.viewModelFactory = component.injectorMap.get();
        };
    }
}
