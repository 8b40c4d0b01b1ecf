/*
 * Holds typed references to every view of the fragment_billing_7 layout and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * inflate overload without a component passes null to the overload that takes one, and that
 * overload hands the layout id to ViewDataBinding.inflateInternal. The bind overloads follow the
 * same path into ViewDataBinding.bind. All fields are final and set only in the constructor, so a
 * subclass must supply every view when it is built.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentBilling7Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnMakePurchaseBilling;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final CardView cvBuyButton;

  @NonNull
  public final Guideline guideline90Billing;

  /**
   * itemBottom and itemTop are nested bindings for an embedded layout, not plain views. Reach the
   * inner views through their own fields.
   */
  @NonNull
  public final LayoutBilling7Binding itemBottom;

  @NonNull
  public final LayoutBilling7Binding itemTop;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivLabelBilling;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ImageView skipBillingButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvPrivacyBilling;

  @NonNull
  public final TextView tvRestoreBilling;

  @NonNull
  public final TextView tvTermsBilling;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Fields are filled from arguments by position. Many arguments share a type: two
   * LayoutBilling7Binding, seven ImageView and many TextView. A caller that swaps two of them
   * still compiles but attaches the wrong view to a field. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  public FragmentBilling7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMakePurchaseBilling, AppCompatButton btnSub, CardView cvBuyButton,
      Guideline guideline90Billing, LayoutBilling7Binding itemBottom, LayoutBilling7Binding itemTop,
      ImageView ivCamera, ImageView ivFire, ImageView ivLabelBilling, ImageView ivShine,
      ImageView ivStars, ImageView ivTopImage, ImageView skipBillingButton, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView tvBilled, TextView tvCancelAnytime, TextView tvPrivacyBilling,
      TextView tvRestoreBilling, TextView tvTermsBilling, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.btnSub = btnSub;
    this.cvBuyButton = cvBuyButton;
    this.guideline90Billing = guideline90Billing;
    this.itemBottom = itemBottom;
    this.itemTop = itemTop;
    this.ivCamera = ivCamera;
    this.ivFire = ivFire;
    this.ivLabelBilling = ivLabelBilling;
    this.ivShine = ivShine;
    this.ivStars = ivStars;
    this.ivTopImage = ivTopImage;
    this.skipBillingButton = skipBillingButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvBilled = tvBilled;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvPrivacyBilling = tvPrivacyBilling;
    this.tvRestoreBilling = tvRestoreBilling;
    this.tvTermsBilling = tvTermsBilling;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static FragmentBilling7Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null component, so the default binding component applies.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBilling7Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attachToRoot false returns a detached hierarchy. No parent layout
    // params are applied, so the caller must add the root view somewhere itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_7, null, false, component);
  }

  @NonNull
  public static FragmentBilling7Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBilling7Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is also added to root. The
    // binding is still returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_7, root, attachToRoot, component);
  }

  public static FragmentBilling7Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBilling7Binding bind(@NonNull View view, Object component) {
    // The cast holds only when the view was inflated from fragment_billing_7, because
    // ViewDataBinding.bind creates the binding for the layout id it is given.
    return (FragmentBilling7Binding) ViewDataBinding.bind(component, view, R.layout.fragment_billing_7);
  }
}
