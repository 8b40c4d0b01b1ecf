/*
 * Fills MainActivity's view-model factory and gives it a dispatcher that maps each hosted screen
 * class to a provider of its injector factory. Every injectMembers call builds a fresh class-keyed
 * map of new SubcomponentProvider and ComponentProvider objects, each given this scope and an id.
 * It passes that map, with an empty string-keyed map, to Dagger's dispatcher factory. The ids form
 * two sequences, one per provider class; each id matches the number of the same fragment's tag in
 * InjectorTags, not FragmentComponent's case number.
 */
package app.di;

import com.daltaza.editor.MainActivity;
import com.daltaza.editor.ui.dialog.ImportPhotosDialog;
import com.daltaza.editor.ui.fragment.billing.BillingFragment4;
import com.daltaza.editor.ui.fragment.billing.BillingFragment5;
import com.daltaza.editor.ui.fragment.billing.BillingFragment6;
import com.daltaza.editor.ui.fragment.billing.BillingFragment7;
import com.daltaza.editor.ui.fragment.billing.BillingFragment8;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment1;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment2;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment3;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment4;
import com.daltaza.editor.ui.fragment.billing.sale.SaleBillingFragment1;
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageFragment;
import com.daltaza.editor.ui.fragment.generation_progress.GenerationProgressFragment;
import com.daltaza.editor.ui.fragment.generation_progress_animation.GenerationProgressAnimationFragment;
import com.daltaza.editor.ui.fragment.home.HomeFragment;
import com.daltaza.editor.ui.fragment.my_photos.MyPhotosFragment;
import com.daltaza.editor.ui.fragment.onboarding.examples.ExamplesFragment;
import com.daltaza.editor.ui.fragment.onboarding.generation_result.OnboardingGenerationResultFragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules.Onboarding3Rules1Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules.Onboarding3Rules2Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules.Onboarding3Rules3Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.select_styles.OnboardingSelectStyles;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory1Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory2Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory3Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory4Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory5Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory6Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory7Fragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation.StyleAnimatedPreparingFragment;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.welcome_screen.OnboardingWelcomeFragment;
import com.daltaza.editor.ui.fragment.onboarding.rating.OnboardingRatingFragment;
import com.daltaza.editor.ui.fragment.onboarding.select_gender.OnboardingSelectGenderFragment;
import com.daltaza.editor.ui.fragment.onboarding.select_photo.OnboardignSelectPhotoFragment;
import com.daltaza.editor.ui.fragment.onboarding.selectstyles.SelectStylesFragment;
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.UploadPhotosFragment;
import com.daltaza.editor.ui.fragment.onboarding.work_with_photo.OnboardingWorkWithPhotoFragment;
import com.daltaza.editor.ui.fragment.selectbestselfie.SelectBestSelfieFragment;
import com.daltaza.editor.ui.fragment.settings.SettingsFragment;
import com.daltaza.editor.ui.fragment.splashscreen.SplashFragment;
import com.daltaza.editor.ui.fragment.take_photoshoot.TakePhotoshootFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import qe.MembersInjector;

/**
 * MainActivity's scope: injects the activity, and through the activity's dispatching injector
 * every fragment and dialog it hosts, each by the injector factory the graph's providers build.
 */
public final class MainActivitySubcomponent implements MembersInjector, FragmentRegistry {
    /**
     * Shared by every injection; injectorMap.get() is asked again on each call.
     */
    public final AppComponent appComponent;

    /**
     * Always this same object, exposed as FragmentRegistry; the final field can hold no other
     * value.
     */
    public final FragmentRegistry mainActivity;

    public MainActivitySubcomponent(AppComponent appComponent) {
        // A null appComponent is not rejected here; it fails only when injectMembers reads
        // injectorMap.
        this.appComponent = appComponent;
        this.mainActivity = this;
    }

