/*
 * Binds the eighteen id-tagged views of the first sale billing layout by walking the view tree
 * once and casting each slot to its widget type. Those views include a purchase button, countdown
 * text views, a guideline and a struck-out marker view. The public constructor builds the slot
 * array with mapBindings. The private constructor passes the casts to the parent in the parent's
 * parameter order, clears the root's layout tag, registers the binding on the root and schedules a
 * first pass. With no variables, each pass only resets mDirtyFlags.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Holds the views of R.layout.fragment_sale_billing_1 found by mapBindings; it declares no variables, so a binding pass
 * only clears the dirty flags.
 */
public class FragmentSaleBilling1BindingImpl extends FragmentSaleBilling1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 18 in the order the ids appear here. The root keeps slot 0,
        // which is why mapBindings is asked for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMakePurchaseBilling, 1);
        sViewsWithIds.put(R.id.discount_text_view, 2);
        sViewsWithIds.put(R.id.guideline90Billing, 3);
        sViewsWithIds.put(R.id.hours_text_view, 4);
        sViewsWithIds.put(R.id.ivLabelBilling, 5);
        sViewsWithIds.put(R.id.minutes_text_view, 6);
        sViewsWithIds.put(R.id.one_time_offer_text_view, 7);
        sViewsWithIds.put(R.id.seconds_text_view, 8);
        sViewsWithIds.put(R.id.skipBillingButton, 9);
        sViewsWithIds.put(R.id.struck_out, 10);
        sViewsWithIds.put(R.id.timer_background, 11);
        sViewsWithIds.put(R.id.tvAutoRenewing, 12);
        sViewsWithIds.put(R.id.tvFullPrise, 13);
        sViewsWithIds.put(R.id.tvPrivacyBilling, 14);
        sViewsWithIds.put(R.id.tvRestoreBilling, 15);
        sViewsWithIds.put(R.id.tvStartOver, 16);
        sViewsWithIds.put(R.id.tvStruckOutPriceMonthly, 17);
        sViewsWithIds.put(R.id.tvTermsBilling, 18);
    }

    public FragmentSaleBilling1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSaleBilling1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Each cast
        // must match the view's class in the layout, or construction throws ClassCastException;
        // for example, guideline90Billing is cast to Guideline and struck_out to plain View.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root, after the root's own layout tag was cleared
        // just above.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first pass runs even though it
        // has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * hasPendingBindings only tests for nonzero, so both the all-ones start and the 0x1 set by
     * invalidateAll mean a pass is pending. executeBindings returns the field to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
