/*
 * Empty marker types that carry no data and serve only to steer Java overload resolution by an
 * argument's static type. Each numbered tag class implements at most one fragment's FactoryTag,
 * and each ComponentTag interface extends exactly one module interface, so one tag selects one
 * overload without ambiguity. None of them is public, so only code in app.di can name them.
 */
package app.di;

/*
 * The overload selectors of the fragment injectors (the graph names each fragment's factory and
 * module by a tag type). A SubcomponentTag or ComponentTag that SubcomponentProvider or
 * ComponentProvider hands to FragmentInjectorFactory implements the FactoryTag of one fragment, so
 * the call picks that fragment's overload; a fragment's ComponentTag extends its module type, so
 * FragmentComponent picks that fragment's case. The tags of ViewInjectorFactory select nothing.
 */

interface Billing7FactoryTag {}
interface Billing8FactoryTag {}
interface ExamplesFactoryTag {}
interface FullScreenImageFactoryTag {}
interface GenerationAnimationFactoryTag {}
interface GenerationProgressFactoryTag {}
interface HomeFactoryTag {}
interface ImportPhotosFactoryTag {}
interface MyPhotosFactoryTag {}
interface SelectPhotoFactoryTag {}
interface Rules1FactoryTag {}
interface Rules2FactoryTag {}
interface Rules3FactoryTag {}
interface FirstBilling1FactoryTag {}
interface FirstBilling2FactoryTag {}
interface FirstBilling3FactoryTag {}
interface FirstBilling4FactoryTag {}
interface GenerationResultFactoryTag {}
interface RatingFactoryTag {}
interface SelectGenderFactoryTag {}
interface SelectStylesFactoryTag {}
interface Story1FactoryTag {}
interface Story2FactoryTag {}
interface Story3FactoryTag {}
interface Story4FactoryTag {}
interface Story5FactoryTag {}
interface Story6FactoryTag {}
/**
 * The number in each SubcomponentTag name equals the SubcomponentProvider id that
 * MainActivitySubcomponent maps to the same fragment: 1 is BillingFragment7 and 2 is
 * BillingFragment8.
 */
final class SubcomponentTag1 implements Billing7FactoryTag {}
final class SubcomponentTag2 implements Billing8FactoryTag {}
/**
 * No SubcomponentTag4 exists: provider id 4 maps SelectStylesFragment, which has no FactoryTag.
 * SubcomponentTag3 is declared below without an interface.
 */
final class SubcomponentTag5 implements ExamplesFactoryTag {}
final class SubcomponentTag6 implements FullScreenImageFactoryTag {}
final class SubcomponentTag7 implements GenerationAnimationFactoryTag {}
final class SubcomponentTag8 implements GenerationProgressFactoryTag {}
final class SubcomponentTag9 implements HomeFactoryTag {}
final class SubcomponentTag10 implements ImportPhotosFactoryTag {}
final class SubcomponentTag11 implements MyPhotosFactoryTag {}
final class SubcomponentTag12 implements SelectPhotoFactoryTag {}
/**
 * Number 13 is skipped because provider id 13 maps OnboardingWorkWithPhotoFragment, which has no
 * FactoryTag.
 */
final class SubcomponentTag14 implements Rules1FactoryTag {}
final class SubcomponentTag15 implements Rules2FactoryTag {}
final class SubcomponentTag16 implements Rules3FactoryTag {}
final class SubcomponentTag18 implements FirstBilling1FactoryTag {}
final class SubcomponentTag20 implements FirstBilling2FactoryTag {}
/**
 * Tag23 follows Tag20: ids 21 and 22 map SplashFragment and BillingFragment5, neither with a
 * FactoryTag.
 */
final class SubcomponentTag23 implements FirstBilling3FactoryTag {}
final class SubcomponentTag24 implements FirstBilling4FactoryTag {}
/**
 * Id 26, BillingFragment6, has no tag class, so Tag27 follows Tag25.
 */
final class SubcomponentTag25 implements GenerationResultFactoryTag {}
final class SubcomponentTag27 implements RatingFactoryTag {}
final class SubcomponentTag28 implements SelectGenderFactoryTag {}
final class SubcomponentTag29 implements SelectStylesFactoryTag {}
/**
 * ComponentTag numbers are a separate sequence that matches ComponentProvider ids: 0 to 2 are
 * Story1 to Story3, and id 3, StyleAnimatedPreparingFragment, has no tag.
 */
final class ComponentTag0 implements Story1FactoryTag {}
final class ComponentTag1 implements Story2FactoryTag {}
final class ComponentTag2 implements Story3FactoryTag {}
final class ComponentTag4 implements Story4FactoryTag {}
final class ComponentTag5 implements Story5FactoryTag {}
/**
 * Story6 is 8 because ids 6 and 7 map TakePhotoshootFragment and UploadPhotosFragment.
 */