    /**
     * Each fragment's provider case, as the tags in InjectorTags select its factory; the cases of
     * ViewInjectorFactory serve the screens that FragmentInjectorFactory has no id for.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
        // The dispatcher finds injectors by class, so insertion order does not change which
        // factory serves a screen.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
        // Each key appears once; a second put for the same class would replace the earlier
        // provider without error.
        injectors.put(SaleBillingFragment1.class, new SubcomponentProvider(this, 0));
        injectors.put(BillingFragment7.class, new SubcomponentProvider(this, 1));
        injectors.put(BillingFragment8.class, new SubcomponentProvider(this, 2));
        injectors.put(SelectBestSelfieFragment.class, new SubcomponentProvider(this, 3));
        injectors.put(SelectStylesFragment.class, new SubcomponentProvider(this, 4));
        injectors.put(ExamplesFragment.class, new SubcomponentProvider(this, 5));
        injectors.put(FullScreenImageFragment.class, new SubcomponentProvider(this, 6));
        injectors.put(GenerationProgressAnimationFragment.class, new SubcomponentProvider(this, 7));
        injectors.put(GenerationProgressFragment.class, new SubcomponentProvider(this, 8));
        injectors.put(HomeFragment.class, new SubcomponentProvider(this, 9));
        injectors.put(ImportPhotosDialog.class, new SubcomponentProvider(this, 10));
        injectors.put(MyPhotosFragment.class, new SubcomponentProvider(this, 11));
        injectors.put(OnboardignSelectPhotoFragment.class, new SubcomponentProvider(this, 12));
        injectors.put(OnboardingWorkWithPhotoFragment.class, new SubcomponentProvider(this, 13));
        injectors.put(Onboarding3Rules1Fragment.class, new SubcomponentProvider(this, 14));
        injectors.put(Onboarding3Rules2Fragment.class, new SubcomponentProvider(this, 15));
        injectors.put(Onboarding3Rules3Fragment.class, new SubcomponentProvider(this, 16));
        // Ids 0, 3, 4, 13, 17 and 21 belong to screens that FragmentComponent has no case for.
        injectors.put(SettingsFragment.class, new SubcomponentProvider(this, 17));
        injectors.put(OnboardingFirstBillingFragment1.class, new SubcomponentProvider(this, 18));
        // BillingFragment4, 5 and 6 sit at ids 19, 22 and 26. In FragmentComponent they are cases
        // 0, 1 and 2, reached through its one-argument, int and Object constructors.
        injectors.put(BillingFragment4.class, new SubcomponentProvider(this, 19));
        injectors.put(OnboardingFirstBillingFragment2.class, new SubcomponentProvider(this, 20));
        injectors.put(SplashFragment.class, new SubcomponentProvider(this, 21));
        injectors.put(BillingFragment5.class, new SubcomponentProvider(this, 22));
        injectors.put(OnboardingFirstBillingFragment3.class, new SubcomponentProvider(this, 23));
        injectors.put(OnboardingFirstBillingFragment4.class, new SubcomponentProvider(this, 24));
        injectors.put(OnboardingGenerationResultFragment.class, new SubcomponentProvider(this, 25));
        injectors.put(BillingFragment6.class, new SubcomponentProvider(this, 26));
        injectors.put(OnboardingRatingFragment.class, new SubcomponentProvider(this, 27));
        injectors.put(OnboardingSelectGenderFragment.class, new SubcomponentProvider(this, 28));
        injectors.put(OnboardingSelectStyles.class, new SubcomponentProvider(this, 29));
        // A second, independent sequence starts at 0 here; a new screen needs the next unused id
        // of its own provider class.
        injectors.put(OnboardingStory1Fragment.class, new ComponentProvider(this, 0));
        injectors.put(OnboardingStory2Fragment.class, new ComponentProvider(this, 1));
        injectors.put(OnboardingStory3Fragment.class, new ComponentProvider(this, 2));
        injectors.put(StyleAnimatedPreparingFragment.class, new ComponentProvider(this, 3));
        injectors.put(OnboardingStory4Fragment.class, new ComponentProvider(this, 4));
        injectors.put(OnboardingStory5Fragment.class, new ComponentProvider(this, 5));
        injectors.put(TakePhotoshootFragment.class, new ComponentProvider(this, 6));
        injectors.put(UploadPhotosFragment.class, new ComponentProvider(this, 7));
        injectors.put(OnboardingStory6Fragment.class, new ComponentProvider(this, 8));
        // OnboardingStory7Fragment is the only story screen without a FragmentComponent case.
        injectors.put(OnboardingStory7Fragment.class, new ComponentProvider(this, 9));
        injectors.put(OnboardingWelcomeFragment.class, new ComponentProvider(this, 10));
        // A new map is returned on each call, so a change to it reaches no other injection.
        return injectors;
    }

    @Override
    public void injectMembers(Object instance) {
        // A non-MainActivity argument throws ClassCastException here, before any field is set. A
        // null passes the cast and fails on the first field write, after injectorMap.get() has
        // already run.
        MainActivity activity = (MainActivity) instance;
        activity.viewModelFactory = appComponent.injectorMap.get();
        // The dispatcher looks an instance up by its exact runtime class, so a subclass of a
        // mapped screen finds no entry and inject throws IllegalArgumentException. A repeated call
        // replaces the previous dispatcher.
        activity.dispatchingAndroidInjector =
            DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors(), Collections.emptyMap());
    }
}
