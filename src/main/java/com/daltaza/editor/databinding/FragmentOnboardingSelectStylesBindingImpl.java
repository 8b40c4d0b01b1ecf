/*
 * Builds the select-styles binding, including four nested bindings for the included item layouts,
 * and keeps them in step with this one. Invalidation, pending checks, the lifecycle owner and
 * rebinds are all forwarded to the four children. onFieldChange routes a child's change to a
 * handler that sets that child's dirty bit. Bits 0x1 to 0x8 track the children and 0x10 marks a
 * full invalidation; executeBindings clears them all and then rebinds each child.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class FragmentOnboardingSelectStylesBindingImpl extends FragmentOnboardingSelectStylesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 like the bindings array, one entry per slot that mapBindings may fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The four includes sit directly under slot 0, the root, and land in slots 1 to 4 as
        // layout_onboarding_select_styles_item bindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_onboarding_select_styles_item", "layout_onboarding_select_styles_item", "layout_onboarding_select_styles_item", "layout_onboarding_select_styles_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_onboarding_select_styles_item,
                R.layout.layout_onboarding_select_styles_item,
                R.layout.layout_onboarding_select_styles_item,
                R.layout.layout_onboarding_select_styles_item});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 5 to 8, after the included layouts.
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingSelectStylesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSelectStylesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one local field per included binding, matching onFieldChange cases 0 to 3.
        // Slots map as lFirst 1, lSecond 2, lThird 3, lFourth 4, and the parent receives them in
        // its own parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[6]
            , (com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) bindings[1]
            , (com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) bindings[4]
            , (com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) bindings[2]
            , (com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Links each included binding to this one as its container; this runs after super, so the
        // fields are already set.
        setContainedBinding(this.lFirst);
        setContainedBinding(this.lFourth);
        setContainedBinding(this.lSecond);
        setContainedBinding(this.lThird);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10) and drops any per-child bits, since each child is
                // invalidated on its own just below.
                mDirtyFlags = 0x10L;
        }
        lFirst.invalidateAll();
        lSecond.invalidateAll();
        lThird.invalidateAll();
        lFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; children are checked in order first to
        // fourth, with an early return.
        if (lFirst.hasPendingBindings()) {
            return true;
        }
        if (lSecond.hasPendingBindings()) {
            return true;
        }
        if (lThird.hasPendingBindings()) {
            return true;
        }
        if (lFourth.hasPendingBindings()) {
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
        // The same owner is set on all four children as well as on this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lFirst.setLifecycleOwner(lifecycleOwner);
        lSecond.setLifecycleOwner(lifecycleOwner);
        lThird.setLifecycleOwner(lifecycleOwner);
        lFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the field names: 0 is lFourth, 1 lFirst, 2 lSecond, 3
        // lThird, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLFourth(((com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) object), fieldId);
            case 1 :
                return onChangeLFirst(((com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) object), fieldId);
            case 2 :
                return onChangeLSecond(((com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) object), fieldId);
            case 3 :
                return onChangeLThird(((com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding) object), fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeLFourth(com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding LFourth, int fieldId) {
        // Only fieldId 0 marks lFourth dirty (0x1); any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock keeps this OR from racing with the clearing in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLFirst(com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding LFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLSecond(com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding LSecond, int fieldId) {
        // For example, a change on lSecond with fieldId 0 ORs in 0x4 and returns true, which tells
        // ViewDataBinding that a rebind is needed; fieldId 5 would leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLThird(com.daltaza.editor.databinding.LayoutOnboardingSelectStylesItemBinding LThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children rebind, so a change arriving
            // during their rebind sets a bit that survives.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in the order first, second, third,
        // fourth.
        executeBindingsOn(lFirst);
        executeBindingsOn(lSecond);
        executeBindingsOn(lThird);
        executeBindingsOn(lFourth);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LFourth
        flag 1 (0x2L): LFirst
        flag 2 (0x4L): LSecond
        flag 3 (0x8L): LThird
        flag 4 (0x10L): null
    flag mapping end*/
}
