/*
 * Holds typed references to the views of the fragment_billing_5 layout and offers static factories
 * that inflate that layout or bind to an already inflated copy. The overloads without a component
 * pass null to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass finds the views
 * and passes them to the constructor, which stores each one once in a final field. Callers then
 * read views straight from these fields instead of looking them up by id.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.daltaza.editor.R;

/**
 * Abstract because the binding cycle (dirty flags, executeBindings) belongs to the subclass; this
 * class only declares and stores the views.
 */
public abstract class FragmentBilling5Binding extends ViewDataBinding {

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
  public final ImageView ivLabelBilling;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ImageView skipBillingButton;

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
   * _localFieldCount is the number of observable local fields the base class tracks. The other
   * arguments must come in exactly this order, because many share a type: ten TextViews, three
   * ImageViews, two AppCompatButtons and two ConstraintLayouts. Swapping two of them would still
   * compile but wire the wrong view to a field.
   */
  public FragmentBilling5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitsContainer, AppCompatButton btnMakePurchaseBilling,
      AppCompatButton btnSub, ConstraintLayout clContainer, CardView cvBuyButton,
      Guideline guideline90Billing, ImageView ivLabelBilling, ImageView ivShine,
      ConstraintLayout priceContainer, ImageView skipBillingButton, View struckOut,
      Switch switchDiscountBilling, TextView tvCancelAnytime, TextView tvDiscount,
      TextView tvFullPrise, TextView tvPriceMonthly, TextView tvPrivacyBilling,
      TextView tvRestoreBilling, TextView tvStruckOutPriceMonthly, TextView tvTermsBilling,
      TextView tvTitle, TextView tvTitlePaywall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.btnSub = btnSub;
    this.clContainer = clContainer;
    this.cvBuyButton = cvBuyButton;
    this.guideline90Billing = guideline90Billing;
    this.ivLabelBilling = ivLabelBilling;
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

  /**
   * Inflates fragment_billing_5 with no parent, so the new root is not attached to any container
   * and its layout params are not resolved against one.
   */
  @NonNull
  public static FragmentBilling5Binding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // A null component sends the call through the deprecated overload with no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBilling5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the returned root to the caller.
    return ViewDataBinding.<FragmentBilling5Binding>inflateInternal(inflater, R.layout.fragment_billing_5, null, false, component);
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true the inflated view is added to root,
   * and with a null root attachToRoot has no effect.
   */
  @NonNull
  public static FragmentBilling5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBilling5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBilling5Binding>inflateInternal(inflater, R.layout.fragment_billing_5, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_billing_5, rather than inflating a new
   * one.
   */
  public static FragmentBilling5Binding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBilling5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not a
    // FragmentBilling5Binding.
    return (FragmentBilling5Binding)ViewDataBinding.bind(component, view, R.layout.fragment_billing_5);
  }
}
