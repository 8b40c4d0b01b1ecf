/*
 * Concrete binding for fragment_billing_5 that finds every view with an id in a single pass over
 * the inflated tree and passes them to the parent constructor. sViewsWithIds maps each view id to
 * a slot in a bindings array, with slot 0 for the root ConstraintLayout, and mapBindings fills 23
 * slots. The layout has no variables or expressions, so the dirty-flag cycle only records whether
 * a rebind is pending. invalidateAll sets a flag and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class FragmentBilling5BindingImpl extends FragmentBilling5Binding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves plain views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a unique slot from 1 to 22, and these numbers must match the indices the
        // private constructor reads. For example, R.id.btnSub goes to slot 22, which is cast to
        // AppCompatButton and becomes btnSub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLabelBilling, 1);
        sViewsWithIds.put(R.id.tvRestoreBilling, 2);
        sViewsWithIds.put(R.id.skipBillingButton, 3);
        sViewsWithIds.put(R.id.switchDiscountBilling, 4);
        sViewsWithIds.put(R.id.tvCancelAnytime, 5);
        sViewsWithIds.put(R.id.cvBuyButton, 6);
        sViewsWithIds.put(R.id.btnMakePurchaseBilling, 7);
        sViewsWithIds.put(R.id.ivShine, 8);
        sViewsWithIds.put(R.id.tvPrivacyBilling, 9);
        sViewsWithIds.put(R.id.tvTermsBilling, 10);
        sViewsWithIds.put(R.id.benefits_container, 11);
        sViewsWithIds.put(R.id.tvTitlePaywall, 12);
        sViewsWithIds.put(R.id.price_container, 13);
        sViewsWithIds.put(R.id.clContainer, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvFullPrise, 16);
        sViewsWithIds.put(R.id.tvDiscount, 17);
        sViewsWithIds.put(R.id.tvPriceMonthly, 18);
        sViewsWithIds.put(R.id.tvStruckOutPriceMonthly, 19);
        sViewsWithIds.put(R.id.struck_out, 20);
        sViewsWithIds.put(R.id.guideline90Billing, 21);
        sViewsWithIds.put(R.id.btnSub, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns 23 slots. The count must be one more than the
     * highest slot in sViewsWithIds (22), or that slot would fall outside the array.
     */
    public FragmentBilling5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this layout observes no fields.
     */
    private FragmentBilling5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[22]
            , (ConstraintLayout) bindings[14]
            , (CardView) bindings[6]
            , (Guideline) bindings[21]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[3]
            , (View) bindings[20]
            , (Switch) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in sViewsWithIds; its tag is
        // cleared once mapping is done.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled binding pass sees a
        // complete object.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x1 under the lock, then requestRebind schedules
     * executeBindings. The lock keeps reads and writes of mDirtyFlags consistent across threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, because the flags start as all ones
     * and invalidateAll sets 0x1.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; with no expressions to evaluate, no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
