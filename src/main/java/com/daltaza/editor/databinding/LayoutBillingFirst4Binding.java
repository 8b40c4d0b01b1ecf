/*
 * Binds the layout_billing_first_4 layout to six typed child views under a ConstraintLayout root.
 * It has the same child set as the layout_billing_4 binding, except that there is no full-price
 * text view. Both inflate overloads inflate detached, attach by hand if asked, and pass the root
 * to bind. bind checks the children in field order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.daltaza.editor.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutBillingFirst4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvTitle;

  private LayoutBillingFirst4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout priceContainer,
      @NonNull TextView tvDiscount, @NonNull TextView tvPerWeek, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.priceContainer = priceContainer;
    this.tvDiscount = tvDiscount;
    this.tvPerWeek = tvPerWeek;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingFirst4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingFirst4Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself, which bind must receive.
    @NonNull View root = inflater.inflate(R.layout.layout_billing_first_4, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return LayoutBillingFirst4Binding.bind(root);
  }

  @NonNull
  public static LayoutBillingFirst4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null result stops the search; views after it are never looked up.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewFinder.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewFinder.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewFinder.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // After tvDiscount the next check is tvPerWeek, since this layout has no tvFullPrise.
      id = R.id.tvPerWeek;
      TextView tvPerWeek = ViewFinder.findChildViewById(rootView, id);
      if (tvPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewFinder.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws if the layout root is
      // not a ConstraintLayout.
      return new LayoutBillingFirst4Binding((ConstraintLayout) rootView, clContainer, priceContainer,
          tvDiscount, tvPerWeek, tvPriceMonthly, tvTitle);
    }
    // Builds the message from the package:id/name form of the missing id, for example one ending
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
