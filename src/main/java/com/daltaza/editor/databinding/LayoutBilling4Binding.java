/*
 * Binds the layout_billing_4 layout to seven typed child views under a ConstraintLayout root. The
 * inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * then call bind. bind looks up each child in the order of the fields and returns a binding only
 * if all seven exist. Otherwise it throws a NullPointerException that names the first missing id.
 * The field priceContainer comes from the id price_container, and tvFullPrise keeps its spelling
 * from the id.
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

public final class LayoutBilling4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullPrise;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvTitle;

  private LayoutBilling4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout priceContainer,
      @NonNull TextView tvDiscount, @NonNull TextView tvFullPrise, @NonNull TextView tvPerWeek,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.priceContainer = priceContainer;
    this.tvDiscount = tvDiscount;
    this.tvFullPrise = tvFullPrise;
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
  public static LayoutBilling4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBilling4Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; with true, inflate would return the
    // parent and bind would search the wrong view.
    @NonNull View root = inflater.inflate(R.layout.layout_billing_4, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return LayoutBilling4Binding.bind(root);
  }

  @NonNull
  public static LayoutBilling4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow the field order; for example, if tvDiscount and tvTitle are both missing, only
    // tvDiscount is reported.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewFinder.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Uses the id price_container, which the error message also uses if this view is absent.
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

      id = R.id.tvFullPrise;
      TextView tvFullPrise = ViewFinder.findChildViewById(rootView, id);
      if (tvFullPrise == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutBilling4Binding((ConstraintLayout) rootView, clContainer, priceContainer,
          tvDiscount, tvFullPrise, tvPerWeek, tvPriceMonthly, tvTitle);
    }
    // getResourceName gives a package:id/name string, such as one ending in id/tvPerWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
