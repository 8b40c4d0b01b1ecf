/*
 * Declares the data-binding type for the fragment_billing_4 paywall layout: typed view fields plus
 * two nested LayoutBilling4Binding objects for included layouts. The fields are filled by a
 * subclass constructor that passes resolved views up. The static inflate and bind overloads only
 * choose arguments and delegate to ViewDataBinding, passing the layout ID and a binding component.
 * The non-deprecated overloads pass a null component.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentBilling4Binding extends ViewDataBinding {
  @NonNull
  public final VideoView backgroundVideoView;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final AppCompatButton btnMakePurchaseBilling;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final CardView cvBuyButton;

  @NonNull
  public final Guideline guideline90Billing;

  /**
   * Bindings for included layouts, built from their own root views rather than stored as plain
   * views.
   */
  @NonNull
  public final LayoutBilling4Binding itemBottom;

  @NonNull
  public final LayoutBilling4Binding itemTop;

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
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable local fields the
   * binding tracks. The subclass passes 0.
   */
  public FragmentBilling4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView backgroundVideoView, LinearLayout benefitsContainer,
      AppCompatButton btnMakePurchaseBilling, AppCompatButton btnSub, CardView cvBuyButton,
      Guideline guideline90Billing, LayoutBilling4Binding itemBottom, LayoutBilling4Binding itemTop,
      ImageView ivBackground, ImageView ivShine, ImageView skipBillingButton,
      TextView tvCancelAnytime, TextView tvPrivacyBilling, TextView tvRestoreBilling,
      TextView tvTermsBilling, TextView tvTitlePaywall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.benefitsContainer = benefitsContainer;
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.btnSub = btnSub;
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

  @NonNull
  public static FragmentBilling4Binding inflate(@NonNull LayoutInflater inflater) {
    // The local read of g_2.a is never used; the call below picks the deprecated two-argument
    // overload with a null component.
    DataBinderMapperImpl mapper = g_2.a;
    // A null second argument resolves to inflate(LayoutInflater, Object), so the root is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentBilling4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = g_2.a;
    // Forwards with a null component, so ViewDataBinding uses its default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBilling4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // binding it creates. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBilling4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_4, null, false, component);
  }

  public static FragmentBilling4Binding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBilling4Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout ID from an existing view. The cast
    // assumes the result is this type.
    return (FragmentBilling4Binding)ViewDataBinding.bind(component, view, R.layout.fragment_billing_4);
  }
}
