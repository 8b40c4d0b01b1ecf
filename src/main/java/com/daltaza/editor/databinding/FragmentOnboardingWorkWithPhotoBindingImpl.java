/*
 * Builds the work-with-photo binding from a ConstraintLayout root by mapping six ids to array
 * slots and passing them up in the superclass's parameter order. The binding has no variables or
 * observed fields. After construction, invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only zeroes mDirtyFlags. hasPendingBindings therefore reports true from
 * construction until that first pass runs.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class FragmentOnboardingWorkWithPhotoBindingImpl extends FragmentOnboardingWorkWithPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by mapBindings run from view5 at 1 through btnNext at 6. The
        // constructor casts each slot to the type declared in the superclass.
        sViewsWithIds.put(R.id.view5, 1);
        sViewsWithIds.put(R.id.back_image_button, 2);
        sViewsWithIds.put(R.id.steps_text_view, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.ivPhoto, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public FragmentOnboardingWorkWithPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, where 0 holds the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentOnboardingWorkWithPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2, 6, 5, 3, 4, 1 to follow the superclass parameters. Pairing a slot
        // with the wrong parameter would cast a view to the wrong type and throw at run time.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Must come after the root is tagged, so the requested rebind applies to a complete
        // binding.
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
        // The lock matches the one in invalidateAll and hasPendingBindings, so a reset and a check
        // on different threads don't interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
