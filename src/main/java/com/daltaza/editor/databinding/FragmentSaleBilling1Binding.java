/*
 * Abstract binding for fragment_sale_billing_1 that exposes eighteen views from that layout as
 * final fields, all set by one constructor. Twelve are TextViews, three are ImageViews, one is an
 * AppCompatButton, one is a ConstraintLayout Guideline and one is a plain View. The static inflate
 * methods resolve through inflateInternal with this layout id and cast the result. The bind
 * methods look up the binding already attached to a view for the same layout. Overloads without a
 * component pass null for it.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.daltaza.editor.R;

public abstract class FragmentSaleBilling1Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final TextView discountTextView;

    /**
     * A Guideline from ConstraintLayout draws nothing; it is held here like any other view so its
     * position can be read or changed.
     */
    @NonNull
    public final Guideline guideline90Billing;

    @NonNull
    public final TextView hoursTextView;

    @NonNull
    public final ImageView ivLabelBilling;

    @NonNull
    public final TextView minutesTextView;

    @NonNull
    public final TextView oneTimeOfferTextView;

    @NonNull
    public final TextView secondsTextView;

    /**
     * Declared as ImageView, so only ImageView methods are available on it without a cast.
     */
    @NonNull
    public final ImageView skipBillingButton;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View struckOut;

    @NonNull
    public final ImageView timerBackground;

    @NonNull
    public final TextView tvAutoRenewing;

    @NonNull
    public final TextView tvFullPrise;

    @NonNull
    public final TextView tvPrivacyBilling;

    @NonNull
    public final TextView tvRestoreBilling;

    @NonNull
    public final TextView tvStartOver;

    @NonNull
    public final TextView tvStruckOutPriceMonthly;

    @NonNull
    public final TextView tvTermsBilling;

    /**
     * The eighteen views arrive in alphabetical order of field name, and a subclass must pass its
     * slots in that order. Many neighbouring parameters share the TextView type, so a swapped pair
     * such as hoursTextView and minutesTextView would compile and silently bind the wrong view.
     */
    public FragmentSaleBilling1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnMakePurchaseBilling, TextView discountTextView, Guideline guideline90Billing,
            TextView hoursTextView, ImageView ivLabelBilling, TextView minutesTextView,
            TextView oneTimeOfferTextView, TextView secondsTextView, ImageView skipBillingButton, View struckOut,
            ImageView timerBackground, TextView tvAutoRenewing, TextView tvFullPrise, TextView tvPrivacyBilling,
            TextView tvRestoreBilling, TextView tvStartOver, TextView tvStruckOutPriceMonthly,
            TextView tvTermsBilling) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.discountTextView = discountTextView;
        this.guideline90Billing = guideline90Billing;
        this.hoursTextView = hoursTextView;
        this.ivLabelBilling = ivLabelBilling;
        this.minutesTextView = minutesTextView;
        this.oneTimeOfferTextView = oneTimeOfferTextView;
        this.secondsTextView = secondsTextView;
        this.skipBillingButton = skipBillingButton;
        this.struckOut = struckOut;
        this.timerBackground = timerBackground;
        this.tvAutoRenewing = tvAutoRenewing;
        this.tvFullPrise = tvFullPrise;
        this.tvPrivacyBilling = tvPrivacyBilling;
        this.tvRestoreBilling = tvRestoreBilling;
        this.tvStartOver = tvStartOver;
        this.tvStruckOutPriceMonthly = tvStruckOutPriceMonthly;
        this.tvTermsBilling = tvTermsBilling;
    }

    @NonNull
	public static FragmentSaleBilling1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = g_2.a;
        // Passes a null component. When root is null, attachToRoot is ignored and the view comes
        // back unattached.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
	public static FragmentSaleBilling1Binding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // Reaches inflateInternal with no parent and attachToRoot false, through the two-argument
        // overload.
        return inflate(inflater, null);
    }

    @NonNull
	@Deprecated
    public static FragmentSaleBilling1Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds, and the cast relies on
        // it being this one.
        return ((FragmentSaleBilling1Binding)inflateInternal(inflater, R.layout.fragment_sale_billing_1, root, attachToRoot, component));
    }

    @NonNull
	@Deprecated
    public static FragmentSaleBilling1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((FragmentSaleBilling1Binding)inflateInternal(inflater, R.layout.fragment_sale_billing_1, null, false, component));
    }

    public static FragmentSaleBilling1Binding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Finds the binding for an existing view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSaleBilling1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // If the binding found for view is of another class, the cast throws ClassCastException.
        return (FragmentSaleBilling1Binding)bind(component, view, R.layout.fragment_sale_billing_1);
    }
}
