/*
 * Binds the item_style_preparing_feedback layout to typed fields without data binding. Both
 * inflate overloads end in bind, which looks up three required children under the root in a fixed
 * order: the stars image, then the description, then the name. If one is missing, bind throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, or the
 * cast in bind fails.
 */
package com.daltaza.editor.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemStylePreparingFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedbackStars;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvFeedbackName;

  private ItemStylePreparingFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedbackStars, @NonNull TextView tvFeedbackDescription,
      @NonNull TextView tvFeedbackName) {
    this.rootView = rootView;
    this.ivFeedbackStars = ivFeedbackStars;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvFeedbackName = tvFeedbackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStylePreparingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStylePreparingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the root itself is returned rather than the
    // parent; attaching is done by hand below.
    @NonNull View root = inflater.inflate(R.layout.item_style_preparing_feedback, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return ItemStylePreparingFeedbackBinding.bind(root);
  }

  @NonNull
  public static ItemStylePreparingFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order; the first null stops the rest.
    missingId: {
      id = R.id.ivFeedbackStars;
      ImageView ivFeedbackStars = ViewFinder.findChildViewById(rootView, id);
      if (ivFeedbackStars == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDescription;
      TextView tvFeedbackDescription = ViewFinder.findChildViewById(rootView, id);
      if (tvFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedbackName;
      TextView tvFeedbackName = ViewFinder.findChildViewById(rootView, id);
      if (tvFeedbackName == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ItemStylePreparingFeedbackBinding((ConstraintLayout) rootView, ivFeedbackStars,
          tvFeedbackDescription, tvFeedbackName);
    }
    // getResourceName gives the package:type/entry form, so a missing name view reports an id
    // ending in id/tvFeedbackName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
