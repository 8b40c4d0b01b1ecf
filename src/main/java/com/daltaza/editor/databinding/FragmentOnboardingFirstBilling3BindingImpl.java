/*
 * Fills the base class's view fields for the third billing layout. A static table gives 23 view
 * ids their slots, mapBindings collects the matching views into a 24-entry array, and the private
 * constructor casts each entry in the base constructor's parameter order. Updating is reduced to
 * one dirty flag, because there are no variables and no observed fields to evaluate.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class FragmentOnboardingFirstBilling3BindingImpl extends FragmentOnboardingFirstBilling3Binding  {

    /**
     * No included layouts, so no nested bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 23 and leave 0 for the root. A slot number must match the index that the
     * private constructor reads for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.background_video_view, 2);
        sViewsWithIds.put(R.id.tvRestoreBilling, 3);
        sViewsWithIds.put(R.id.skipBillingButton, 4);
        sViewsWithIds.put(R.id.switchDiscountBilling, 5);
        sViewsWithIds.put(R.id.tvCancelAnytime, 6);
        sViewsWithIds.put(R.id.cvBuyButton, 7);
        sViewsWithIds.put(R.id.btnMakePurchaseBilling, 8);
        sViewsWithIds.put(R.id.ivShine, 9);
        sViewsWithIds.put(R.id.tvPrivacyBilling, 10);
        sViewsWithIds.put(R.id.tvTermsBilling, 11);
        sViewsWithIds.put(R.id.benefits_container, 12);
        sViewsWithIds.put(R.id.tvTitlePaywall, 13);
        sViewsWithIds.put(R.id.price_container, 14);
        sViewsWithIds.put(R.id.clContainer, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.tvFullPrise, 17);
        sViewsWithIds.put(R.id.tvDiscount, 18);
        sViewsWithIds.put(R.id.tvPriceMonthly, 19);
        sViewsWithIds.put(R.id.tvStruckOutPriceMonthly, 20);
        sViewsWithIds.put(R.id.struck_out, 21);
        sViewsWithIds.put(R.id.guideline90Billing, 22);
        sViewsWithIds.put(R.id.btnSub, 23);
    }
    /**
     * The root is held separately because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingFirstBilling3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids in the table. The count must grow whenever the table
        // does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingFirstBilling3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. For example, bindings[8]
        // (btnMakePurchaseBilling) comes third and bindings[21] (struck_out) is passed as a plain
        // View for struckOut.
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Any nonzero value, including the all-ones start value,
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
