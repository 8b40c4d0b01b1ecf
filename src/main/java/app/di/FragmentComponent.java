/*
 * Fills the localRepository and viewModelFactory fields of one screen type per instance. Java
 * picks a constructor overload from the static type of the second argument, and that overload
 * fixes caseIndex. injectMembers later switches on caseIndex, casts the target and asks
 * appComponent for both values. Construction and injection are separate steps: build one instance
 * per screen type, then call injectMembers with an object of the type its case casts to. A new
 * screen needs a module type, a constructor and a case, all agreeing on one number.
 */
package app.di;

import com.daltaza.editor.base.BaseFragment;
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
import com.daltaza.editor.ui.fragment.onboarding.rating.OnboardingRatingFragment;
import com.daltaza.editor.ui.fragment.onboarding.select_gender.OnboardingSelectGenderFragment;
import com.daltaza.editor.ui.fragment.onboarding.select_photo.OnboardignSelectPhotoFragment;
import app.store.PrefixBuilder;
import injector.MembersInjector;

/**
 * One injector class serves every fragment and dialog type. The case index set at construction
 * decides which concrete type injectMembers casts to and fills.
 */
public final class FragmentComponent implements MembersInjector {
    // Selects which fragment or dialog type this injector serves.
    public int caseIndex;

    /**
     * Both injected values come from here. Every injectMembers call asks it again, so each
     * fragment receives the result of its own separate calls.
     */
    public final AppComponent appComponent;

    // The second parameter of the following constructors only selects the case index.
    public FragmentComponent(AppComponent appComponent) {
        // The one-argument form serves BillingFragment4 (case 0).
        this(appComponent, 0, 0);
    }

    /**
     * Serves BillingFragment5 (case 1). The int value never reaches the case index.
     */
    public FragmentComponent(AppComponent appComponent, int ignored) {
        // Overloads follow Java's rules here: byte, short and char arguments widen to this int
        // form. An Integer or a long instead reaches the Object overload and case 2, because Java
        // tries every match without boxing or unboxing first.
        this(appComponent, 1, 0);
    }

    /**
     * This is the only constructor that stores fields, and every other form delegates here. No
     * range check is made: a caseIndex outside 0 to 28 falls through to the default branch of
     * injectMembers.
     */
    public FragmentComponent(AppComponent appComponent, int caseIndex, int ignored) {
        // A null appComponent is stored as is and fails only when injectMembers dereferences it.
        this.caseIndex = caseIndex;
        // Every other constructor starts with this(...), so this is the single place the final
        // appComponent can be assigned; Java rejects assigning it in a delegating constructor.
        this.appComponent = appComponent;
    }

    /**
     * A PrefixBuilder argument picks case 3, BillingFragment7.
     */
    public FragmentComponent(AppComponent appComponent, PrefixBuilder m) {
        // Any subtype of PrefixBuilder, or a null cast to PrefixBuilder, also selects case 3; the
        // argument itself is discarded.
        this(appComponent, 3, 0);
    }

