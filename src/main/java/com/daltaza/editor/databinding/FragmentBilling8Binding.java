/*
 * Holds typed references to the views of the fragment_billing_8 layout, including a background
 * video, a seek bar and a container for benefit rows. Its static inflate overloads pass the layout
 * id to ViewDataBinding.inflateInternal, and its bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component delegate with null. Every field is final and assigned only in the
 * constructor, so a subclass must supply all views up front.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentBilling8Binding extends ViewDataBinding {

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

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView skipBillingButton;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrivacyBilling;

  @NonNull
  public final TextView tvRestoreBilling;

  @NonNull
  public final TextView tvTermsBilling;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvWeeklyText;

  /**
   * view4 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Arguments map to fields by position. Swapping two arguments of the same type, such as the many
   * TextViews or the three ImageViews, still compiles but binds the wrong view. _localFieldCount
   * is forwarded to ViewDataBinding for its observed-field table.
   */
  public FragmentBilling8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView backgroundVideoView, LinearLayout benefitsContainer,
      AppCompatButton btnMakePurchaseBilling, AppCompatButton btnSub, CardView cvBuyButton,
      Guideline guideline90Billing, ImageView ivBackground, ImageView ivShine, SeekBar seekBar,
      ImageView skipBillingButton, TextView tvBilled, TextView tvCancelAnytime,
      TextView tvDiscount, TextView tvPrivacyBilling, TextView tvRestoreBilling,
      TextView tvTermsBilling, TextView tvTitle, TextView tvWeekly, TextView tvWeeklyText,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.benefitsContainer = benefitsContainer;
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.btnSub = btnSub;
    this.cvBuyButton = cvBuyButton;
    this.guideline90Billing = guideline90Billing;
    this.ivBackground = ivBackground;
    this.ivShine = ivShine;
    this.seekBar = seekBar;
    this.skipBillingButton = skipBillingButton;
    this.tvBilled = tvBilled;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvDiscount = tvDiscount;
    this.tvPrivacyBilling = tvPrivacyBilling;
    this.tvRestoreBilling = tvRestoreBilling;
    this.tvTermsBilling = tvTermsBilling;
    this.tvTitle = tvTitle;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyText = tvWeeklyText;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentBilling8Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBilling8Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Returns a hierarchy not attached to any parent. The caller is responsible for adding the
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_8, null, false, component);
  }

  @NonNull
  public static FragmentBilling8Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBilling8Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot only has effect when root is non-null. When both are set, the inflated tree is
    // added to root as well as returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_8, root, attachToRoot, component);
  }

  public static FragmentBilling8Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBilling8Binding bind(@NonNull View view, Object component) {
    // The cast succeeds only for a view inflated from fragment_billing_8, because
    // ViewDataBinding.bind builds the binding for the given layout id.
    return (FragmentBilling8Binding) ViewDataBinding.bind(component, view, R.layout.fragment_billing_8);
  }
}
