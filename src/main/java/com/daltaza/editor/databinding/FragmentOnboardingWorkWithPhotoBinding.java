/*
 * Abstract binding for fragment_onboarding_work_with_photo that holds six views from that layout
 * as final fields fixed in the constructor: a back ImageButton, a next button, a photo ImageView,
 * two text views and a plain View. Callers get an instance from an inflate overload, which
 * resolves through inflateInternal with this layout id, or from bind on an existing view. Each
 * static method casts the library's result to this type.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingWorkWithPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView stepsTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final View view5;

    /**
     * Fields are assigned in parameter order. A subclass must pass views in this order, because
     * types alone cannot tell stepsTextView from titleTextView; a swap would still compile.
     */
    public FragmentOnboardingWorkWithPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backImageButton, AppCompatButton btnNext, ImageView ivPhoto, TextView stepsTextView,
            TextView titleTextView, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.btnNext = btnNext;
        this.ivPhoto = ivPhoto;
        this.stepsTextView = stepsTextView;
        this.titleTextView = titleTextView;
        this.view5 = view5;
    }

    @NonNull
	public static FragmentOnboardingWorkWithPhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = g_2.a;
        // attachToRoot is passed through unchanged; with a null root the inflated view is not
        // attached anywhere.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
	public static FragmentOnboardingWorkWithPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @NonNull
	@Deprecated
    public static FragmentOnboardingWorkWithPhotoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what makes the cast hold; inflateInternal returns whichever
        // binding that layout maps to.
        return ((FragmentOnboardingWorkWithPhotoBinding)inflateInternal(inflater, R.layout.fragment_onboarding_work_with_photo, root, attachToRoot, component));
    }

    @NonNull
	@Deprecated
    public static FragmentOnboardingWorkWithPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((FragmentOnboardingWorkWithPhotoBinding)inflateInternal(inflater, R.layout.fragment_onboarding_work_with_photo, null, false, component));
    }

    public static FragmentOnboardingWorkWithPhotoBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentOnboardingWorkWithPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // If view carries a binding of another class, this cast throws ClassCastException.
        return (FragmentOnboardingWorkWithPhotoBinding)bind(component, view, R.layout.fragment_onboarding_work_with_photo);
    }
}