final class ComponentTag8 implements Story6FactoryTag {}
/**
 * These tags implement no interface, so only a parameter typed as Object or as the class itself
 * accepts them. Their numbers, 0, 3, 17, 21 and 6, 7, 9, 10, are the provider ids of screens with
 * no FactoryTag.
 */
final class SubcomponentTag0 {}
final class SubcomponentTag3 {}
final class SubcomponentTag17 {}
final class SubcomponentTag21 {}
final class ComponentTag6 {}
final class ComponentTag7 {}
final class ComponentTag9 {}
final class ComponentTag10 {}
/**
 * One module interface exists per FragmentComponent module constructor. BillingFragment4 to 7 have
 * none: they use the one-argument, int, Object and PrefixBuilder constructors.
 */
interface BillingFragment8Module {}
interface ExamplesFragmentModule {}
interface FullScreenImageFragmentModule {}
interface GenerationProgressAnimationFragmentModule {}
interface GenerationProgressFragmentModule {}
interface HomeFragmentModule {}
interface ImportPhotosDialogModule {}
interface MyPhotosFragmentModule {}
interface OnboardignSelectPhotoFragmentModule {}
interface Onboarding3Rules1FragmentModule {}
interface Onboarding3Rules2FragmentModule {}
interface Onboarding3Rules3FragmentModule {}
interface OnboardingFirstBillingFragment1Module {}
interface OnboardingFirstBillingFragment2Module {}
interface OnboardingFirstBillingFragment3Module {}
interface OnboardingFirstBillingFragment4Module {}
interface OnboardingGenerationResultFragmentModule {}
interface OnboardingRatingFragmentModule {}
interface OnboardingSelectGenderFragmentModule {}
interface OnboardingSelectStylesModule {}
interface OnboardingStory1FragmentModule {}
interface OnboardingStory2FragmentModule {}
interface OnboardingStory3FragmentModule {}
interface OnboardingStory4FragmentModule {}
interface OnboardingStory5FragmentModule {}
interface OnboardingStory6FragmentModule {}
/**
 * No Billing7ComponentTag exists; BillingFragment7's case comes from the PrefixBuilder
 * constructor.
 */
interface Billing8ComponentTag extends BillingFragment8Module {}
interface ExamplesComponentTag extends ExamplesFragmentModule {}
interface FullScreenImageComponentTag extends FullScreenImageFragmentModule {}
interface GenerationAnimationComponentTag extends GenerationProgressAnimationFragmentModule {}
interface GenerationProgressComponentTag extends GenerationProgressFragmentModule {}
/**
 * For example, a value typed as HomeComponentTag selects the HomeFragmentModule constructor and so
 * case 9.
 */
interface HomeComponentTag extends HomeFragmentModule {}
interface ImportPhotosComponentTag extends ImportPhotosDialogModule {}
interface MyPhotosComponentTag extends MyPhotosFragmentModule {}
interface SelectPhotoComponentTag extends OnboardignSelectPhotoFragmentModule {}
interface Rules1ComponentTag extends Onboarding3Rules1FragmentModule {}
interface Rules2ComponentTag extends Onboarding3Rules2FragmentModule {}
interface Rules3ComponentTag extends Onboarding3Rules3FragmentModule {}
interface FirstBilling1ComponentTag extends OnboardingFirstBillingFragment1Module {}
interface FirstBilling2ComponentTag extends OnboardingFirstBillingFragment2Module {}
interface FirstBilling3ComponentTag extends OnboardingFirstBillingFragment3Module {}
interface FirstBilling4ComponentTag extends OnboardingFirstBillingFragment4Module {}
interface GenerationResultComponentTag extends OnboardingGenerationResultFragmentModule {}
interface RatingComponentTag extends OnboardingRatingFragmentModule {}
interface SelectGenderComponentTag extends OnboardingSelectGenderFragmentModule {}
interface SelectStylesComponentTag extends OnboardingSelectStylesModule {}
interface Story1ComponentTag extends OnboardingStory1FragmentModule {}
interface Story2ComponentTag extends OnboardingStory2FragmentModule {}
interface Story3ComponentTag extends OnboardingStory3FragmentModule {}
interface Story4ComponentTag extends OnboardingStory4FragmentModule {}
interface Story5ComponentTag extends OnboardingStory5FragmentModule {}
/**
 * Story6ComponentTag leads to case 29, which injectMembers handles in its default branch.
 */
interface Story6ComponentTag extends OnboardingStory6FragmentModule {}
