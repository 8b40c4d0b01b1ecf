/*
 * Binds the first-billing onboarding layout's views into its abstract parent's fields and keeps
 * one included bottom-sheet binding in step with it. The static block gives each view id a slot in
 * a 19-element array, which mapBindings fills from the inflated hierarchy. The private constructor
 * then casts each slot into the parent constructor. A 64-bit dirty mask, guarded by synchronizing
 * on this, records pending work: invalidateAll overwrites it, onFieldChange ORs in the
 * bottom-sheet bit, and executeBindings clears it and then rebinds the nested binding.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltaza.editor.R;

@SuppressWarnings("deprecation")
public class FragmentOnboardingFirstBilling4BindingImpl extends FragmentOnboardingFirstBilling4Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers indexes 0 through 18: the root at 0, the coordinator at 1, the two
        // wrapped item views at 2 and 3, the include at 4, and the id-only views 5 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        String[] includeNames = new String[]{"dialog_billing_bottom_view_1"};
        int[] sIncludeRes = new int[]{R.layout.dialog_billing_bottom_view_1};
        // the bottom sheet layout is included into view 1 and bound at index 4
        sIncludes.setIncludes(1, includeNames, new int[]{4}, sIncludeRes);
        // Each id maps to its slot in the bindings array. Slots 2 and 3 are later wrapped by
        // LayoutBillingFirst4Binding.bind, and the other slots are cast directly.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingFirstBilling4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[19] according to sIncludes and sViewsWithIds;
        // the private constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingFirstBilling4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the bottom-sheet binding at
        // local id 0. Slots 2 and 3 are wrapped only when non-null, otherwise the parent fields
        // receive null.
        super(bindingComponent, root, 1
            , (android.widget.VideoView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.daltaza.editor.databinding.DialogBillingBottomView1Binding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (bindings[3] != null) ? com.daltaza.editor.databinding.LayoutBillingFirst4Binding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.daltaza.editor.databinding.LayoutBillingFirst4Binding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the included binding as a child, so its changes arrive at onFieldChange under
        // local id 0.
        setContainedBinding(this.bottomSheetContainer);
        // Clears the tags on the coordinator and, below, on the root ConstraintLayout, once
        // mapBindings has used them to locate the views.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping lists as null, meaning a full invalidation. The
                // assignment overwrites any pending 0x1 rather than ORing with it.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout is also fully rebound.
        bottomSheetContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this mask is
        // zero.
        if (bottomSheetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows this lifecycle too.
        bottomSheetContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bottom-sheet binding, is observed. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetContainer((com.daltaza.editor.databinding.DialogBillingBottomView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetContainer(com.daltaza.editor.databinding.DialogBillingBottomView1Binding BottomSheetContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other field ids leave the mask unchanged
        // and report no change.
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
            // The mask is cleared first. There are no expressions to evaluate, so the only work is
            // rebinding the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheetContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
