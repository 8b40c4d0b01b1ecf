/*
 * Concrete binding for the examples layout. mapBindings gathers the root and nine views with ids
 * into a ten-slot array, and the constructor passes slots 1 to 9 to FragmentExamplesBinding in
 * order and only clears the root's tag. The layout declares no variables, so the dirty-flag word
 * only records whether a rebind is pending, and executeBindings sets no views.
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
 * Holds the views of R.layout.fragment_examples found by mapBindings; it declares no variables, so a binding pass
 * only clears the dirty flags.
 */
public class FragmentExamplesBindingImpl extends FragmentExamplesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow this registration order: the bad-examples views first, then the
        // good-examples views, then the titles and the upload button.
        sViewsWithIds.put(R.id.bad_examples_recycler_view, 1);
        sViewsWithIds.put(R.id.bad_examples_subtitle_text_view, 2);
        sViewsWithIds.put(R.id.bad_examples_title_text_view, 3);
        sViewsWithIds.put(R.id.good_examples_recycler_view, 4);
        sViewsWithIds.put(R.id.good_examples_subtitle_text_view, 5);
        sViewsWithIds.put(R.id.good_examples_title_text_view, 6);
        sViewsWithIds.put(R.id.subtitle_text_view, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.upload_photos_button, 9);
    }

    public FragmentExamplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at slot 0 and the nine views at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentExamplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches the slot order, with the two RecyclerViews at slots 1
        // and 4 and the button at slot 9; reordering the ids above means changing these indices as
        // well.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced in the constructor, which leaves 1 until the first pass
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
