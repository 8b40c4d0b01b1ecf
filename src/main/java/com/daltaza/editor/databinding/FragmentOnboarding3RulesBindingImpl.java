/*
 * Connects the fragment_onboarding_3_rules layout to the fields of
 * FragmentOnboarding3RulesBinding, with no data variables. mapBindings fills a ten-slot array from
 * the id table, with slot 0 holding the root. The private constructor casts the slots in the
 * superclass argument order, then requests the first rebind. Dirty flags are read and written only
 * under synchronized(this), and executeBindings just clears them.
 */
package com.daltaza.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboarding3RulesBindingImpl extends FragmentOnboarding3RulesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 9; for example, checkbox goes to slot 8, which is cast to CheckBox as
     * the second view argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at the start, so a pending rebind is reported until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltaza.editor.R.id.back_image_button, 1);
        sViewsWithIds.put(com.daltaza.editor.R.id.steps_text_view, 2);
        sViewsWithIds.put(com.daltaza.editor.R.id.title_text_view, 3);
        sViewsWithIds.put(com.daltaza.editor.R.id.subtitle_text_view, 4);
        sViewsWithIds.put(com.daltaza.editor.R.id.some_rules_left_minus_24_image_view, 5);
        sViewsWithIds.put(com.daltaza.editor.R.id.some_rules_image_view, 6);
        sViewsWithIds.put(com.daltaza.editor.R.id.clIUnderstand, 7);
        sViewsWithIds.put(com.daltaza.editor.R.id.checkbox, 8);
        sViewsWithIds.put(com.daltaza.editor.R.id.tvIUnderstand, 9);
    }

    public FragmentOnboarding3RulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the nine mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnboarding3RulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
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
        // Asks ViewDataBinding to schedule a rebind, which will call executeBindings.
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
        // No observable fields are tracked, matching the local field count of 0, so no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
