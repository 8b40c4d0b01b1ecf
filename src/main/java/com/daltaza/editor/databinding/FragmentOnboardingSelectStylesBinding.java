/*
 * Holds typed references to the fragment_onboarding_select_styles layout: a back button, two text
 * views, view3, and four bindings of the included layout_onboarding_select_styles_item layout. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap an already inflated view. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The subclass FragmentOnboardingSelectStylesBindingImpl
 * fills the fields through the constructor.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentOnboardingSelectStylesBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;

    /**
     * Each of the four item fields is itself a binding, not a view; its views are reached through
     * its own fields or getRoot().
     */
    @NonNull
    public final LayoutOnboardingSelectStylesItemBinding lFirst;

    @NonNull
    public final LayoutOnboardingSelectStylesItemBinding lFourth;

    @NonNull
    public final LayoutOnboardingSelectStylesItemBinding lSecond;

    @NonNull
    public final LayoutOnboardingSelectStylesItemBinding lThird;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final View view3;

    /**
     * The item bindings come in the order lFirst, lFourth, lSecond, lThird, so any caller passing
     * them by position must keep this order rather than numeric order.
     */
    public FragmentOnboardingSelectStylesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnBack, LayoutOnboardingSelectStylesItemBinding lFirst,
            LayoutOnboardingSelectStylesItemBinding lFourth, LayoutOnboardingSelectStylesItemBinding lSecond,
            LayoutOnboardingSelectStylesItemBinding lThird, TextView titleTextView, TextView tvDescription,
            View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.lFirst = lFirst;
        this.lFourth = lFourth;
        this.lSecond = lSecond;
        this.lThird = lThird;
        this.titleTextView = titleTextView;
        this.tvDescription = tvDescription;
        this.view3 = view3;
    }

    @NonNull
    public static FragmentOnboardingSelectStylesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false through the (inflater, component)
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingSelectStylesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingSelectStylesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingSelectStylesBinding>inflateInternal(inflater, R.layout.fragment_onboarding_select_styles, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingSelectStylesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentOnboardingSelectStylesBinding>inflateInternal(inflater, R.layout.fragment_onboarding_select_styles, null, false, component);
    }

    public static FragmentOnboardingSelectStylesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingSelectStylesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from a fragment_onboarding_select_styles layout; the cast turns the
        // generic result of the base bind into this type.
        return (FragmentOnboardingSelectStylesBinding)bind(component, view, R.layout.fragment_onboarding_select_styles);
    }
}
