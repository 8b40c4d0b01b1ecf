/*
 * Holds the two text views of the item_paywall_3_feedback layout, the feedback text and the user
 * name, under a LinearLayout root as a ViewBinding. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds both children by id and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class ItemPaywall3FeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedbackTextView;

    @NonNull
    public final TextView tvUserName;

    private ItemPaywall3FeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull TextView feedbackTextView, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.feedbackTextView = feedbackTextView;
        this.tvUserName = tvUserName;
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPaywall3FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no container layout parameters.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemPaywall3FeedbackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation, so bind gets the layout root. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_paywall_3_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaywall3FeedbackBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If feedback_text_view is present but tvUserName is absent,
        // the message names tvUserName.
        int id = R.id.feedback_text_view;
        TextView feedbackTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.feedback_text_view);
        if (feedbackTextView != null) {
            id = R.id.tvUserName;
            TextView tvUserName = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvUserName);
            if (tvUserName != null) {
                // The cast throws ClassCastException if the given root is not a LinearLayout.
                return new ItemPaywall3FeedbackBinding((LinearLayout) rootView, feedbackTextView, tvUserName);
            }
        }
        // This point is reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
