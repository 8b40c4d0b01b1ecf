/*
 * Concrete binding for fragment_billing_8. A static id-to-slot table lets mapBindings fill a
 * 21-slot array in one walk of the view tree, and the private constructor casts each slot into the
 * superclass fields. Nothing in the layout is data-bound, so mDirtyFlags only tracks whether a
 * rebind is pending. The constructor sets it and requests a rebind, and executeBindings clears it.
 * All flag access is synchronized on the instance.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class FragmentBilling8BindingImpl extends FragmentBilling8Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 belongs to the root ConstraintLayout, and the views take indices 1 to 20. That
        // gives 21 slots, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        // Ids background_video_view and benefits_container use slots 2 and 7. Those slots feed the
        // backgroundVideoView and benefitsContainer fields.
        sViewsWithIds.put(R.id.background_video_view, 2);
        sViewsWithIds.put(R.id.view4, 3);
        sViewsWithIds.put(R.id.tvRestoreBilling, 4);
        sViewsWithIds.put(R.id.skipBillingButton, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.benefits_container, 7);
        sViewsWithIds.put(R.id.tvWeekly, 8);
        sViewsWithIds.put(R.id.tvDiscount, 9);
        sViewsWithIds.put(R.id.tvWeeklyText, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.tvBilled, 12);
        sViewsWithIds.put(R.id.cvBuyButton, 13);
        sViewsWithIds.put(R.id.btnMakePurchaseBilling, 14);
        sViewsWithIds.put(R.id.ivShine, 15);
        sViewsWithIds.put(R.id.tvPrivacyBilling, 16);
        sViewsWithIds.put(R.id.tvCancelAnytime, 17);
        sViewsWithIds.put(R.id.tvTermsBilling, 18);
        sViewsWithIds.put(R.id.guideline90Billing, 19);
        sViewsWithIds.put(R.id.btnSub, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentBilling8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 through 20. Adding a view means using index 21 here and in the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBilling8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No embedded layouts here, so every slot is cast directly. Zero local fields matches the
        // empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links this binding to the root view for later
        // lookups by bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten with its single bit. No variables means no other bits
                // are ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a call to invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so observable changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate. Clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
