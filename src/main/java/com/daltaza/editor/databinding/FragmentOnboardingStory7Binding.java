/*
 * Declares the typed view references of the story-seven onboarding layout and a static factory
 * that inflates that layout. Subclasses fill the six final fields once through the protected
 * constructor, so the references never change after construction, and callers read them directly.
 * Compared with the story-six binding, it adds the feedback stars image and the two feedback text
 * views beside the shared image, VelteTo progress and title.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;
import com.genius.velteto.VelteTo;

/**
 * Binding for R.layout.fragment_onboarding_story_7.
 */
public abstract class FragmentOnboardingStory7Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivFeedbackStars;

    @NonNull
    public final VelteTo progress;

    @NonNull
    public final TextView tvFeedbackDescription;

    @NonNull
    public final TextView tvFeedbackName;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observable
     * tracking. Each view argument is stored in the field of the same name.
     */
    protected FragmentOnboardingStory7Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView ivFeedbackStars, VelteTo progress, TextView tvFeedbackDescription, TextView tvFeedbackName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivFeedbackStars = ivFeedbackStars;
        this.progress = progress;
        this.tvFeedbackDescription = tvFeedbackDescription;
        this.tvFeedbackName = tvFeedbackName;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates through inflateInternal with the default DataBindingComponent. attachToRoot follows
     * LayoutInflater rules, so with a null root the view tree is returned detached.
     */
    @NonNull
    public static FragmentOnboardingStory7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingStory7Binding>inflateInternal(inflater, R.layout.fragment_onboarding_story_7, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
