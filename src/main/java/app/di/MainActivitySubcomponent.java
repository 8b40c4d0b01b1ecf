package app.di;

import com.daltaza.editor.MainActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import qe.MembersInjector;

/**
 * MainActivity's scope: injects the activity, and through the activity's dispatching injector
 * every fragment it hosts, keyed by the fragment's class name.
 */
public final class MainActivitySubcomponent implements MembersInjector, FragmentRegistry {
    /**
     * The screens and dialogs served so far, by class name; each is injected by
     * ViewInjectorFactory.
     */
    private static final String[] VIEW_INJECTED_FRAGMENTS = {
        "com.daltaza.editor.ui.fragment.splashscreen.SplashFragment",
        "com.daltaza.editor.ui.fragment.my_photos.MyPhotosFragment",
        "com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageFragment",
        "com.daltaza.editor.ui.fragment.settings.SettingsFragment",
    };

    public final AppComponent appComponent;

    public final FragmentRegistry mainActivity;

    public MainActivitySubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.mainActivity = this;
    }

    private Map<String, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
        Map<String, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        for (String fragment : VIEW_INJECTED_FRAGMENTS) {
            injectors.put(fragment, () -> new ViewInjectorFactory(appComponent, mainActivity));
        }
        return injectors;
    }

    @Override
    public void injectMembers(Object instance) {
        MainActivity activity = (MainActivity) instance;
        activity.viewModelFactory = appComponent.injectorMap.get();
        activity.dispatchingAndroidInjector =
            DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), fragmentInjectors());
    }
}
