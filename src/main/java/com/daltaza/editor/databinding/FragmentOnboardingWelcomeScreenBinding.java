/*
 * Abstract binding type for the fragment_onboarding_welcome_screen layout that exposes its button
 * and two text views as final fields, each set once by the constructor. Every inflate overload
 * ends in inflateInternal with that layout id, and both bind overloads end in the ViewDataBinding
 * bind call with the same id. Each of these casts the result to this type. The shorter forms only
 * supply a null component, and inflate(inflater) also passes a null parent with attachToRoot
 * false.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingWelcomeScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final TextView tvDontWorry;

    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass calls this with views it has already found in the inflated tree. The superclass
     * receives the root and the count of observed local fields.
     */
    public FragmentOnboardingWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNext, TextView tvDontWorry, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.tvDontWorry = tvDontWorry;
        this.tvTitle = tvTitle;
    }

    @NonNull
	public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = g_2.a;
        // Passes a null component, so the four-argument form decides the result; attachToRoot is
        // honoured only when root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
	public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // Goes through the two-argument form, which inflates with no parent and never attaches.
        return inflate(inflater, null);
    }

    @NonNull
	@Deprecated
    public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentOnboardingWelcomeScreenBinding)inflateInternal(inflater, R.layout.fragment_onboarding_welcome_screen, root, attachToRoot, component));
    }

    @NonNull
	@Deprecated
    public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((FragmentOnboardingWelcomeScreenBinding)inflateInternal(inflater, R.layout.fragment_onboarding_welcome_screen, null, false, component));
    }

    public static FragmentOnboardingWelcomeScreenBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentOnboardingWelcomeScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // If the binding found for view is not of this type, the cast throws ClassCastException.
        return (FragmentOnboardingWelcomeScreenBinding)bind(component, view, R.layout.fragment_onboarding_welcome_screen);
    }
}
