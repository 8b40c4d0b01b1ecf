/*
 * Abstract binding for fragment_plan_to_create_photos that exposes six views as final fields: a
 * back ImageButton, a continue button, a RecyclerView and three text views. The constructor is the
 * only place these fields are set. Public inflate calls reach inflateInternal with this layout id,
 * and bind calls reach the ViewDataBinding bind lookup with the same id, each casting the result
 * to this type. The overloads without a component argument pass null for it.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

public abstract class FragmentPlanToCreatePhotosBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final RecyclerView planToCreatePhotosRecyclerView;

    @NonNull
    public final TextView stepsTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters, and so the fields, are in alphabetical order of name. A subclass must pass the
     * RecyclerView third and the three TextViews as steps, subtitle and title.
     */
    public FragmentPlanToCreatePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backImageButton, AppCompatButton continueButton,
            RecyclerView planToCreatePhotosRecyclerView, TextView stepsTextView, TextView subtitleTextView,
            TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.continueButton = continueButton;
        this.planToCreatePhotosRecyclerView = planToCreatePhotosRecyclerView;
        this.stepsTextView = stepsTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
	public static FragmentPlanToCreatePhotosBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = g_2.a;
        // A null component makes this the same as the deprecated four-argument form; a null root
        // means attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
	public static FragmentPlanToCreatePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // Leads to inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
	@Deprecated
    public static FragmentPlanToCreatePhotosBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_plan_to_create_photos, and the cast holds only if that layout
        // maps to this binding class.
        return ((FragmentPlanToCreatePhotosBinding)inflateInternal(inflater, R.layout.fragment_plan_to_create_photos, root, attachToRoot, component));
    }

    @NonNull
	@Deprecated
    public static FragmentPlanToCreatePhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((FragmentPlanToCreatePhotosBinding)inflateInternal(inflater, R.layout.fragment_plan_to_create_photos, null, false, component));
    }

    public static FragmentPlanToCreatePhotosBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Looks up the binding for an already inflated view through the two-argument form with a
        // null component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPlanToCreatePhotosBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPlanToCreatePhotosBinding)bind(component, view, R.layout.fragment_plan_to_create_photos);
    }
}
