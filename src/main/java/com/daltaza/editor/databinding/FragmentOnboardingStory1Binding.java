/*
 * Gives typed access to the four views of fragment_onboarding_story_1: an image, a VelteTo named
 * progress, and two text views. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap an inflated view.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 * FragmentOnboardingStory1BindingImpl supplies the views through the constructor.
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

import com.genius.velteto.VelteTo;
import com.daltaza.editor.R;

/**
 * View holder for R.layout.fragment_onboarding_story_1; progress is a VelteTo from
 * com.genius.velteto.
 */
public abstract class FragmentOnboardingStory1Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClicker;

    @NonNull
    public final VelteTo progress;

    @NonNull
    public final TextView tvClickHereToContinue;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given; the subclass passes 0 for _localFieldCount and takes the views
     * from slots 3, 1, 4 and 2 of its bindings array.
     */
    public FragmentOnboardingStory1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClicker, VelteTo progress,
            TextView tvClickHereToContinue, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClicker = ivClicker;
        this.progress = progress;
        this.tvClickHereToContinue = tvClickHereToContinue;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentOnboardingStory1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the (inflater, component) overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingStory1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout becomes a child of root; otherwise root only shapes
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingStory1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingStory1Binding>inflateInternal(inflater, R.layout.fragment_onboarding_story_1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingStory1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentOnboardingStory1Binding>inflateInternal(inflater, R.layout.fragment_onboarding_story_1, null, false, component);
    }

    public static FragmentOnboardingStory1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingStory1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view from fragment_onboarding_story_1 and casts the base class's generic
        // result to this type.
        return (FragmentOnboardingStory1Binding)bind(component, view, R.layout.fragment_onboarding_story_1);
    }
}
