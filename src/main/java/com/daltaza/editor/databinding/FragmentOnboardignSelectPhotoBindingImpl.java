/*
 * Wires the fragment_onboardign_select_photo layout to FragmentOnboardignSelectPhotoBinding and
 * manages an included avatar layout as a child binding. The static tables tell mapBindings that
 * the root, in slot 0, contains the item_include_avatar include at slot 1. They also map nine
 * other view ids to slots 2 to 10. After construction, invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to the child. onFieldChange marks this binding dirty when
 * the child reports a change.
 */
package com.daltaza.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardignSelectPhotoBindingImpl extends FragmentOnboardignSelectPhotoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 records a change reported by includeAvatar and bit 0x2 a full invalidation; the
     * starting value of -1 sets both.
     */
    private long mDirtyFlags = -1L;
    static {
        // The size 11 matches the binding count passed to mapBindings; setIncludes(0, ...)
        // attaches the include to the root's slot and puts its binding in slot 1, which the
        // constructor casts to ItemIncludeAvatarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"item_include_avatar"},
            new int[] {1},
            new int[] {com.daltaza.editor.R.layout.item_include_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltaza.editor.R.id.view5, 2);
        sViewsWithIds.put(com.daltaza.editor.R.id.back_image_button, 3);
        sViewsWithIds.put(com.daltaza.editor.R.id.tvSkip, 4);
        sViewsWithIds.put(com.daltaza.editor.R.id.tvSelectedStyles, 5);
        sViewsWithIds.put(com.daltaza.editor.R.id.ivSelectedStyle1, 6);
        sViewsWithIds.put(com.daltaza.editor.R.id.ivSelectedStyle2, 7);
        sViewsWithIds.put(com.daltaza.editor.R.id.ivSelectedStyle3, 8);
        sViewsWithIds.put(com.daltaza.editor.R.id.btnNext, 9);
        sViewsWithIds.put(com.daltaza.editor.R.id.guideline, 10);
    }

    public FragmentOnboardignSelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardignSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.daltaza.editor.databinding.ItemIncludeAvatarBinding) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the container of includeAvatar.
        setContainedBinding(this.includeAvatar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included avatar views.
        includeAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a clean parent still reports pending work when the child
        // has unbound changes.
        if (includeAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the
        // superclass; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAvatar((com.daltaza.editor.databinding.ItemIncludeAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAvatar(com.daltaza.editor.databinding.ItemIncludeAvatarBinding IncludeAvatar, int fieldId) {
        // Only fieldId 0 dirties this binding, by setting bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeAvatar);
    }
}
