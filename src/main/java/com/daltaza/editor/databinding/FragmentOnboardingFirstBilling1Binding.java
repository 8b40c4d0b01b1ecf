/*
 * Gives typed access to the 21 views of the fragment_onboarding_first_billing_1 layout, among them
 * a background video, purchase and subscription buttons, a card, a guideline, several containers
 * and eight text views. Instances come from the inflate overloads, which build a new view tree
 * from that layout, or from bind, which wraps an existing tree. Each route ends in ViewDataBinding
 * with the layout id and a binding component, which is the default one unless a caller gives
 * another. A subclass resolves every view and passes it to the constructor, so each field is
 * assigned exactly once. Every field is marked non-null, so the layout is expected to hold each of
 * these ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingFirstBilling1Binding extends ViewDataBinding {
  /**
   * Taken from the view whose id is background_video_view.
   */
  @NonNull
  public final VideoView backgroundVideoView;

  /**
   * Taken from the view whose id is benefits_container.
   */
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

  /**
   * A Guideline only positions constraints and draws nothing, but it is held here like any other
   * view.
   */
  @NonNull
  public final Guideline guideline90Billing;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivShine;

  /**
   * In the implementation this field receives the view with id price_container, while
   * priceContainer1 receives the one with id priceContainer.
   */
  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout priceContainer1;

  /**
   * Declared as an ImageView, so click handling comes from View, not from a button class.
   */
  @NonNull
  public final ImageView skipBillingButton;

  /**
   * Taken from the view whose id is title_text_view.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAutoRenewing;

  @NonNull
  public final TextView tvFullPrise;

  @NonNull
  public final TextView tvNoFreePhotos;

  @NonNull
  public final TextView tvPrivacyBilling;

  @NonNull
  public final TextView tvRestoreBilling;

  @NonNull
  public final TextView tvTermsBilling;

  /**
   * Parameters follow the fields in alphabetical order. A subclass must pass them in exactly this
   * order, because eight are TextViews, four are ImageViews and three are ConstraintLayouts, and
   * swapping two of the same type would still compile.
   */
  public FragmentOnboardingFirstBilling1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView backgroundVideoView, LinearLayout benefitsContainer,
      AppCompatButton btnMakePurchaseBilling, AppCompatButton btnSub,
      ConstraintLayout clContainer, CardView cvBuyButton, Guideline guideline90Billing,
      ImageView ivBackground, ImageView ivLabel, ImageView ivShine,
      ConstraintLayout priceContainer, ConstraintLayout priceContainer1,
      ImageView skipBillingButton, TextView titleTextView, TextView tvAnd, TextView tvAutoRenewing,
      TextView tvFullPrise, TextView tvNoFreePhotos, TextView tvPrivacyBilling,
      TextView tvRestoreBilling, TextView tvTermsBilling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.benefitsContainer = benefitsContainer;
    this.btnMakePurchaseBilling = btnMakePurchaseBilling;
    this.btnSub = btnSub;
    this.clContainer = clContainer;
    this.cvBuyButton = cvBuyButton;
    this.guideline90Billing = guideline90Billing;
    this.ivBackground = ivBackground;
    this.ivLabel = ivLabel;
    this.ivShine = ivShine;
    this.priceContainer = priceContainer;
    this.priceContainer1 = priceContainer1;
    this.skipBillingButton = skipBillingButton;
    this.titleTextView = titleTextView;
    this.tvAnd = tvAnd;
    this.tvAutoRenewing = tvAutoRenewing;
    this.tvFullPrise = tvFullPrise;
    this.tvNoFreePhotos = tvNoFreePhotos;
    this.tvPrivacyBilling = tvPrivacyBilling;
    this.tvRestoreBilling = tvRestoreBilling;
    this.tvTermsBilling = tvTermsBilling;
  }

  @NonNull
  public static FragmentOnboardingFirstBilling1Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component; the next overload then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout_ attributes are not resolved against a container,
    // and the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentOnboardingFirstBilling1Binding>inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_1, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingFirstBilling1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this form when the eventual parent is known, so the top view gets proper layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFirstBilling1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is also added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingFirstBilling1Binding>inflateInternal(inflater, R.layout.fragment_onboarding_first_billing_1, root, attachToRoot, component);
  }

  public static FragmentOnboardingFirstBilling1Binding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFirstBilling1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the top of a fragment_onboarding_first_billing_1 tree, because the
    // layout id decides which binding is created.
    return (FragmentOnboardingFirstBilling1Binding)bind(component, view, R.layout.fragment_onboarding_first_billing_1);
  }
}
