/*
 * Holds the views of the item_onb_style layout as final fields of a ViewBinding: a CardView root
 * with a checkbox image, a label text and a style image. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all three are found. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.daltaza.editor.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOnbStyleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final ImageView styleImageView;

    private ItemOnbStyleBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
            @NonNull TextView labelTextView, @NonNull ImageView styleImageView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.labelTextView = labelTextView;
        this.styleImageView = styleImageView;
    }

    @Override // ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOnbStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, no container layout parameters are applied to the
        // root.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemOnbStyleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so bind always receives the
        // layout's own root rather than the parent. If attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_onb_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnbStyleBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a failure it names the first missing
        // view. For example, if the checkbox is found but label_text_view is not, id is
        // R.id.label_text_view and style_image_view is never searched.
        int id = R.id.checkbox;
        ImageView checkbox = (ImageView) ViewFinder.findChildViewById(rootView, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.label_text_view;
            TextView labelTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.label_text_view);
            if (labelTextView != null) {
                id = R.id.style_image_view;
                ImageView styleImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.style_image_view);
                if (styleImageView != null) {
                    // The root cast throws ClassCastException if the view passed in is not a
                    // CardView.
                    return new ItemOnbStyleBinding((CardView) rootView, checkbox, labelTextView, styleImageView);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