    /**
     * Each module-typed constructor below only picks a case. Its module argument is never read and
     * may be null.
     */
    public FragmentComponent(AppComponent appComponent, OnboardingFirstBillingFragment1Module m) {
        // Case 16 fills OnboardingFirstBillingFragment1; a value typed as
        // FirstBilling1ComponentTag also lands here, since that tag extends this module type.
        this(appComponent, 16, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingSelectStylesModule m) {
        // Case 23 fills OnboardingSelectStyles.
        this(appComponent, 23, 0);
    }

    public FragmentComponent(AppComponent appComponent, GenerationProgressAnimationFragmentModule m) {
        // Case 7 fills GenerationProgressAnimationFragment; GenerationProgressFragment is the
        // separate case 8.
        this(appComponent, 7, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingFirstBillingFragment3Module m) {
        // Case 18 fills OnboardingFirstBillingFragment3.
        this(appComponent, 18, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingStory3FragmentModule m) {
        // Story numbers do not follow declaration order: Story1 is 24, Story2 is 25 and Story3 is
        // 26.
        this(appComponent, 26, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingStory2FragmentModule m) {
        // Case 25 fills OnboardingStory2Fragment.
        this(appComponent, 25, 0);
    }

    public FragmentComponent(AppComponent appComponent, HomeFragmentModule m) {
        // Case 9 fills HomeFragment.
        this(appComponent, 9, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingSelectGenderFragmentModule m) {
        // Case 22 fills OnboardingSelectGenderFragment.
        this(appComponent, 22, 0);
    }

    /**
     * BillingFragment8Module maps to case 4. Case numbers are not in declaration order, so look up
     * the number here before editing the switch.
     */
    public FragmentComponent(AppComponent appComponent, BillingFragment8Module m) {
        this(appComponent, 4, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingStory1FragmentModule m) {
        // Case 24 fills OnboardingStory1Fragment; Story1ComponentTag values arrive here as well.
        this(appComponent, 24, 0);
    }

    public FragmentComponent(AppComponent appComponent, ExamplesFragmentModule m) {
        // Case 5 fills ExamplesFragment.
        this(appComponent, 5, 0);
    }

    public FragmentComponent(AppComponent appComponent, MyPhotosFragmentModule m) {
        // Case 11 fills MyPhotosFragment.
        this(appComponent, 11, 0);
    }

    public FragmentComponent(AppComponent appComponent, Onboarding3Rules3FragmentModule m) {
        // Case 15 fills Onboarding3Rules3Fragment; the three rules screens take 13, 14 and 15 in
        // order.
        this(appComponent, 15, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingStory4FragmentModule m) {
        // Case 27 fills OnboardingStory4Fragment.
        this(appComponent, 27, 0);
    }

    public FragmentComponent(AppComponent appComponent, GenerationProgressFragmentModule m) {
        // Case 8 fills GenerationProgressFragment.
        this(appComponent, 8, 0);
    }

    public FragmentComponent(AppComponent appComponent, ImportPhotosDialogModule m) {
        // Case 10 fills ImportPhotosDialog.
        this(appComponent, 10, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingGenerationResultFragmentModule m) {
        // Case 20 fills OnboardingGenerationResultFragment.
        this(appComponent, 20, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingFirstBillingFragment2Module m) {
        // Case 17 fills OnboardingFirstBillingFragment2.
        this(appComponent, 17, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingStory6FragmentModule m) {
        // Case 29 has no label in injectMembers; the default branch handles it and casts to
        // OnboardingStory6Fragment.
        this(appComponent, 29, 0);
    }

    public FragmentComponent(AppComponent appComponent, Onboarding3Rules1FragmentModule m) {
        // Case 13 fills Onboarding3Rules1Fragment.
        this(appComponent, 13, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingFirstBillingFragment4Module m) {
        // Case 19 fills OnboardingFirstBillingFragment4.
        this(appComponent, 19, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingStory5FragmentModule m) {
        // Case 28 fills OnboardingStory5Fragment and is the highest explicit case label.
        this(appComponent, 28, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardingRatingFragmentModule m) {
        // Case 21 fills OnboardingRatingFragment.
        this(appComponent, 21, 0);
    }

    public FragmentComponent(AppComponent appComponent, FullScreenImageFragmentModule m) {
        // Case 6 fills FullScreenImageFragment.
        this(appComponent, 6, 0);
    }

    public FragmentComponent(AppComponent appComponent, OnboardignSelectPhotoFragmentModule m) {
        // Case 12 fills OnboardignSelectPhotoFragment.
        this(appComponent, 12, 0);
    }

    public FragmentComponent(AppComponent appComponent, Onboarding3Rules2FragmentModule m) {
        // Case 14 fills Onboarding3Rules2Fragment.
        this(appComponent, 14, 0);
    }

    /**
     * Catch-all overload for case 2, BillingFragment6. Java picks the most specific overload, so
     * an argument statically typed as one of the module classes above never lands here. A bare
     * null literal matches several overloads and does not compile, which is why callers cast null
     * to a type.
     */
    public FragmentComponent(AppComponent appComponent, Object m) {
        // A class that implements two of the module interfaces above matches two overloads
        // equally, and the call fails to compile; each component tag in InjectorTags extends one
        // module only.
        this(appComponent, 2, 0);
    }

    /**
     * May be called any number of times; each call overwrites both fields on the target with newly
     * requested values.
     */
    @Override
    public final void injectMembers(Object param0) {
        // caseIndex is not final, so each call reads its current value. Each cast throws
        // ClassCastException before any field is written if param0 is not the type for that index.
        // With a null param0, createLocalRepository() still runs before the NullPointerException,
        // because Java evaluates the right-hand side before the null check on the field target.
        switch (caseIndex) {
            // Reached through the one-argument constructor.
            case 0:
                ((BillingFragment4) param0).localRepository = appComponent.createLocalRepository();
                ((BillingFragment4) param0).viewModelFactory = appComponent.injectorMap.get();
            // The return ends the case. Without it, control would fall into the next label and
            // cast the same, already filled object to that case's type, which throws
            // ClassCastException unless the object also has that type.
            return;
            // Reached through the (AppComponent, int) constructor.
            case 1:
                ((BillingFragment5) param0).localRepository = appComponent.createLocalRepository();
                ((BillingFragment5) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            // Reached through the Object overload, which takes any argument with no more specific
            // static type.
            case 2:
                ((BillingFragment6) param0).localRepository = appComponent.createLocalRepository();
                ((BillingFragment6) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            // Reached through the PrefixBuilder overload; SubcomponentProvider gives
            // BillingFragment7 id 1, not 3, so these case numbers are a numbering of their own.
            case 3:
                ((BillingFragment7) param0).localRepository = appComponent.createLocalRepository();
                ((BillingFragment7) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 4:
                ((BillingFragment8) param0).localRepository = appComponent.createLocalRepository();
                ((BillingFragment8) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            // Cases 5 to 12, ExamplesFragment through OnboardignSelectPhotoFragment, share their
            // numbers with SubcomponentProvider ids. From Onboarding3Rules1Fragment on they
            // differ: its case is 13, its provider id 14.
            case 5:
                ((ExamplesFragment) param0).localRepository = appComponent.createLocalRepository();
                ((ExamplesFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 6:
                ((FullScreenImageFragment) param0).localRepository = appComponent.createLocalRepository();
                ((FullScreenImageFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 7:
                ((GenerationProgressAnimationFragment) param0).localRepository = appComponent.createLocalRepository();
                ((GenerationProgressAnimationFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 8:
                ((GenerationProgressFragment) param0).localRepository = appComponent.createLocalRepository();
                ((GenerationProgressFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 9:
                ((HomeFragment) param0).localRepository = appComponent.createLocalRepository();
                ((HomeFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            // ImportPhotosDialog receives only the view-model factory, and no local repository is
            // requested for it.
            case 10:
                ((ImportPhotosDialog) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 11:
                ((MyPhotosFragment) param0).localRepository = appComponent.createLocalRepository();
                ((MyPhotosFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 12:
                ((OnboardignSelectPhotoFragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardignSelectPhotoFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 13:
                ((Onboarding3Rules1Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((Onboarding3Rules1Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 14:
                ((Onboarding3Rules2Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((Onboarding3Rules2Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 15:
                ((Onboarding3Rules3Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((Onboarding3Rules3Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 16:
                ((OnboardingFirstBillingFragment1) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingFirstBillingFragment1) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 17:
                ((OnboardingFirstBillingFragment2) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingFirstBillingFragment2) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 18:
                ((OnboardingFirstBillingFragment3) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingFirstBillingFragment3) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 19:
                ((OnboardingFirstBillingFragment4) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingFirstBillingFragment4) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 20:
                ((OnboardingGenerationResultFragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingGenerationResultFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 21:
                ((OnboardingRatingFragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingRatingFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 22:
                ((OnboardingSelectGenderFragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingSelectGenderFragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 23:
                ((OnboardingSelectStyles) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingSelectStyles) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 24:
                ((OnboardingStory1Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingStory1Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 25:
                ((OnboardingStory2Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingStory2Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 26:
                ((OnboardingStory3Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingStory3Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 27:
                ((OnboardingStory4Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingStory4Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            case 28:
                ((OnboardingStory5Fragment) param0).localRepository = appComponent.createLocalRepository();
                ((OnboardingStory5Fragment) param0).viewModelFactory = appComponent.injectorMap.get();
            return;
            // Case 29 and every other unlisted index, including negatives, land here and expect an
            // OnboardingStory6Fragment.
            default:
                // Held as BaseFragment, which shows both injected fields are reachable through
                // that type.
                BaseFragment fragment = (OnboardingStory6Fragment) param0;
                // The cast still names OnboardingStory6Fragment, so any other type throws
                // ClassCastException even though the variable is a BaseFragment.
                fragment.localRepository = appComponent.createLocalRepository();
                // Each case requests and writes the repository before the factory, so if
                // createLocalRepository throws, viewModelFactory is left untouched.
                fragment.viewModelFactory = appComponent.injectorMap.get();
            return;
        }
    }
}
