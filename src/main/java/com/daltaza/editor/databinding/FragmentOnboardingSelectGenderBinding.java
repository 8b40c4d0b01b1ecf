/*
 * Holds typed references to the views of the fragment_onboarding_select_gender layout and offers
 * the static ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, while the bind overloads wrap a view that was already inflated. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it receives, so the subclass FragmentOnboardingSelectGenderBindingImpl decides
 * which found view goes into which field.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingSelectGenderBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final RecyclerView rvBtnGender;

    @NonNull
    public final TextView stepsTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * view5 is typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view5;

    /**
     * _localFieldCount goes straight to ViewDataBinding; FragmentOnboardingSelectGenderBindingImpl
     * passes 0, which matches its empty onFieldChange.
     */
    public FragmentOnboardingSelectGenderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton backImageButton, AppCompatButton btnNext,
            RecyclerView rvBtnGender, TextView stepsTextView, TextView subtitleTextView,
            TextView titleTextView, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.btnNext = btnNext;
        this.rvBtnGender = rvBtnGender;
        this.stepsTextView = stepsTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.view5 = view5;
    }

    @NonNull
    public static FragmentOnboardingSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the (inflater, component) overload, which inflates with a null parent and
        // attachToRoot false, so the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new layout is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingSelectGenderBinding>inflateInternal(inflater, R.layout.fragment_onboarding_select_gender, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
        return ViewDataBinding.<FragmentOnboardingSelectGenderBinding>inflateInternal(inflater, R.layout.fragment_onboarding_select_gender, null, false, component);
    }

    public static FragmentOnboardingSelectGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingSelectGenderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must belong to a fragment_onboarding_select_gender layout; the base bind
        // returns a generic ViewDataBinding, hence the cast.
        return (FragmentOnboardingSelectGenderBinding)bind(component, view, R.layout.fragment_onboarding_select_gender);
    }
}
