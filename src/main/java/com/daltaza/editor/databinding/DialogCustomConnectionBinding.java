/*
 * Plain view binding for the connection dialog layout. inflate builds the view tree, and bind
 * looks up the one required button and throws if it is absent, so a returned binding always holds
 * both the root and the button.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/** View binding for R.layout.dialog_custom_connection. */
public final class DialogCustomConnectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton dialogPositiveBtn;

    private DialogCustomConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton dialogPositiveBtn) {
        this.rootView = rootView;
        this.dialogPositiveBtn = dialogPositiveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and attaches the view by hand afterwards; when attachToParent
        // is true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_custom_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomConnectionBinding bind(@NonNull View rootView) {
        AppCompatButton dialogPositiveBtn = ViewFinder.findChildViewById(rootView, R.id.dialogPositiveBtn);
        if (dialogPositiveBtn == null) {
            // The message names the missing view by its resource name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dialogPositiveBtn));
        }
        // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
        return new DialogCustomConnectionBinding((ConstraintLayout) rootView, dialogPositiveBtn);
    }
}
