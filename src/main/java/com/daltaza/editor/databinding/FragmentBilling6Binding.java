/*
 * Typed view holder for fragment_billing_6 with static inflate and bind factories. The overloads
 * without a component pass null to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Besides plain views
 * it holds three nested bindings: bottomSheetContainer for an included dialog layout, and itemTop
 * and itemBottom, both of type LayoutBillingFirst4Binding. The subclass builds these nested
 * bindings and passes every reference to the constructor, which stores each once in a final field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.daltaza.editor.R;

/**
 * Abstract because the dirty-flag cycle and the forwarding to nested bindings live in the
 * subclass.
 */
public abstract class FragmentBilling6Binding extends ViewDataBinding {

  @NonNull
  public final VideoView backgroundVideoView;

  @NonNull
  public final LinearLayout benefitsContainer;

  /**
   * A nested binding, not a view. The views of the included layout are reached through its own
   * fields, and the subclass keeps its invalidation and execution in step with this binding's.
   */
  @NonNull
  public final DialogBillingBottomView1Binding bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnMakePurchaseBilling;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvBuyButton;

  @NonNull
  public final Guideline guideline90Billing;

  /**
   * itemBottom and itemTop share one type, so only the constructor argument order decides which
   * one is top and which is bottom.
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
   * Arguments must keep this order: two LayoutBillingFirst4Binding, three ImageViews, five
   * TextViews and two AppCompatButtons share types, so a swap would compile but bind the wrong
   * object. _localFieldCount sizes the base class's table of observed local fields.
   */
  public FragmentBilling6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView backgroundVideoView, LinearLayout benefitsContainer,
      DialogBillingBottomView1Binding bottomSheetContainer, AppCompatButton btnMakePurchaseBilling,
      AppCompatButton btnSub, CoordinatorLayout coordinatorLayout, CardView cvBuyButton,
      Guideline guideline90Billing, LayoutBillingFirst4Binding itemBottom,
      LayoutBillingFirst4Binding itemTop, ImageView ivBackground, ImageView ivShine,
      ImageView skipBillingButton, TextView tvCancelAnytime, TextView tvPrivacyBilling,
      TextView tvRestoreBilling, TextView tvTermsBilling, TextView tvTitlePaywall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.benefitsContainer = benefitsContainer;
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

  /**
   * Inflates fragment_billing_6 without a parent and without attaching it, leaving placement to
   * the caller.
   */
  @NonNull
  public static FragmentBilling6Binding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBilling6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, the same inflation the single-argument overload asks
    // for.
    return ViewDataBinding.<FragmentBilling6Binding>inflateInternal(inflater, R.layout.fragment_billing_6, null, false, component);
  }

  /**
   * With attachToRoot true the result is added to root; with a null root, attachToRoot is ignored,
   * as in LayoutInflater.
   */
  @NonNull
  public static FragmentBilling6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBilling6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBilling6Binding>inflateInternal(inflater, R.layout.fragment_billing_6, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from fragment_billing_6, with a null component.
   */
  public static FragmentBilling6Binding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBilling6Binding bind(@NonNull View view, @Nullable Object component) {
    // A binding for this layout id of any other type would make this cast throw
    // ClassCastException.
    return (FragmentBilling6Binding)ViewDataBinding.bind(component, view, R.layout.fragment_billing_6);
  }
}
