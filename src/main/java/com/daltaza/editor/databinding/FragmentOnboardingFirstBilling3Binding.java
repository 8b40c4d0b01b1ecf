/*
 * Holds final, typed references to the id-carrying views of fragment_onboarding_first_billing_3,
 * plus static methods that inflate that layout or bind a view already inflated from it. Each
 * overload without a component forwards to the deprecated form with a null component. That form
 * passes the layout id to ViewDataBinding's bind or inflateInternal and casts the result to this
 * type. A subclass creates the instance, and the order of its constructor arguments is the only
 * thing tying slot indices to fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingFirstBilling3Binding extends ViewDataBinding {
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

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ImageView skipBillingButton;

  /**
   * struckOut is typed as a plain View, so callers get only View methods from it.
   */
  @NonNull
  public final View struckOut;

  @NonNull
  public final Switch switchDiscountBilling;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullPrise;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPrivacyBilling;

  @NonNull
  public final TextView tvRestoreBilling;

  @NonNull
  public final TextView tvStruckOutPriceMonthly;

  @NonNull
  public final TextView tvTermsBilling;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePaywall;

  /**
   * Parameters follow alphabetical field order. A subclass must pass its slot casts in exactly
   * this order, because many neighbours share the type TextView and a swapped pair would still
   * compile but bind the wrong view.
   */
  public FragmentOnboardingFirstBilling3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView backgroundVideoView, LinearLayout benefitsContainer,
      AppCompatButton btnMakePurchaseBilling, AppCompatButton btnSub,
      ConstraintLayout clContainer, CardView cvBuyButton, Guideline guideline90Billing,
      ImageView ivBackground, ImageView ivShine, ConstraintLayout priceContainer,
      ImageView skipBillingButton, View struckOut, Switch switchDiscountBilling,
      TextView tvCancelAnytime, TextView tvDiscount, TextView tvFullPrise, TextView tvPriceMonthly,
      TextView tvPrivacyBilling, TextView tvRestoreBilling, TextView tvStruckOutPriceMonthly,
      TextView tvTermsBilling, TextView tvTitle, TextView tvTitlePaywall) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is assigned once and is final, so a binding always points at the views it was
    // built with.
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
    this.struckOut = struckOut;
    this.switchDiscountBilling = switchDiscountBilling;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvDiscount = tvDiscount;
    this.tvFullPrise = tvFullPrise;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPrivacyBilling = tvPrivacyBilling;
    this.tvRestoreBilling = tvRestoreBilling;
    this.tvStruckOutPriceMonthly = tvStruckOutPriceMonthly;
    this.tvTermsBilling = tvTermsBilling;
    this.tvTitle = tvTitle;
    this.tvTitlePaywall = tvTitlePaywall;
  }

  public static FragmentOnboardingFirstBilling3Binding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    // A null component here leads to the deprecated overload below.
    return bind(view, null);
  }

  @NonNull
  public static FragmentOnboardingFirstBilling3Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = g_2.a;
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOnboardingFirstBilling3Binding bind(@NonNull View view,
      Object component) {
    // The cast expects the view to come from fragment_onboarding_first_billing_3, the layout id
    // used to pick the concrete binding class.
    return (FragmentOnboardingFirstBilling3Binding)bind(component, view, R.layout.fragment_onboarding_first_billing_3);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling3Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentOnboardingFirstBilling3Binding)inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingFirstBilling3Binding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling3Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot to false.
    return (FragmentOnboardingFirstBilling3Binding)inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_3, null, false, component);
  }
}
