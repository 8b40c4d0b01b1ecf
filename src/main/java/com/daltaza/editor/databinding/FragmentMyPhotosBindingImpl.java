/*
 * Connects the fragment_my_photos layout to the typed fields of FragmentMyPhotosBinding, with no
 * variables or bound expressions. mapBindings walks the root and fills a seven-slot array using
 * the id table, with slot 0 as the root. The private constructor then casts the slots into the
 * superclass fields and schedules the first rebind. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.daltaza.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyPhotosBindingImpl extends FragmentMyPhotosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; btnAdd goes to slot 5, which becomes the first view argument
     * of the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltaza.editor.R.id.tvTitle, 1);
        sViewsWithIds.put(com.daltaza.editor.R.id.ibSettings, 2);
        sViewsWithIds.put(com.daltaza.editor.R.id.tvPremium, 3);
        sViewsWithIds.put(com.daltaza.editor.R.id.llEmptyImageList, 4);
        sViewsWithIds.put(com.daltaza.editor.R.id.btnAdd, 5);
        sViewsWithIds.put(com.daltaza.editor.R.id.rvPhotos, 6);
    }

    public FragmentMyPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root.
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
        // Stores nothing and returns true for any variableId, since there are no variable fields
        // to store into.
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
            // Only resets the flags; with no expressions there is nothing to push to the views.
            mDirtyFlags = 0;
        }
    }
}
