/*
 * Abstract binding type for the full-screen image onboarding layout, exposing its back button,
 * label and ViewPager2 as public final fields. Callers obtain instances through the static inflate
 * and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_onboarding_full_screen_image layout id. The overloads without a component argument read
 * g_2.a first and then pass a null component down.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentOnboardingFullScreenImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImageButton;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final ViewPager2 vpImages;

    /**
     * Stores the views exactly as passed, so a subclass must supply them in this parameter order.
     * localFieldCount goes straight to ViewDataBinding.
     */
    public FragmentOnboardingFullScreenImageBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backImageButton, TextView labelTextView, ViewPager2 vpImages) {
        super(bindingComponent, root, localFieldCount);
        this.backImageButton = backImageButton;
        this.labelTextView = labelTextView;
        this.vpImages = vpImages;
    }

    @NonNull
    public static FragmentOnboardingFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so its holder class is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentOnboardingFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // The two-argument overload inflates with no parent and attachToRoot false, so the
        // returned root is detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Because the parent is null and attachToRoot is false, the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<FragmentOnboardingFullScreenImageBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_full_screen_image, null, false, component);
    }

    public static FragmentOnboardingFullScreenImageBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates to the two-argument bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides which binding is built, and the generic argument types the result.
        return ViewDataBinding.<FragmentOnboardingFullScreenImageBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_full_screen_image, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOnboardingFullScreenImageBinding bind(@NonNull View view, Object component) {
        // bind returns the base binding type, so this cast assumes view was inflated from this
        // layout.
        return (FragmentOnboardingFullScreenImageBinding)bind(component, view, com.daltaza.editor.R.layout.fragment_onboarding_full_screen_image);
    }
}
