/*
 * Wraps the inflated dialog_no_free_generation layout and keeps typed references to its children,
 * so callers reach them without repeated lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each child by ID in a fixed order and builds the object
 * through the private constructor. It fails on the first absent child, so a returned binding never
 * holds a null field.
 */
package com.daltaza.editor.databinding;

import views.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class DialogNoFreeGenerationBinding implements ViewBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final AppCompatButton btnTryPremium;

  @NonNull
  public final ImageView ivBg;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleNoFreeGen;

  @NonNull
  private final ConstraintLayout rootView;

  private DialogNoFreeGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSkip, @NonNull AppCompatButton btnTryPremium, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout rootLoading, @NonNull TextView tvDescription,
      @NonNull TextView tvTitleNoFreeGen) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnTryPremium = btnTryPremium;
    this.ivBg = ivBg;
    this.rootLoading = rootLoading;
    this.tvDescription = tvDescription;
    this.tvTitleNoFreeGen = tvTitleNoFreeGen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogNoFreeGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoFreeGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done separately below. A
    // non-null parent still lets the inflater build the root's layout params. A caller that passes
    // attachToParent as true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_no_free_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoFreeGenerationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // For example, if btnTryPremium is absent, the exception names that view's resource.
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = ViewLookup.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnTryPremium;
      AppCompatButton btnTryPremium = ViewLookup.findChildViewById(rootView, id);
      if (btnTryPremium == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewLookup.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout,
      // before the remaining lookups run.
      ConstraintLayout rootLoading = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewLookup.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleNoFreeGen;
      TextView tvTitleNoFreeGen = ViewLookup.findChildViewById(rootView, id);
      if (tvTitleNoFreeGen == null) {
        break missingId;
      }

      return new DialogNoFreeGenerationBinding((ConstraintLayout) rootView, btnSkip, btnTryPremium,
          ivBg, rootLoading, tvDescription, tvTitleNoFreeGen);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
