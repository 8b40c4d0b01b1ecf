/*
 * Concrete binding for fragment_billing_7. A static table gives each view id a slot index,
 * mapBindings walks the inflated tree once to fill a 27-slot array, and the private constructor
 * casts those slots into the superclass fields. The layout has no variables or observed fields, so
 * the dirty flag only records whether a rebind is pending. Construction sets one bit and requests
 * a rebind, and executeBindings simply clears the flag. mDirtyFlags is always read and written
 * while holding the instance lock.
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

public class FragmentBilling7BindingImpl extends FragmentBilling7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is used. The two embedded layouts are located by id like ordinary views
        // and wrapped afterwards in the constructor.
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so ids start at 1. The highest index,
        // 26, is why mapBindings is asked for 27 slots. A new view needs the next free index and a
        // larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemTop, 1);
        sViewsWithIds.put(R.id.itemBottom, 2);
        sViewsWithIds.put(R.id.ivLabelBilling, 3);
        sViewsWithIds.put(R.id.ivTopImage, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.ivStars, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.ivFire, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.ivCamera, 15);
        sViewsWithIds.put(R.id.tvRestoreBilling, 16);
        sViewsWithIds.put(R.id.skipBillingButton, 17);
        sViewsWithIds.put(R.id.tvBilled, 18);
        sViewsWithIds.put(R.id.cvBuyButton, 19);
        sViewsWithIds.put(R.id.btnMakePurchaseBilling, 20);
        sViewsWithIds.put(R.id.ivShine, 21);
        sViewsWithIds.put(R.id.tvCancelAnytime, 22);
        sViewsWithIds.put(R.id.tvPrivacyBilling, 23);
        sViewsWithIds.put(R.id.tvTermsBilling, 24);
        sViewsWithIds.put(R.id.guideline90Billing, 25);
        sViewsWithIds.put(R.id.btnSub, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentBilling7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 equals slots 0 through 26. A smaller count would leave no room for the last index
        // used in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBilling7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches the empty
        // onFieldChange. For the embedded layouts, a filled slot is wrapped with
        // LayoutBilling7Binding.bind, and an empty slot produces null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , bindings[2] != null ? LayoutBilling7Binding.bind((android.view.View) bindings[2]) : null
            , bindings[1] != null ? LayoutBilling7Binding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag associates this binding with the root
        // view, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flag rather than OR-ing into it. 0x1 is the only
                // bit in use because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs. For example, right after
            // the constructor mDirtyFlags is 0x1, so this returns true.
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
        // The switch has no cases, so every change notification returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending state,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
