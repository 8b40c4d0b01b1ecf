/*
 * Binds the fragment_home layout to typed view fields, with no data variables. A static table maps
 * seven view ids to slots, and mapBindings fills an eight-slot array with the root in slot 0. The
 * private constructor casts each slot into the superclass fields. Dirty-flag state is guarded by
 * synchronized blocks: invalidateAll marks it and schedules a rebind, and executeBindings only
 * clears it because no expressions are bound.
 */
package com.daltaza.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array from mapBindings; for example,
     * rvCategories goes to slot 7, which the constructor casts to RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltaza.editor.R.id.tvTitle, 1);
        sViewsWithIds.put(com.daltaza.editor.R.id.ibSettings, 2);
        sViewsWithIds.put(com.daltaza.editor.R.id.tvPremium, 3);
        sViewsWithIds.put(com.daltaza.editor.R.id.unlock_all_features_container, 4);
        sViewsWithIds.put(com.daltaza.editor.R.id.tvTitleFb, 5);
        sViewsWithIds.put(com.daltaza.editor.R.id.tvTitle2Fb, 6);
        sViewsWithIds.put(com.daltaza.editor.R.id.rvCategories, 7);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order, so any change to
        // the slot numbers in the id table must be matched in these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
