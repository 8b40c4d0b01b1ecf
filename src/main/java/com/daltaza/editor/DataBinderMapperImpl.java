/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for 53
 * layouts. A static SparseIntArray first maps each R.layout id to a local constant from 1 to 53.
 * getDataBinder then switches on that constant, checks that the root view carries the exact tag
 * expected for that layout, and constructs that layout's binding class. Unknown layout ids give
 * null rather than an error, while a known layout whose view has a missing or different tag
 * throws. The array overload, the tag lookup and the BR naming return only null or 0, and
 * collectDependencies returns one further mapper from the androidx base adapters.
 */
package com.daltaza.editor;

import app.store.PrefixBuilder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.databinding.ActivityMainBindingImpl;
import com.daltaza.editor.databinding.DialogBillingBottomView1BindingImpl;
import com.daltaza.editor.databinding.DialogImportPhotosBindingImpl;
import com.daltaza.editor.databinding.FragmentBilling4BindingImpl;
import com.daltaza.editor.databinding.FragmentBilling5BindingImpl;
import com.daltaza.editor.databinding.FragmentBilling6BindingImpl;
import com.daltaza.editor.databinding.FragmentBilling7BindingImpl;
import com.daltaza.editor.databinding.FragmentBilling8BindingImpl;
import com.daltaza.editor.databinding.FragmentExamplesBindingImpl;
import com.daltaza.editor.databinding.FragmentFullScreenImageBindingImpl;
import com.daltaza.editor.databinding.FragmentGenerationProgressAnimationBindingImpl;
import com.daltaza.editor.databinding.FragmentGenerationProgressBindingImpl;
import com.daltaza.editor.databinding.FragmentHomeBindingImpl;
import com.daltaza.editor.databinding.FragmentMyPhotosBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardignSelectPhotoBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboarding3RulesBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboarding3VideoBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling1BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling2BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling3BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling4BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingFullScreenImageBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingGenerationResultBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingRatingBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingSelectGenderBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingSelectStylesBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingStory1BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingStory2BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingStory3BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingStory4BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingStory5BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingStory6BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingStory7BindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingWelcomeScreenBindingImpl;
import com.daltaza.editor.databinding.FragmentOnboardingWorkWithPhotoBindingImpl;
import com.daltaza.editor.databinding.FragmentPlanToCreatePhotosBindingImpl;
import com.daltaza.editor.databinding.FragmentSaleBilling1BindingImpl;
import com.daltaza.editor.databinding.FragmentSelectBestSelfieBindingImpl;
import com.daltaza.editor.databinding.FragmentSelectStylesBindingImpl;
import com.daltaza.editor.databinding.FragmentSettingsBindingImpl;
import com.daltaza.editor.databinding.FragmentSplashBindingImpl;
import com.daltaza.editor.databinding.FragmentStylePreparingBindingImpl;
import com.daltaza.editor.databinding.FragmentTakePhotoshootBindingImpl;
import com.daltaza.editor.databinding.FragmentUploadPhotosBindingImpl;
import com.daltaza.editor.databinding.ItemCircleBindingImpl;
import com.daltaza.editor.databinding.ItemHomeBannerBindingImpl;
import com.daltaza.editor.databinding.ItemHomeCategoryBindingImpl;
import com.daltaza.editor.databinding.ItemHomeStyleBindingImpl;
import com.daltaza.editor.databinding.ItemIncludeAvatarBindingImpl;
import com.daltaza.editor.databinding.ItemMyGeneratedPhotoBindingImpl;
import com.daltaza.editor.databinding.ItemPhotoPagerBindingImpl;
import com.daltaza.editor.databinding.ItemStylePhotoBindingImpl;
import com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields. All lookup data is static, so every instance shares one table, which is
 * filled once when the class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats anything not above 0 as an unknown layout. A layout given the id 0 could
   * never reach its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGBILLINGBOTTOMVIEW1 = 2;

  private static final int LAYOUT_DIALOGIMPORTPHOTOS = 3;

  /**
   * A local id is the entry's position in this list, not the digit in its name.
   * LAYOUT_FRAGMENTBILLING4 is 4, but LAYOUT_FRAGMENTONBOARDINGSTORY1 is 27 and
   * LAYOUT_FRAGMENTSALEBILLING1 is 37.
   */
  private static final int LAYOUT_FRAGMENTBILLING4 = 4;

  private static final int LAYOUT_FRAGMENTBILLING5 = 5;

  private static final int LAYOUT_FRAGMENTBILLING6 = 6;

  private static final int LAYOUT_FRAGMENTBILLING7 = 7;

  private static final int LAYOUT_FRAGMENTBILLING8 = 8;

  private static final int LAYOUT_FRAGMENTEXAMPLES = 9;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 10;

  /**
   * The progress and progress-animation layouts get separate ids, 11 and 12. The table is keyed on
   * resource ids, not on name prefixes, so the longer name never shadows the shorter.
   */
  private static final int LAYOUT_FRAGMENTGENERATIONPROGRESS = 11;

  private static final int LAYOUT_FRAGMENTGENERATIONPROGRESSANIMATION = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTMYPHOTOS = 14;

  /**
   * The constant, the R.layout name and the tag literal in the switch all use the onboardign
   * spelling. The case only works while the resource name and the tag literal stay identical to
   * each other.
   */
  private static final int LAYOUT_FRAGMENTONBOARDIGNSELECTPHOTO = 15;

  private static final int LAYOUT_FRAGMENTONBOARDING3RULES = 16;

  private static final int LAYOUT_FRAGMENTONBOARDING3VIDEO = 17;

  private static final int LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING1 = 18;

  private static final int LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING2 = 19;

  private static final int LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING3 = 20;

  private static final int LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING4 = 21;

  private static final int LAYOUT_FRAGMENTONBOARDINGFULLSCREENIMAGE = 22;

  private static final int LAYOUT_FRAGMENTONBOARDINGGENERATIONRESULT = 23;

  private static final int LAYOUT_FRAGMENTONBOARDINGRATING = 24;

  private static final int LAYOUT_FRAGMENTONBOARDINGSELECTGENDER = 25;

  private static final int LAYOUT_FRAGMENTONBOARDINGSELECTSTYLES = 26;

  /**
   * The seven story constants run consecutively from 27 to 33. Each has its own put and its own
   * case, so adding or removing one means touching all three places.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGSTORY1 = 27;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTORY2 = 28;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTORY3 = 29;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTORY4 = 30;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTORY5 = 31;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTORY6 = 32;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTORY7 = 33;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOMESCREEN = 34;

  private static final int LAYOUT_FRAGMENTONBOARDINGWORKWITHPHOTO = 35;

  private static final int LAYOUT_FRAGMENTPLANTOCREATEPHOTOS = 36;

  private static final int LAYOUT_FRAGMENTSALEBILLING1 = 37;

  private static final int LAYOUT_FRAGMENTSELECTBESTSELFIE = 38;

  private static final int LAYOUT_FRAGMENTSELECTSTYLES = 39;

  private static final int LAYOUT_FRAGMENTSETTINGS = 40;

  private static final int LAYOUT_FRAGMENTSPLASH = 41;

  private static final int LAYOUT_FRAGMENTSTYLEPREPARING = 42;

  private static final int LAYOUT_FRAGMENTTAKEPHOTOSHOOT = 43;

  private static final int LAYOUT_FRAGMENTUPLOADPHOTOS = 44;

  /**
   * Constants 45 to 53 cover the item_ and layout_ resources. They go through the same table and
   * switch as the whole-screen layouts, with no separate path.
   */
  private static final int LAYOUT_ITEMCIRCLE = 45;

  private static final int LAYOUT_ITEMHOMEBANNER = 46;

  private static final int LAYOUT_ITEMHOMECATEGORY = 47;

  private static final int LAYOUT_ITEMHOMESTYLE = 48;

  private static final int LAYOUT_ITEMINCLUDEAVATAR = 49;

  private static final int LAYOUT_ITEMMYGENERATEDPHOTO = 50;

  private static final int LAYOUT_ITEMPHOTOPAGER = 51;

  private static final int LAYOUT_ITEMSTYLEPHOTO = 52;

  /**
   * This is the highest local id, 53, which equals the number of puts below and the table's
   * initial capacity. A new layout needs the next number, a put in the static block and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_LAYOUTONBOARDINGSELECTSTYLESITEM = 53;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 53
   * holds every entry, so the array need not grow while the static block fills it. The field is
   * public and final, but its contents can still be changed by a put from any caller, which would
   * change which case getDataBinder reaches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs one resource id with one constant. SparseIntArray.put replaces an existing
    // key, so if two puts used the same key, the later pairing would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // The resource names keep underscores and digits that the constant names drop; for example,
    // dialog_billing_bottom_view_1 pairs with LAYOUT_DIALOGBILLINGBOTTOMVIEW1. The pairing is made
    // only here. If a constant were swapped, a layout would be sent to another layout's case, and
    // that case's tag test would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing_bottom_view_1, LAYOUT_DIALOGBILLINGBOTTOMVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_photos, LAYOUT_DIALOGIMPORTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_4, LAYOUT_FRAGMENTBILLING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_5, LAYOUT_FRAGMENTBILLING5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_6, LAYOUT_FRAGMENTBILLING6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_7, LAYOUT_FRAGMENTBILLING7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_8, LAYOUT_FRAGMENTBILLING8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examples, LAYOUT_FRAGMENTEXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image, LAYOUT_FRAGMENTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generation_progress, LAYOUT_FRAGMENTGENERATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generation_progress_animation, LAYOUT_FRAGMENTGENERATIONPROGRESSANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_photos, LAYOUT_FRAGMENTMYPHOTOS);
    // The onboardign spelling in the resource name must match the one in the constant and in the
    // tag literal tested under LAYOUT_FRAGMENTONBOARDIGNSELECTPHOTO.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboardign_select_photo, LAYOUT_FRAGMENTONBOARDIGNSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_rules, LAYOUT_FRAGMENTONBOARDING3RULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_video, LAYOUT_FRAGMENTONBOARDING3VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_first_billing_1, LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_first_billing_2, LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_first_billing_3, LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_first_billing_4, LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_full_screen_image, LAYOUT_FRAGMENTONBOARDINGFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_generation_result, LAYOUT_FRAGMENTONBOARDINGGENERATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_rating, LAYOUT_FRAGMENTONBOARDINGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_select_gender, LAYOUT_FRAGMENTONBOARDINGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_select_styles, LAYOUT_FRAGMENTONBOARDINGSELECTSTYLES);
    // The story layouts map to 27 through 33 in order. For example,
    // R.layout.fragment_onboarding_story_4 is stored with the value 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_story_1, LAYOUT_FRAGMENTONBOARDINGSTORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_story_2, LAYOUT_FRAGMENTONBOARDINGSTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_story_3, LAYOUT_FRAGMENTONBOARDINGSTORY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_story_4, LAYOUT_FRAGMENTONBOARDINGSTORY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_story_5, LAYOUT_FRAGMENTONBOARDINGSTORY5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_story_6, LAYOUT_FRAGMENTONBOARDINGSTORY6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_story_7, LAYOUT_FRAGMENTONBOARDINGSTORY7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_welcome_screen, LAYOUT_FRAGMENTONBOARDINGWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_work_with_photo, LAYOUT_FRAGMENTONBOARDINGWORKWITHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_to_create_photos, LAYOUT_FRAGMENTPLANTOCREATEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_billing_1, LAYOUT_FRAGMENTSALEBILLING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_best_selfie, LAYOUT_FRAGMENTSELECTBESTSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_styles, LAYOUT_FRAGMENTSELECTSTYLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_preparing, LAYOUT_FRAGMENTSTYLEPREPARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_photoshoot, LAYOUT_FRAGMENTTAKEPHOTOSHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_photos, LAYOUT_FRAGMENTUPLOADPHOTOS);
    // This is the first of the item layouts, stored with the value 45. The order of puts does not
    // matter for lookup, only the key-value pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_style, LAYOUT_ITEMHOMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_include_avatar, LAYOUT_ITEMINCLUDEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_generated_photo, LAYOUT_ITEMMYGENERATEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_pager, LAYOUT_ITEMPHOTOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_photo, LAYOUT_ITEMSTYLEPHOTO);
    // This is the last of the 53 puts. After the static block, the table has exactly one entry per
    // local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_select_styles_item, LAYOUT_LAYOUTONBOARDINGSELECTSTYLESITEM);
  }

  /**
   * Finds the local id, requires a non-null tag, then requires the tag to equal that layout's
   * literal before building its binding. Example: R.layout.fragment_home yields 13, the switch
   * reaches LAYOUT_FRAGMENTHOME, and a root tagged layout/fragment_home_0 produces a
   * FragmentHomeBindingImpl. The component argument is never read, and every binding receives null
   * in its place.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which skips the whole block and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test, so an unknown layout returns null even when its view
    // has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and used by every case. It is compared with
      // String.equals against a literal, so a tag that is not a String never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before the switch with a plain RuntimeException. This differs
        // from the IllegalArgumentException thrown when a tag is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Since constants 1 to 53 all have cases, no
      // mapped id falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so the call needs no null handling of its own.
          // The tag was already checked for null above.
          if ("layout/activity_main_0".equals(tag)) {
            // The first constructor argument is null rather than the component parameter; the view
            // is passed on unchanged.
            return new ActivityMainBindingImpl(null, view);
          }
          // Reached when the tag is present but differs from the literal, for example a view
          // tagged for another layout. The message passed to the exception is built by
          // PrefixBuilder.concat from the fixed prefix and the received tag.
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBILLINGBOTTOMVIEW1: {
          if ("layout/dialog_billing_bottom_view_1_0".equals(tag)) {
            return new DialogBillingBottomView1BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for dialog_billing_bottom_view_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGIMPORTPHOTOS: {
          if ("layout/dialog_import_photos_0".equals(tag)) {
            return new DialogImportPhotosBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for dialog_import_photos is invalid. Received: ", tag));
        }
        // The billing cases 4 through 8 differ only in their digit. A view tagged
        // layout/fragment_billing_5_0 but passed with the fragment_billing_4 resource id reaches
        // this case and throws.
        case  LAYOUT_FRAGMENTBILLING4: {
          if ("layout/fragment_billing_4_0".equals(tag)) {
            return new FragmentBilling4BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_billing_4 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBILLING5: {
          if ("layout/fragment_billing_5_0".equals(tag)) {
            return new FragmentBilling5BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_billing_5 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBILLING6: {
          if ("layout/fragment_billing_6_0".equals(tag)) {
            return new FragmentBilling6BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_billing_6 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBILLING7: {
          if ("layout/fragment_billing_7_0".equals(tag)) {
            return new FragmentBilling7BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_billing_7 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBILLING8: {
          if ("layout/fragment_billing_8_0".equals(tag)) {
            return new FragmentBilling8BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_billing_8 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEXAMPLES: {
          if ("layout/fragment_examples_0".equals(tag)) {
            return new FragmentExamplesBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_examples is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
          if ("layout/fragment_full_screen_image_0".equals(tag)) {
            return new FragmentFullScreenImageBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_full_screen_image is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGENERATIONPROGRESS: {
          if ("layout/fragment_generation_progress_0".equals(tag)) {
            return new FragmentGenerationProgressBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_generation_progress is invalid. Received: ", tag));
        }
        // The literal for this case is the longer progress-animation tag. A view tagged for plain
        // fragment_generation_progress fails it and throws, even though the two names share a
        // prefix.
        case  LAYOUT_FRAGMENTGENERATIONPROGRESSANIMATION: {
          if ("layout/fragment_generation_progress_animation_0".equals(tag)) {
            return new FragmentGenerationProgressAnimationBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_generation_progress_animation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYPHOTOS: {
          if ("layout/fragment_my_photos_0".equals(tag)) {
            return new FragmentMyPhotosBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_my_photos is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDIGNSELECTPHOTO: {
          // This exact literal, with its onboardign spelling, is what the view's tag must hold. A
          // tag spelled any other way throws below.
          if ("layout/fragment_onboardign_select_photo_0".equals(tag)) {
            return new FragmentOnboardignSelectPhotoBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboardign_select_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDING3RULES: {
          if ("layout/fragment_onboarding_3_rules_0".equals(tag)) {
            return new FragmentOnboarding3RulesBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_3_rules is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDING3VIDEO: {
          if ("layout/fragment_onboarding_3_video_0".equals(tag)) {
            return new FragmentOnboarding3VideoBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_3_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING1: {
          if ("layout/fragment_onboarding_first_billing_1_0".equals(tag)) {
            return new FragmentOnboardingFirstBilling1BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_first_billing_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING2: {
          if ("layout/fragment_onboarding_first_billing_2_0".equals(tag)) {
            return new FragmentOnboardingFirstBilling2BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_first_billing_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING3: {
          if ("layout/fragment_onboarding_first_billing_3_0".equals(tag)) {
            return new FragmentOnboardingFirstBilling3BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_first_billing_3 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFIRSTBILLING4: {
          if ("layout/fragment_onboarding_first_billing_4_0".equals(tag)) {
            return new FragmentOnboardingFirstBilling4BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_first_billing_4 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFULLSCREENIMAGE: {
          if ("layout/fragment_onboarding_full_screen_image_0".equals(tag)) {
            return new FragmentOnboardingFullScreenImageBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_full_screen_image is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGGENERATIONRESULT: {
          if ("layout/fragment_onboarding_generation_result_0".equals(tag)) {
            return new FragmentOnboardingGenerationResultBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_generation_result is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGRATING: {
          if ("layout/fragment_onboarding_rating_0".equals(tag)) {
            return new FragmentOnboardingRatingBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSELECTGENDER: {
          if ("layout/fragment_onboarding_select_gender_0".equals(tag)) {
            return new FragmentOnboardingSelectGenderBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_select_gender is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSELECTSTYLES: {
          if ("layout/fragment_onboarding_select_styles_0".equals(tag)) {
            return new FragmentOnboardingSelectStylesBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_select_styles is invalid. Received: ", tag));
        }
        // Each story case checks its own digit. A view tagged layout/fragment_onboarding_story_2_0
        // but passed with story_3's resource id reaches the story_3 case and throws.
        case  LAYOUT_FRAGMENTONBOARDINGSTORY1: {
          if ("layout/fragment_onboarding_story_1_0".equals(tag)) {
            return new FragmentOnboardingStory1BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_story_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTORY2: {
          if ("layout/fragment_onboarding_story_2_0".equals(tag)) {
            return new FragmentOnboardingStory2BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_story_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTORY3: {
          if ("layout/fragment_onboarding_story_3_0".equals(tag)) {
            return new FragmentOnboardingStory3BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_story_3 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTORY4: {
          if ("layout/fragment_onboarding_story_4_0".equals(tag)) {
            return new FragmentOnboardingStory4BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_story_4 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTORY5: {
          if ("layout/fragment_onboarding_story_5_0".equals(tag)) {
            return new FragmentOnboardingStory5BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_story_5 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTORY6: {
          if ("layout/fragment_onboarding_story_6_0".equals(tag)) {
            return new FragmentOnboardingStory6BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_story_6 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTORY7: {
          if ("layout/fragment_onboarding_story_7_0".equals(tag)) {
            return new FragmentOnboardingStory7BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_story_7 is invalid. Received: ", tag));
        }
        // The welcome-screen case follows the same pattern: an exact tag match returns the
        // binding, and anything else throws with the received tag in the message.
        case  LAYOUT_FRAGMENTONBOARDINGWELCOMESCREEN: {
          if ("layout/fragment_onboarding_welcome_screen_0".equals(tag)) {
            return new FragmentOnboardingWelcomeScreenBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_welcome_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGWORKWITHPHOTO: {
          if ("layout/fragment_onboarding_work_with_photo_0".equals(tag)) {
            return new FragmentOnboardingWorkWithPhotoBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_onboarding_work_with_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPLANTOCREATEPHOTOS: {
          if ("layout/fragment_plan_to_create_photos_0".equals(tag)) {
            return new FragmentPlanToCreatePhotosBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_plan_to_create_photos is invalid. Received: ", tag));
        }
        // The sale-billing layout is local id 37 even though its name ends in 1. The case is
        // chosen by the table value, not by the digit.
        case  LAYOUT_FRAGMENTSALEBILLING1: {
          if ("layout/fragment_sale_billing_1_0".equals(tag)) {
            return new FragmentSaleBilling1BindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_sale_billing_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTBESTSELFIE: {
          if ("layout/fragment_select_best_selfie_0".equals(tag)) {
            return new FragmentSelectBestSelfieBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_select_best_selfie is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTSTYLES: {
          if ("layout/fragment_select_styles_0".equals(tag)) {
            return new FragmentSelectStylesBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_select_styles is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTYLEPREPARING: {
          if ("layout/fragment_style_preparing_0".equals(tag)) {
            return new FragmentStylePreparingBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_style_preparing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTAKEPHOTOSHOOT: {
          if ("layout/fragment_take_photoshoot_0".equals(tag)) {
            return new FragmentTakePhotoshootBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_take_photoshoot is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUPLOADPHOTOS: {
          if ("layout/fragment_upload_photos_0".equals(tag)) {
            return new FragmentUploadPhotosBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for fragment_upload_photos is invalid. Received: ", tag));
        }
        // Item layouts go through the same non-null and exact-match tag checks as the screen
        // layouts.
        case  LAYOUT_ITEMCIRCLE: {
          if ("layout/item_circle_0".equals(tag)) {
            return new ItemCircleBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_circle is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_home_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_home_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMESTYLE: {
          if ("layout/item_home_style_0".equals(tag)) {
            return new ItemHomeStyleBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_home_style is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINCLUDEAVATAR: {
          if ("layout/item_include_avatar_0".equals(tag)) {
            return new ItemIncludeAvatarBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_include_avatar is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMYGENERATEDPHOTO: {
          if ("layout/item_my_generated_photo_0".equals(tag)) {
            return new ItemMyGeneratedPhotoBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_my_generated_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPHOTOPAGER: {
          if ("layout/item_photo_pager_0".equals(tag)) {
            return new ItemPhotoPagerBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_photo_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTYLEPHOTO: {
          if ("layout/item_style_photo_0".equals(tag)) {
            return new ItemStylePhotoBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for item_style_photo is invalid. Received: ", tag));
        }
        // This is the last case, local id 53. Its literal keeps the layout_ prefix of the resource
        // name in front of onboarding_select_styles_item.
        case  LAYOUT_LAYOUTONBOARDINGSELECTSTYLESITEM: {
          if ("layout/layout_onboarding_select_styles_item_0".equals(tag)) {
            return new LayoutOnboardingSelectStylesItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException(PrefixBuilder.concat("The tag for layout_onboarding_select_styles_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids absent from the table. Callers get null instead of an exception.
    return null;
  }

  /**
   * Takes several root views but reads only the first. For a known layout it demands a tag on
   * views[0], and after that check it returns null for every layout, known or not.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would raise
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, with 0 again meaning the layout is not in
    // it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements are never read, so they may be
      // anything, including null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned alike for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /** No binding is looked up by its tag alone here: every caller names its layout. */
  @Override
  public int getLayoutId(String tag) {
    // The tag argument is not read, so null or any string gives 0, the same value the lookup table
    // uses for a missing entry.
    return 0;
  }

  /** The layouts declare no variables, so there are no BR ids to name. */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is not read, so every id, including 0 and negative values, maps to null.
    return null;
  }

  /**
   * Builds a new list on each call, so a caller that changes the returned list does not affect
   * later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new instance of the androidx base-adapters mapper on every call. This class keeps
    // no reference to it after returning.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
