/*
 * Wraps the add-photo item, whose layout root is a CardView and which exposes no child views. Both
 * inflate methods end in bind, which only casts the root.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

/** View binding for R.layout.item_add_photo. */
public final class ItemAddPhotoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemAddPhotoBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so the returned root is
        // always the item and never the parent. Passing true for attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhotoBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the view is not a CardView.
        return new ItemAddPhotoBinding((CardView) rootView);
    }
}
