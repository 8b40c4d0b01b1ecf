/*
 * Concrete binding for fragment_billing_6 that maps the inflated tree into 19 slots and builds the
 * nested bindings. It also passes its own lifecycle on to the included
 * dialog_billing_bottom_view_1 binding. sIncludes states that the view in slot 1 holds that
 * include, whose binding lands in slot 4, and setContainedBinding makes this object its container.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to bottomSheetContainer, so the two rebind together. The flags use two bits: 0x1 for a change
 * reported for local field 0, and 0x2 for a full invalidate.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltaza.editor.R;

public class FragmentBilling6BindingImpl extends FragmentBilling6Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 19, the same slot count that mapBindings fills.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includes;
        // The three arrays are parallel, with one entry per include. Slot 1, the
        // CoordinatorLayout, holds one include: the part tagged dialog_billing_bottom_view_1
        // becomes the binding in slot 4, inflated from R.layout.dialog_billing_bottom_view_1.
        includes.setIncludes(1
            , new String[] {"dialog_billing_bottom_view_1"}
            , new int[] {4}
            , new int[] { R.layout.dialog_billing_bottom_view_1});
        // Slots 0, 1 and 4 are absent here; slot 4 comes from the include table above. For
        // example, R.id.itemTop gets slot 2, which the constructor wraps in a
        // LayoutBillingFirst4Binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemTop, 2);
        sViewsWithIds.put(R.id.itemBottom, 3);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.background_video_view, 6);
        sViewsWithIds.put(R.id.tvRestoreBilling, 7);
        sViewsWithIds.put(R.id.skipBillingButton, 8);
        sViewsWithIds.put(R.id.tvCancelAnytime, 9);
        sViewsWithIds.put(R.id.cvBuyButton, 10);
        sViewsWithIds.put(R.id.btnMakePurchaseBilling, 11);
        sViewsWithIds.put(R.id.ivShine, 12);
        sViewsWithIds.put(R.id.tvPrivacyBilling, 13);
        sViewsWithIds.put(R.id.tvTermsBilling, 14);
        sViewsWithIds.put(R.id.benefits_container, 15);
        sViewsWithIds.put(R.id.tvTitlePaywall, 16);
        sViewsWithIds.put(R.id.guideline90Billing, 17);
        sViewsWithIds.put(R.id.btnSub, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBilling6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one past the highest index used (18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBilling6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and onFieldChange treats that single field, index 0, as
        // bottomSheetContainer. Slots 2 and 3 hold the plain root views of the two item layouts:
        // each is wrapped with LayoutBillingFirst4Binding.bind, and an empty slot yields a null
        // field.
        super(bindingComponent, root, 1
            , (VideoView) bindings[6]
            , (LinearLayout) bindings[15]
            , (DialogBillingBottomView1Binding) bindings[4]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[18]
            , (CoordinatorLayout) bindings[1]
            , (CardView) bindings[10]
            , (Guideline) bindings[17]
            , bindings[3] != null ? LayoutBillingFirst4Binding.bind((View) bindings[3]) : null
            , bindings[2] != null ? LayoutBillingFirst4Binding.bind((View) bindings[2]) : null
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            );
        // The CoordinatorLayout and the root both have their tags cleared once mapping has used
        // them.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of bottomSheetContainer, tying the included binding's
        // rebind requests to this one.
        setContainedBinding(this.bottomSheetContainer);
        setRootTag(root);
        // Called last so the initial pass covers both this binding and the fully built included
        // binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which also drops a pending 0x1. It then invalidates the
     * included binding before scheduling, so both are dirty when executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomSheetContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the included binding still has work. For example,
     * flags of 0 with a dirty bottom sheet still return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the included binding, so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled, cast to the included binding type; any other id returns false
     * and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBottomSheetContainer((DialogBillingBottomView1Binding) object, fieldId);
    }

    /**
     * A fieldId of 0 sets bit 0x1 and reports a change; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeBottomSheetContainer(DialogBillingBottomView1Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears both bits first, then executeBindingsOn runs the included layout's pending bindings.
     * This layout has no expressions of its own to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheetContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
