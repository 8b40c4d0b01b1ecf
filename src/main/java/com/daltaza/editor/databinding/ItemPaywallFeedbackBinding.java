/*
 * Holds the single feedback text view of the item_paywall_feedback layout, under a LinearLayout
 * root, as a ViewBinding. Inflation goes through inflate to bind. bind checks for the one required
 * child and throws, naming its resource, when it is absent.
 */
package com.daltaza.editor.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daltaza.editor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaywallFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedbackTextView;

    private ItemPaywallFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull TextView feedbackTextView) {
        this.rootView = rootView;
        this.feedbackTextView = feedbackTextView;
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPaywallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is detached and has no container layout parameters.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemPaywallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind always sees the layout
        // root. This needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_paywall_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaywallFeedbackBinding bind(@NonNull View rootView) {
        // There is only one required view, so its id can be used directly in the error message
        // without tracking which lookup failed.
        TextView feedbackTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.feedback_text_view);
        if (feedbackTextView == null) {
            // The message carries the full resource name of the missing id.
            String missingId = rootView.getResources().getResourceName(R.id.feedback_text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new ItemPaywallFeedbackBinding((LinearLayout) rootView, feedbackTextView);
    }
}
