/*
 * Abstract binding type for the onboarding generation-result layout. It exposes a next button, a
 * RecyclerView of generated images, title and subtitle text views, and view5 as final fields. The
 * static inflate and bind overloads all resolve against fragment_onboarding_generation_result
 * through ViewDataBinding.inflateInternal or bind. The overloads without a component read g_2.a
 * before delegating and supply a null component.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOnboardingGenerationResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final RecyclerView rvGeneratedImages;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final View view5;

    /**
     * The fields are set once from the constructor arguments, so a subclass must pass the views in
     * this order. localFieldCount goes unchanged to ViewDataBinding.
     */
    public FragmentOnboardingGenerationResultBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnNext, RecyclerView rvGeneratedImages, TextView subtitleTextView, TextView titleTextView, View view5) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.rvGeneratedImages = rvGeneratedImages;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.view5 = view5;
    }

    @NonNull
    public static FragmentOnboardingGenerationResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so its holder class is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentOnboardingGenerationResultBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // Ends in inflation with no parent and attachToRoot false, leaving the root detached for
        // the caller to attach.
        return inflate(inflater, null);
    }

    public static FragmentOnboardingGenerationResultBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates to the two-argument bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingGenerationResultBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and false attachToRoot mean the inflated root is not added to any
        // container.
        return ViewDataBinding.<FragmentOnboardingGenerationResultBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_generation_result, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingGenerationResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot are passed through unchanged, so attaching depends entirely on the
        // caller's values.
        return ViewDataBinding.<FragmentOnboardingGenerationResultBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_generation_result, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOnboardingGenerationResultBinding bind(@NonNull View view, Object component) {
        // The cast assumes view was inflated from fragment_onboarding_generation_result.
        return (FragmentOnboardingGenerationResultBinding)bind(component, view, com.daltaza.editor.R.layout.fragment_onboarding_generation_result);
    }
}
