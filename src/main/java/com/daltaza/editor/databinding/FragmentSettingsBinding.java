/*
 * Declares the typed references for the settings layout, plus an inflate factory. The references
 * are a back button, the LinearLayout container for unlocking features, and seven text views for
 * the contact, feedback, policy, restore, share, terms and premium entries. The protected
 * constructor assigns all nine final fields once, and callers then use them directly.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_settings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final TextView contactUsTextView;

    @NonNull
    public final TextView feedbackTextView;

    @NonNull
    public final TextView policyTextView;

    @NonNull
    public final TextView restoreTextView;

    @NonNull
    public final TextView shareAppTextView;

    @NonNull
    public final TextView termsTextView;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final LinearLayout unlockAllFeaturesContainer;

    /**
     * Parameters are in alphabetical order of field name, so policyTextView comes fourth here
     * while its layout slot is the last one. Subclasses must keep that pairing when views are
     * added.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backImageButton, TextView contactUsTextView, TextView feedbackTextView, TextView policyTextView, TextView restoreTextView, TextView shareAppTextView, TextView termsTextView, TextView tvPremium, LinearLayout unlockAllFeaturesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.contactUsTextView = contactUsTextView;
        this.feedbackTextView = feedbackTextView;
        this.policyTextView = policyTextView;
        this.restoreTextView = restoreTextView;
        this.shareAppTextView = shareAppTextView;
        this.termsTextView = termsTextView;
        this.tvPremium = tvPremium;
        this.unlockAllFeaturesContainer = unlockAllFeaturesContainer;
    }

    /**
     * Delegates to inflateInternal with R.layout.fragment_settings and the default component. A
     * null root with attachToRoot false yields a detached view tree.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
