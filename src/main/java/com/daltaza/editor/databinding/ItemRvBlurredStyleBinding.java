/*
 * Holds the views of the item_rv_blurred_style layout as a ViewBinding: a MaterialCardView root
 * with a BlurView and the image view ivGeneratedImg. The inflate overloads inflate the layout and
 * pass it to bind. bind finds the blur view first and the image second, and builds the instance
 * only if both exist. Otherwise it throws, naming the first missing id.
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

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

public final class ItemRvBlurredStyleBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final BlurView blur;

    @NonNull
    public final ImageView ivGeneratedImg;

    private ItemRvBlurredStyleBinding(@NonNull MaterialCardView rootView, @NonNull BlurView blur,
            @NonNull ImageView ivGeneratedImg) {
        this.rootView = rootView;
        this.blur = blur;
        this.ivGeneratedImg = ivGeneratedImg;
    }

    @Override // ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRvBlurredStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and has no container layout parameters.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemRvBlurredStyleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind receives the layout
        // root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_rv_blurred_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvBlurredStyleBinding bind(@NonNull View rootView) {
        // id follows each lookup. If blur is found but ivGeneratedImg is not, id is
        // R.id.ivGeneratedImg and the message names it.
        int id = R.id.blur;
        BlurView blur = (BlurView) ViewFinder.findChildViewById(rootView, R.id.blur);
        if (blur != null) {
            id = R.id.ivGeneratedImg;
            ImageView ivGeneratedImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.ivGeneratedImg);
            if (ivGeneratedImg != null) {
                // The cast throws ClassCastException if the root is not a MaterialCardView.
                return new ItemRvBlurredStyleBinding((MaterialCardView) rootView, blur, ivGeneratedImg);
            }
        }
        // This point is reached only after a lookup returned null. The id is turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
