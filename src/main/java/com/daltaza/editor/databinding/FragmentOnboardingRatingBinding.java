/*
 * Abstract binding type for the onboarding rating layout. It exposes the back button, background
 * image, continue and no buttons, and title and subtitle text views as final fields. The static
 * inflate and bind overloads all target fragment_onboarding_rating through
 * ViewDataBinding.inflateInternal or bind, which produce the concrete subclass. The component-less
 * overloads read g_2.a and then delegate with a null component.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

public abstract class FragmentOnboardingRatingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImageButton;
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final AppCompatButton noButton;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Assigns each view once from the arguments, so the subclass must pass them in this order.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    public FragmentOnboardingRatingBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backImageButton, ImageView backgroundImageView, AppCompatButton continueButton, AppCompatButton noButton, TextView subtitleTextView, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.backImageButton = backImageButton;
        this.backgroundImageView = backgroundImageView;
        this.continueButton = continueButton;
        this.noButton = noButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static FragmentOnboardingRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so its holder class is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentOnboardingRatingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // Reaches inflation with no parent and attachToRoot false, so the root comes back
        // detached.
        return inflate(inflater, null);
    }

    public static FragmentOnboardingRatingBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates to the two-argument bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingRatingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentOnboardingRatingBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_rating, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot are forwarded unchanged, so whether the view is attached follows
        // the caller's arguments.
        return ViewDataBinding.<FragmentOnboardingRatingBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_rating, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOnboardingRatingBinding bind(@NonNull View view, Object component) {
        // The cast assumes view was inflated from fragment_onboarding_rating.
        return (FragmentOnboardingRatingBinding)bind(component, view, com.daltaza.editor.R.layout.fragment_onboarding_rating);
    }
}
