/*
 * Gives typed access to the 22 views of the fragment_onboarding_first_billing_2 layout, including
 * a background video, purchase and subscription buttons, a platform Switch, a card, a guideline,
 * two ConstraintLayouts and ten text views. Callers get an instance from an inflate overload,
 * which builds a new tree from that layout, or from bind, which wraps an existing tree. Each route
 * passes the layout id and a binding component to ViewDataBinding, using the default component
 * unless one is given. A subclass resolves each view and passes it to the constructor, so the
 * fields are fixed for the life of the binding, and each is marked non-null.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingFirstBilling2Binding extends ViewDataBinding {
  /**
   * The view for the background video, held for the lifetime of the binding.
   */
  @NonNull
  public final VideoView backgroundVideoView;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final AppCompatButton btnMakePurchaseBilling;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvBuyButton;

  @NonNull
  public final Guideline guideline90Billing;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Unlike the first billing layout, this one has no ivLabel image, only the background and this
   * one.
   */
  @NonNull
  public final ImageView ivShine;

  /**
   * Only one price container exists here, whereas the first billing layout has two.
   */
  @NonNull
  public final ConstraintLayout priceContainer;

  /**
   * An ImageView rather than a button, so any click handling comes from View.
   */
  @NonNull
  public final ImageView skipBillingButton;

  /**
   * The platform android.widget.Switch, so code reads or watches its state through the
   * CompoundButton methods isChecked and setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch switchDiscountBilling;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullPrise;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPrivacyBilling;

  @NonNull
  public final TextView tvRestoreBilling;

  @NonNull
  public final TextView tvTermsBilling;

  @NonNull
  public final TextView tvTitle;

  /**
   * Separate from tvTitle; both are plain TextViews, so mixing them up would still compile.
   */
  @NonNull
  public final TextView tvTitlePaywall;

  /**
   * Parameters follow the fields in alphabetical order. The ten TextViews and four ImageViews mean
   * that a subclass passing two of the same type in the wrong place would still compile and bind
   * the wrong view.
   */
  public FragmentOnboardingFirstBilling2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView backgroundVideoView, LinearLayout benefitsContainer,
      AppCompatButton btnMakePurchaseBilling, AppCompatButton btnSub,
      ConstraintLayout clContainer, CardView cvBuyButton, Guideline guideline90Billing,
      ImageView ivBackground, ImageView ivShine, ConstraintLayout priceContainer,
      ImageView skipBillingButton, Switch switchDiscountBilling, TextView tvCancelAnytime,
      TextView tvDiscount, TextView tvFullPrise, TextView tvPerWeek, TextView tvPriceMonthly,
      TextView tvPrivacyBilling, TextView tvRestoreBilling, TextView tvTermsBilling,
      TextView tvTitle, TextView tvTitlePaywall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.benefitsContainer = benefitsContainer;
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.btnSub = btnSub;
    this.clContainer = clContainer;
    this.cvBuyButton = cvBuyButton;
    this.guideline90Billing = guideline90Billing;
    this.ivBackground = ivBackground;
    this.ivShine = ivShine;
    this.priceContainer = priceContainer;
    this.skipBillingButton = skipBillingButton;
    this.switchDiscountBilling = switchDiscountBilling;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvDiscount = tvDiscount;
    this.tvFullPrise = tvFullPrise;
    this.tvPerWeek = tvPerWeek;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPrivacyBilling = tvPrivacyBilling;
    this.tvRestoreBilling = tvRestoreBilling;
    this.tvTermsBilling = tvTermsBilling;
    this.tvTitle = tvTitle;
    this.tvTitlePaywall = tvTitlePaywall;
  }

  @NonNull
  public static FragmentOnboardingFirstBilling2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the top view's layout_ attributes unresolved, so the caller must attach
    // the returned root itself.
    return ViewDataBinding.<FragmentOnboardingFirstBilling2Binding>inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_2, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingFirstBilling2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the eventual parent lets the top view's layout parameters resolve against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the tree is also added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingFirstBilling2Binding>inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_2, root, attachToRoot, component);
  }

  public static FragmentOnboardingFirstBilling2Binding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFirstBilling2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the top of a fragment_onboarding_first_billing_2 tree,
    // because the layout id determines which binding is built.
    return (FragmentOnboardingFirstBilling2Binding)bind(component, view, R.layout.fragment_onboarding_first_billing_2);
  }
}
