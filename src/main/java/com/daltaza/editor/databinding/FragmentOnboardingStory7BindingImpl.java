/*
 * Wires six views with ids, plus a ScrollView root, into the fields of
 * FragmentOnboardingStory7Binding and runs a binding pass that changes no view, because the class
 * declares no variables or observed fields. The constructor maps the view tree into an array,
 * hands the slots to the superclass, tags the root and marks the binding dirty. requestRebind then
 * leads to executeBindings, which only clears mDirtyFlags, so hasPendingBindings turns false after
 * that pass.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.genius.velteto.VelteTo;
import com.daltaza.editor.R;

public class FragmentOnboardingStory7BindingImpl extends FragmentOnboardingStory7Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills for that id, and the private constructor
        // reads the same indexes; for example, R.id.progress lands in bindings[1] and is cast to
        // VelteTo.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivFeedbackStars, 4);
        sViewsWithIds.put(R.id.tvFeedbackName, 5);
        sViewsWithIds.put(R.id.tvFeedbackDescription, 6);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ScrollView scrollRoot;

    public FragmentOnboardingStory7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is one more than the highest index, 6, with slot 0 kept for the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingStory7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never observing anything. Arguments
        // follow the superclass parameter order rather than index order, so bindings[2] is passed
        // first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (VelteTo) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and schedules the first pass.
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
