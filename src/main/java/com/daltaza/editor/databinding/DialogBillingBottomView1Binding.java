/*
 * Abstract data binding for the billing bottom-sheet dialog that exposes its ten views as public
 * final fields. DialogBillingBottomView1BindingImpl finds the views and passes them to the
 * constructor, and inflate goes through the default binding component.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.dialog_billing_bottom_view_1.
 */
public abstract class DialogBillingBottomView1Binding extends ViewDataBinding {
    /**
     * This is the root LinearLayout itself, taken from slot 0 of the mapped views rather than
     * found by a child id.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivShine;

    @NonNull
    public final TextView tvBilled;

    @NonNull
    public final TextView tvPerYer;

    @NonNull
    public final TextView tvPrivacyBilling;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTermsBilling;

    @NonNull
    public final TextView tvWeekly;

    /**
     * The parameter order is fixed and must match the subclass's super call, which pairs each
     * mapped slot with its field. Swapping two TextView parameters would still compile but would
     * bind the wrong text views.
     */
    protected DialogBillingBottomView1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, AppCompatButton btnMakePurchaseBilling, ImageView ivClose, ImageView ivShine, TextView tvBilled, TextView tvPerYer, TextView tvPrivacyBilling, TextView tvSave, TextView tvTermsBilling, TextView tvWeekly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.ivClose = ivClose;
        this.ivShine = ivShine;
        this.tvBilled = tvBilled;
        this.tvPerYer = tvPerYer;
        this.tvPrivacyBilling = tvPrivacyBilling;
        this.tvSave = tvSave;
        this.tvTermsBilling = tvTermsBilling;
        this.tvWeekly = tvWeekly;
    }

    @NonNull
    public static DialogBillingBottomView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root; the data-binding mapper for
        // this layout supplies the concrete binding.
        return ViewDataBinding.<DialogBillingBottomView1Binding>inflateInternal(inflater, R.layout.dialog_billing_bottom_view_1, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
