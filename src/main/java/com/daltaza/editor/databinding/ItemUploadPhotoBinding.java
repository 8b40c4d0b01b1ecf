/*
 * Binds the item_upload_photo layout, whose root is a CardView, to typed fields. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind looks for delete_image_button and then user_image_view, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.daltaza.editor.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final ImageView userImageView;

  private ItemUploadPhotoBinding(@NonNull CardView rootView,
      @NonNull ImageButton deleteImageButton, @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.deleteImageButton = deleteImageButton;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, is what bind receives.
    @NonNull View root = inflater.inflate(R.layout.item_upload_photo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return ItemUploadPhotoBinding.bind(root);
  }

  @NonNull
  public static ItemUploadPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first missing view, so if both are absent only delete_image_button is
    // reported.
    missingId: {
      id = R.id.delete_image_button;
      ImageButton deleteImageButton = ViewFinder.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      ImageView userImageView = ViewFinder.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CardView.
      return new ItemUploadPhotoBinding((CardView) rootView, deleteImageButton, userImageView);
    }
    // Turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
