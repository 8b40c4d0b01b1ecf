/*
 * Holds the single image view ivGeneratedImg of the item_rv_style layout, under a MaterialCardView
 * root, as a ViewBinding. Inflation runs through inflate into bind. bind requires that one view
 * and throws, naming its resource, when it is missing.
 */
package com.daltaza.editor.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRvStyleBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivGeneratedImg;

    private ItemRvStyleBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView ivGeneratedImg) {
        this.rootView = rootView;
        this.ivGeneratedImg = ivGeneratedImg;
    }

    @Override // ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRvStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root stays detached without container layout parameters.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemRvStyleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind always sees the layout
        // root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_rv_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvStyleBinding bind(@NonNull View rootView) {
        // Only one view is required, so the error message names its id directly.
        ImageView ivGeneratedImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.ivGeneratedImg);
        if (ivGeneratedImg == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivGeneratedImg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if rootView is not a MaterialCardView.
        return new ItemRvStyleBinding((MaterialCardView) rootView, ivGeneratedImg);
    }
}
