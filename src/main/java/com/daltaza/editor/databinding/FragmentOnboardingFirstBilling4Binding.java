/*
 * Gives typed access to fragment_onboarding_first_billing_4. It holds direct view references and
 * three nested bindings for included layouts, and it offers static methods to inflate the layout
 * or bind an existing view. Overloads without a component pass null to deprecated forms. Those
 * forms hand the layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type. A subclass supplies every reference through the constructor, so its argument order
 * decides which view or nested binding lands in each field.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingFirstBilling4Binding extends ViewDataBinding {
  @NonNull
  public final VideoView backgroundVideoView;

  @NonNull
  public final LinearLayout benefitsContainer;

  /**
   * This is a nested binding, not a view: the included dialog layout's views are reached through
   * its own fields.
   */
  @NonNull
  public final DialogBillingBottomView1Binding bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnMakePurchaseBilling;

  @NonNull
  public final AppCompatButton btnSub;

  /**
   * The root-level container here is a CoordinatorLayout, not the ConstraintLayout used by the
   * other billing layouts.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvBuyButton;

  @NonNull
  public final Guideline guideline90Billing;

  /**
   * itemBottom and itemTop have the same type, so they are two separate instances of one included
   * layout. Swapping them in the constructor compiles without error but swaps the two rows.
   */
  @NonNull
  public final LayoutBillingFirst4Binding itemBottom;

  @NonNull
  public final LayoutBillingFirst4Binding itemTop;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final ImageView skipBillingButton;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvPrivacyBilling;

  @NonNull
  public final TextView tvRestoreBilling;

  @NonNull
  public final TextView tvTermsBilling;

  @NonNull
  public final TextView tvTitlePaywall;

  /**
   * Parameters are in alphabetical field order, and the nested bindings sit between the plain
   * views in that order. A subclass must follow it exactly, because neighbours of the same type
   * give no compile error when swapped.
   */
  public FragmentOnboardingFirstBilling4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView backgroundVideoView, LinearLayout benefitsContainer,
      DialogBillingBottomView1Binding bottomSheetContainer,
      AppCompatButton btnMakePurchaseBilling, AppCompatButton btnSub,
      CoordinatorLayout coordinatorLayout, CardView cvBuyButton, Guideline guideline90Billing,
      LayoutBillingFirst4Binding itemBottom, LayoutBillingFirst4Binding itemTop,
      ImageView ivBackground, ImageView ivShine, ImageView skipBillingButton,
      TextView tvCancelAnytime, TextView tvPrivacyBilling, TextView tvRestoreBilling,
      TextView tvTermsBilling, TextView tvTitlePaywall) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.benefitsContainer = benefitsContainer;
    // The nested bindings are stored like the views: once, as final references.
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.btnSub = btnSub;
    this.coordinatorLayout = coordinatorLayout;
    this.cvBuyButton = cvBuyButton;
    this.guideline90Billing = guideline90Billing;
    this.itemBottom = itemBottom;
    this.itemTop = itemTop;
    this.ivBackground = ivBackground;
    this.ivShine = ivShine;
    this.skipBillingButton = skipBillingButton;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvPrivacyBilling = tvPrivacyBilling;
    this.tvRestoreBilling = tvRestoreBilling;
    this.tvTermsBilling = tvTermsBilling;
    this.tvTitlePaywall = tvTitlePaywall;
  }

  public static FragmentOnboardingFirstBilling4Binding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    // A null component leads to the deprecated bind overload below.
    return bind(view, null);
  }

  @NonNull
  public static FragmentOnboardingFirstBilling4Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = g_2.a;
    // As with LayoutInflater.inflate, when attachToRoot is false the root argument only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOnboardingFirstBilling4Binding bind(@NonNull View view,
      Object component) {
    // The cast depends on fragment_onboarding_first_billing_4 resolving to a subtype of this
    // class.
    return (FragmentOnboardingFirstBilling4Binding)bind(component, view, R.layout.fragment_onboarding_first_billing_4);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling4Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentOnboardingFirstBilling4Binding)inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingFirstBilling4Binding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling4Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with a null root and attachToRoot set to false.
    return (FragmentOnboardingFirstBilling4Binding)inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_4, null, false, component);
  }
}
