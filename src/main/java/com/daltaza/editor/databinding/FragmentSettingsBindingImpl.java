/*
 * Finds the nine id-tagged views of the settings layout in one mapBindings walk, casts each slot
 * to its widget type and hands them to the parent's final fields. The public constructor builds
 * the slot array from the static id table. The private constructor consumes the array, clears the
 * root's layout tag, registers this binding on the root and schedules a first pass. The binding
 * has no variables, so each pass only resets mDirtyFlags under this object's lock.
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
 * Holds the views of R.layout.fragment_settings found by mapBindings; it declares no variables, so a binding pass
 * only clears the dirty flags.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the insertion order here. With the root in slot 0, mapBindings needs
        // 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image_button, 1);
        sViewsWithIds.put(R.id.tvPremium, 2);
        sViewsWithIds.put(R.id.unlock_all_features_container, 3);
        sViewsWithIds.put(R.id.contact_us_text_view, 4);
        sViewsWithIds.put(R.id.feedback_text_view, 5);
        sViewsWithIds.put(R.id.restore_text_view, 6);
        sViewsWithIds.put(R.id.share_app_text_view, 7);
        sViewsWithIds.put(R.id.terms_text_view, 8);
        sViewsWithIds.put(R.id.policy_text_view, 9);
    }

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example,
        // policy_text_view sits in slot 9 but is the fourth view argument, and tvPremium in slot 2
        // is the eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after leaving the synchronized block, so the rebind request is
        // not made while this monitor is held.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
