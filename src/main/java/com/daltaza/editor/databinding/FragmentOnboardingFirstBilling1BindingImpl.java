/*
 * Resolves a fragment_onboarding_first_billing_1 view tree into the parent's fields. The public
 * constructor has mapBindings scan the tree into a 22-slot array, with slot 0 for the root
 * ConstraintLayout and slots 1 to 21 for the ids in sViewsWithIds. The private constructor then
 * casts each slot to its field's type. No variables or expressions are bound, so the long dirty
 * flag only tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings tests it, each under the instance lock.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class FragmentOnboardingFirstBilling1BindingImpl extends FragmentOnboardingFirstBilling1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 21 ids fill slots 1 through 21, so the size passed to mapBindings is 21 + 1 = 22.
        // Adding an id needs a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.background_video_view, 2);
        sViewsWithIds.put(R.id.ivLabel, 3);
        sViewsWithIds.put(R.id.skipBillingButton, 4);
        sViewsWithIds.put(R.id.tvAutoRenewing, 5);
        sViewsWithIds.put(R.id.cvBuyButton, 6);
        sViewsWithIds.put(R.id.btnMakePurchaseBilling, 7);
        sViewsWithIds.put(R.id.ivShine, 8);
        sViewsWithIds.put(R.id.tvPrivacyBilling, 9);
        sViewsWithIds.put(R.id.tvAnd, 10);
        sViewsWithIds.put(R.id.tvTermsBilling, 11);
        sViewsWithIds.put(R.id.tvRestoreBilling, 12);
        sViewsWithIds.put(R.id.tvNoFreePhotos, 13);
        sViewsWithIds.put(R.id.benefits_container, 14);
        sViewsWithIds.put(R.id.title_text_view, 15);
        // price_container and priceContainer are distinct ids, and each gets its own slot, 16 and
        // 18.
        sViewsWithIds.put(R.id.price_container, 16);
        sViewsWithIds.put(R.id.clContainer, 17);
        sViewsWithIds.put(R.id.priceContainer, 18);
        sViewsWithIds.put(R.id.tvFullPrise, 19);
        sViewsWithIds.put(R.id.guideline90Billing, 20);
        sViewsWithIds.put(R.id.btnSub, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOnboardingFirstBilling1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingFirstBilling1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. priceContainer takes slot 16
        // (price_container) and priceContainer1 takes slot 18 (priceContainer), so exchanging
        // those two indexes would exchange the views without any error, since both are
        // ConstraintLayouts.
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the initial all-ones value, because only one flag exists.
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
            // Stores nothing but returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is all the binding step
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
