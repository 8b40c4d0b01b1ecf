/*
 * Holds the one label text view of the item_plan_create_photo layout, under a FrameLayout root, as
 * a ViewBinding. Both inflate overloads inflate the layout and pass it to bind. bind requires the
 * label and throws, naming its resource, if it is absent.
 */
package com.daltaza.editor.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPlanCreatePhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView labelTextView;

    private ItemPlanCreatePhotoBinding(@NonNull FrameLayout rootView,
            @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
    }

    @Override // ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlanCreatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached without container layout parameters.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemPlanCreatePhotoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind gets the layout root.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_plan_create_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanCreatePhotoBinding bind(@NonNull View rootView) {
        // Only one view is required, so its id is used directly in the error message.
        TextView labelTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.label_text_view);
        if (labelTextView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.label_text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if rootView is not a FrameLayout.
        return new ItemPlanCreatePhotoBinding((FrameLayout) rootView, labelTextView);
    }
}
