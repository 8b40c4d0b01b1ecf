/*
 * Gives typed access to three views of fragment_onboarding_story_2, with static inflate and bind
 * entry points. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view already inflated from it. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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
 * View holder for R.layout.fragment_onboarding_story_2: an image, a VelteTo and a title.
 */
public abstract class FragmentOnboardingStory2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final VelteTo progress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores what it is given; which found view fills each field is up to the subclass.
     */
    public FragmentOnboardingStory2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, VelteTo progress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progress = progress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentOnboardingStory2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the (inflater, component) overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingStory2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, if attachToRoot is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingStory2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingStory2Binding>inflateInternal(inflater, R.layout.fragment_onboarding_story_2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingStory2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentOnboardingStory2Binding>inflateInternal(inflater, R.layout.fragment_onboarding_story_2, null, false, component);
    }

    public static FragmentOnboardingStory2Binding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_onboarding_story_2 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingStory2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the generic ViewDataBinding that the base bind returns to this type.
        return (FragmentOnboardingStory2Binding)bind(component, view, R.layout.fragment_onboarding_story_2);
    }
}
