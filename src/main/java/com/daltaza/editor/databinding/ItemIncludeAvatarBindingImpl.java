/*
 * Binds the avatar item layout to the fields of its base binding: the root ConstraintLayout, an
 * avatar image and three LinearLayouts, found through a static table that maps view ids to slots.
 * The public constructor maps the view tree into a five-slot array and passes the typed slots to
 * the superclass. The layout declares no variables, so the only state is a dirty-flag word.
 * invalidateAll sets that word and executeBindings clears it, both under this object's lock.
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

public class ItemIncludeAvatarBindingImpl extends ItemIncludeAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings keeps slot 0 for the root view. The count of 5
        // passed below must stay one more than the highest slot here.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.layoutUploadBtn, 2);
        sViewsWithIds.put(R.id.layoutChangeBtn, 3);
        sViewsWithIds.put(R.id.layoutProgressCircle, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemIncludeAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIncludeAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slot 1, then
        // 3 (change button), then 4 (progress circle), then 2 (upload button).
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work. 0x1L is the single bit this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags are 0x1, so this returns true until executeBindings
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only clears the flags and leaves the
            // views as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
