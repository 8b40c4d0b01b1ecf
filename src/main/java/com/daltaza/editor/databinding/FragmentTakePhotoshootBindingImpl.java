/*
 * Binds the take-photoshoot screen's views plus an avatar block brought in from another layout.
 * The public constructor maps the view tree into a twelve-slot array, and the private one passes
 * the typed views to the base class and makes this binding the include's container. There are no
 * variables, so the dirty flags only say whether a pass is due. Each pass clears them and then
 * runs the include's own pending bindings, so the two rebind together.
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
 * Holds the views of R.layout.fragment_take_photoshoot found by mapBindings; it declares no variables, so a binding pass
 * only clears the dirty flags and runs the included binding.
 */
public class FragmentTakePhotoshootBindingImpl extends FragmentTakePhotoshootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, one per mapped object: index 0 is the root, 1 to 10 are the views with ids
        // below, and 11 is the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the view at index 0 and fills slot 11 with a binding for the
        // item_include_avatar layout.
        sIncludes.setIncludes(0, new String[] {"item_include_avatar"}, new int[] {11}, new int[] {R.layout.item_include_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image_button, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPremium, 3);
        sViewsWithIds.put(R.id.tvCategoryName, 4);
        sViewsWithIds.put(R.id.rvPhotos, 5);
        sViewsWithIds.put(R.id.btnTakePhotoshoot, 6);
        sViewsWithIds.put(R.id.progressBarGenerating, 7);
        sViewsWithIds.put(R.id.btnCancelGeneration, 8);
        sViewsWithIds.put(R.id.btnGenerateMore, 9);
        sViewsWithIds.put(R.id.groupGeneratingProgress, 10);
    }

    public FragmentTakePhotoshootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTakePhotoshootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the included binding that
        // onFieldChange watches. Views are passed in the base constructor's parameter order, not
        // slot order; slot 8, for example, lands in the second view parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.daltaza.editor.databinding.ItemIncludeAvatarBinding) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.includeAvatar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full invalidation and bit 0 marks an include change. Assigning instead
            // of or-ing drops a pending bit 0, which bit 1 already covers.
            mDirtyFlags = 0x2L;
        }
        // Marks the include as pending too, because executeBindingsOn only runs it when it has
        // work.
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
        return includeAvatar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included binding as a whole
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Or-ing keeps a pending full invalidation. Returning true makes the base class
                // request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change that arrives during the pass
            // sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAvatar);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
