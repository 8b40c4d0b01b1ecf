/*
 * Creates the members injector for one fragment or dialog class, chosen by a numeric id fixed at
 * construction. A constructor sets the id directly or through the static type of a tag argument.
 * createInjector then switches on that id, checks the fragment's class and builds a
 * FragmentComponent for the component, picking the FragmentComponent constructor by the static
 * type of a null argument. Ids 0 to 29 each stand for one fragment class.
 */
package app.di;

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
import injector.Factory;
import injector.MembersInjector;

import java.util.Objects;

// The third constructor argument of the tagged overloads is unused; it only selects the fragment id.
public final class FragmentInjectorFactory implements Factory {
  /**
   * Passed unchanged to each FragmentComponent that createInjector returns.
   */
  public final AppComponent component;

  /**
   * Not final, so createInjector uses whatever value the field holds at call time.
   */
  public int id;

  /**
   * With no tag the id is 0, so createInjector will expect a BillingFragment4.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry) {
    this(component, contributionRegistry, 0);
  }

  /**
   * Every other constructor delegates here. The id is stored without a range check, so any int is
   * accepted.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, int id) {
    this.id = id;
    this.component = component;
  }

  /**
   * A PrefixBuilder tag gives id 2, for BillingFragment6.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, PrefixBuilder im) {
    this(component, contributionRegistry, 2);
  }

  /**
   * Id 8, so createInjector will require a GenerationProgressFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, GenerationProgressFactoryTag im) {
    this(component, contributionRegistry, 8);
  }

  /**
   * Id 24, for OnboardingStory1Fragment; the six story tags take ids 24 to 29 in story order.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Story1FactoryTag im) {
    this(component, contributionRegistry, 24);
  }

  /**
   * Id 16, for OnboardingFirstBillingFragment1; the four first-billing tags take ids 16 to 19.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, FirstBilling1FactoryTag im) {
    this(component, contributionRegistry, 16);
  }

  /**
   * Id 21, for OnboardingRatingFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, RatingFactoryTag im) {
    this(component, contributionRegistry, 21);
  }

  /**
   * Id 7, for GenerationProgressAnimationFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, GenerationAnimationFactoryTag im) {
    this(component, contributionRegistry, 7);
  }

  /**
   * Id 6, for FullScreenImageFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, FullScreenImageFactoryTag im) {
    this(component, contributionRegistry, 6);
  }

  /**
   * Id 22, for OnboardingSelectGenderFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, SelectGenderFactoryTag im) {
    this(component, contributionRegistry, 22);
  }

  /**
   * Id 25, for OnboardingStory2Fragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Story2FactoryTag im) {
    this(component, contributionRegistry, 25);
  }

  /**
   * Id 5, for ExamplesFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, ExamplesFactoryTag im) {
    this(component, contributionRegistry, 5);
  }

  /**
   * Id 27, for OnboardingStory4Fragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Story4FactoryTag im) {
    this(component, contributionRegistry, 27);
  }

  /**
   * Id 9, for HomeFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, HomeFactoryTag im) {
    this(component, contributionRegistry, 9);
  }

  /**
   * Id 26, for OnboardingStory3Fragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Story3FactoryTag im) {
    this(component, contributionRegistry, 26);
  }

  /**
   * Id 18, for OnboardingFirstBillingFragment3.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, FirstBilling3FactoryTag im) {
    this(component, contributionRegistry, 18);
  }

  /**
   * Id 15, for Onboarding3Rules3Fragment; the three rules tags take ids 13 to 15.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Rules3FactoryTag im) {
    this(component, contributionRegistry, 15);
  }

  /**
   * Id 28, for OnboardingStory5Fragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Story5FactoryTag im) {
    this(component, contributionRegistry, 28);
  }

  /**
   * Id 11, for MyPhotosFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, MyPhotosFactoryTag im) {
    this(component, contributionRegistry, 11);
  }

  /**
   * Id 20, for OnboardingGenerationResultFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, GenerationResultFactoryTag im) {
    this(component, contributionRegistry, 20);
  }

  /**
   * Id 29 has no case of its own in createInjector, so it goes to the default branch, which
   * expects OnboardingStory6Fragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Story6FactoryTag im) {
    this(component, contributionRegistry, 29);
  }

  /**
   * Id 14, for Onboarding3Rules2Fragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Rules2FactoryTag im) {
    this(component, contributionRegistry, 14);
  }

  /**
   * Id 4, for BillingFragment8.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Billing8FactoryTag im) {
    this(component, contributionRegistry, 4);
  }

  /**
   * Id 17, for OnboardingFirstBillingFragment2.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, FirstBilling2FactoryTag im) {
    this(component, contributionRegistry, 17);
  }

  /**
   * Id 23, for OnboardingSelectStyles.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, SelectStylesFactoryTag im) {
    this(component, contributionRegistry, 23);
  }

  /**
   * Id 10. This is the one entry for a dialog, ImportPhotosDialog.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, ImportPhotosFactoryTag im) {
    this(component, contributionRegistry, 10);
  }

  /**
   * Id 19, for OnboardingFirstBillingFragment4.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, FirstBilling4FactoryTag im) {
    this(component, contributionRegistry, 19);
  }

  /**
   * Id 12, for OnboardignSelectPhotoFragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, SelectPhotoFactoryTag im) {
    this(component, contributionRegistry, 12);
  }

  /**
   * Id 3, for BillingFragment7.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Billing7FactoryTag im) {
    this(component, contributionRegistry, 3);
  }

  /**
   * Id 13, for Onboarding3Rules1Fragment.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Rules1FactoryTag im) {
    this(component, contributionRegistry, 13);
  }

  /**
   * Any reference-typed tag whose static type matches none of the overloads above falls to this
   * one and gives id 1, for BillingFragment5.
   */
  public FragmentInjectorFactory(AppComponent component, FragmentRegistry contributionRegistry, Object im) {
    this(component, contributionRegistry, 1);
  }

