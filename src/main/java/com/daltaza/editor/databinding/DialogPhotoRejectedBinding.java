/*
 * Gives typed access to the children of the dialog_photo_rejected layout: an OK button, title and
 * description texts, and one untyped view. inflate produces the root from the layout and passes it
 * to bind. bind walks the child IDs in order and either constructs the binding or throws a
 * NullPointerException naming the first absent ID. rootLoading and getRoot both point at the root
 * ConstraintLayout.
 */
package com.daltaza.editor.databinding;

import views.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPhotoRejectedBinding implements ViewBinding {
  @NonNull
  public final TextView btnOk;

  /**
   * Same object as the root view; bind assigns it by casting the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  private final ConstraintLayout rootView;

  private DialogPhotoRejectedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull ConstraintLayout rootLoading, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rootLoading = rootLoading;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation. Adding the root to it happens
    // only when attachToParent is set, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoRejectedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The label gives every failed lookup one exit. The last ID assigned before the break is the
    // one reported. For example, a layout lacking tvDescription fails after btnOk passes, and the
    // message names tvDescription.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewLookup.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is another type.
      ConstraintLayout rootLoading = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewLookup.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewLookup.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogPhotoRejectedBinding((ConstraintLayout) rootView, btnOk, rootLoading,
          tvDescription, tvTitle, view);
    }
    // The ID is turned into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
