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
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.welcome_screen.OnboardingWelcomeFragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory1Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory2Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory3Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory4Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory5Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory6Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory7Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.select_gender.OnboardingSelectGenderFragment",
        "com.daltaza.editor.ui.fragment.onboarding.selectstyles.SelectStylesFragment",
        "com.daltaza.editor.ui.fragment.onboarding.work_with_photo.OnboardingWorkWithPhotoFragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules.Onboarding3Rules1Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules.Onboarding3Rules2Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules.Onboarding3Rules3Fragment",
        "com.daltaza.editor.ui.fragment.onboarding.select_photo.OnboardignSelectPhotoFragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation.StyleAnimatedPreparingFragment",
        "com.daltaza.editor.ui.fragment.onboarding.generation_result.OnboardingGenerationResultFragment",
        "com.daltaza.editor.ui.fragment.onboarding.rating.OnboardingRatingFragment",
        "com.daltaza.editor.ui.fragment.onboarding.onboarding_3.select_styles.OnboardingSelectStyles",
        "com.daltaza.editor.ui.fragment.onboarding.examples.ExamplesFragment",
        "com.daltaza.editor.ui.fragment.onboarding.uploadphotos.UploadPhotosFragment",
        "com.daltaza.editor.ui.dialog.ImportPhotosDialog",
        "com.daltaza.editor.ui.fragment.home.HomeFragment",
        "com.daltaza.editor.ui.fragment.generation_progress.GenerationProgressFragment",
        "com.daltaza.editor.ui.fragment.generation_progress_animation.GenerationProgressAnimationFragment",
        "com.daltaza.editor.ui.fragment.take_photoshoot.TakePhotoshootFragment",
        "com.daltaza.editor.ui.fragment.selectbestselfie.SelectBestSelfieFragment",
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