  /**
   * Each case casts before checking for null. A fragment of the wrong class throws
   * ClassCastException, while null passes the cast and then fails requireNonNull with a
   * NullPointerException. Example: with id 9, a HomeFragment yields new
   * FragmentComponent(component, (HomeComponentTag) null), and that object does the injecting.
   */
  @Override
  public final MembersInjector createInjector(Object fragment) {
    switch (id) {
      // Cases 0 to 2 reach FragmentComponent overloads that take no tag, the int 0 and an Object
      // null. From case 3 on, the static type of the cast null picks the overload.
      case 0: {
        Objects.requireNonNull((BillingFragment4) fragment);
        return new FragmentComponent(component);
      }
      case 1: {
        Objects.requireNonNull((BillingFragment5) fragment);
        return new FragmentComponent(component, 0);
      }
      case 2: {
        Objects.requireNonNull((BillingFragment6) fragment);
        return new FragmentComponent(component, (Object) null);
      }
      // On the FragmentComponent side, PrefixBuilder selects the overload for BillingFragment7. On
      // the factory side, a PrefixBuilder tag produced id 2.
      case 3: {
        Objects.requireNonNull((BillingFragment7) fragment);
        return new FragmentComponent(component, (PrefixBuilder) null);
      }
      case 4: {
        Objects.requireNonNull((BillingFragment8) fragment);
        return new FragmentComponent(component, (Billing8ComponentTag) null);
      }
      case 5: {
        Objects.requireNonNull((ExamplesFragment) fragment);
        return new FragmentComponent(component, (ExamplesComponentTag) null);
      }
      case 6: {
        Objects.requireNonNull((FullScreenImageFragment) fragment);
        return new FragmentComponent(component, (FullScreenImageComponentTag) null);
      }
      case 7: {
        Objects.requireNonNull((GenerationProgressAnimationFragment) fragment);
        return new FragmentComponent(component, (GenerationAnimationComponentTag) null);
      }
      case 8: {
        Objects.requireNonNull((GenerationProgressFragment) fragment);
        return new FragmentComponent(component, (GenerationProgressComponentTag) null);
      }
      case 9: {
        Objects.requireNonNull((HomeFragment) fragment);
        return new FragmentComponent(component, (HomeComponentTag) null);
      }
      case 10: {
        Objects.requireNonNull((ImportPhotosDialog) fragment);
        return new FragmentComponent(component, (ImportPhotosComponentTag) null);
      }
      case 11: {
        Objects.requireNonNull((MyPhotosFragment) fragment);
        return new FragmentComponent(component, (MyPhotosComponentTag) null);
      }
      case 12: {
        Objects.requireNonNull((OnboardignSelectPhotoFragment) fragment);
        return new FragmentComponent(component, (SelectPhotoComponentTag) null);
      }
      case 13: {
        Objects.requireNonNull((Onboarding3Rules1Fragment) fragment);
        return new FragmentComponent(component, (Rules1ComponentTag) null);
      }
      case 14: {
        Objects.requireNonNull((Onboarding3Rules2Fragment) fragment);
        return new FragmentComponent(component, (Rules2ComponentTag) null);
      }
      case 15: {
        Objects.requireNonNull((Onboarding3Rules3Fragment) fragment);
        return new FragmentComponent(component, (Rules3ComponentTag) null);
      }
      case 16: {
        Objects.requireNonNull((OnboardingFirstBillingFragment1) fragment);
        return new FragmentComponent(component, (FirstBilling1ComponentTag) null);
      }
      case 17: {
        Objects.requireNonNull((OnboardingFirstBillingFragment2) fragment);
        return new FragmentComponent(component, (FirstBilling2ComponentTag) null);
      }
      case 18: {
        Objects.requireNonNull((OnboardingFirstBillingFragment3) fragment);
        return new FragmentComponent(component, (FirstBilling3ComponentTag) null);
      }
      case 19: {
        Objects.requireNonNull((OnboardingFirstBillingFragment4) fragment);
        return new FragmentComponent(component, (FirstBilling4ComponentTag) null);
      }
      case 20: {
        Objects.requireNonNull((OnboardingGenerationResultFragment) fragment);
        return new FragmentComponent(component, (GenerationResultComponentTag) null);
      }
      case 21: {
        Objects.requireNonNull((OnboardingRatingFragment) fragment);
        return new FragmentComponent(component, (RatingComponentTag) null);
      }
      case 22: {
        Objects.requireNonNull((OnboardingSelectGenderFragment) fragment);
        return new FragmentComponent(component, (SelectGenderComponentTag) null);
      }
      case 23: {
        Objects.requireNonNull((OnboardingSelectStyles) fragment);
        return new FragmentComponent(component, (SelectStylesComponentTag) null);
      }
      case 24: {
        Objects.requireNonNull((OnboardingStory1Fragment) fragment);
        return new FragmentComponent(component, (Story1ComponentTag) null);
      }
      case 25: {
        Objects.requireNonNull((OnboardingStory2Fragment) fragment);
        return new FragmentComponent(component, (Story2ComponentTag) null);
      }
      case 26: {
        Objects.requireNonNull((OnboardingStory3Fragment) fragment);
        return new FragmentComponent(component, (Story3ComponentTag) null);
      }
      case 27: {
        Objects.requireNonNull((OnboardingStory4Fragment) fragment);
        return new FragmentComponent(component, (Story4ComponentTag) null);
      }
      case 28: {
        Objects.requireNonNull((OnboardingStory5Fragment) fragment);
        return new FragmentComponent(component, (Story5ComponentTag) null);
      }
      // Handles id 29 and also any id without a case, such as a negative value written to the
      // public field.
      default: {
        Objects.requireNonNull((OnboardingStory6Fragment) fragment);
        return new FragmentComponent(component, (Story6ComponentTag) null);
      }
    }
  }
}
