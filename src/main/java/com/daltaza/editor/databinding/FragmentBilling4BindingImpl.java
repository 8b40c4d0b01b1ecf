/*
 * Concrete binding for fragment_billing_4. A static table maps child view IDs to slots, and
 * mapBindings fills a 17-entry array from the inflated tree. The private constructor passes typed
 * slots to the base class and binds the two included layouts. The layout declares no variables or
 * observable fields, so the dirty flag is the only binding state. It is set on construction and
 * cleared by executeBindings.
 */
package com.daltaza.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class FragmentBilling4BindingImpl extends FragmentBilling4Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child ID to its slot in the bindings array. Slot 0 is kept for the root, so slots
   * run 1 through 16.
   */
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a binding counts as pending from creation until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemTop, 1);
    sViewsWithIds.put(R.id.itemBottom, 2);
    sViewsWithIds.put(R.id.ivBackground, 3);
    sViewsWithIds.put(R.id.background_video_view, 4);
    sViewsWithIds.put(R.id.tvRestoreBilling, 5);
    sViewsWithIds.put(R.id.skipBillingButton, 6);
    sViewsWithIds.put(R.id.cvBuyButton, 7);
    sViewsWithIds.put(R.id.btnMakePurchaseBilling, 8);
    sViewsWithIds.put(R.id.ivShine, 9);
    sViewsWithIds.put(R.id.tvCancelAnytime, 10);
    sViewsWithIds.put(R.id.tvPrivacyBilling, 11);
    sViewsWithIds.put(R.id.tvTermsBilling, 12);
    sViewsWithIds.put(R.id.benefits_container, 13);
    sViewsWithIds.put(R.id.tvTitlePaywall, 14);
    sViewsWithIds.put(R.id.guideline90Billing, 15);
    sViewsWithIds.put(R.id.btnSub, 16);
  }

  public FragmentBilling4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at 0 plus the 16 mapped children. Changing sViewsWithIds means updating
    // this count and the indexes below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentBilling4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included layouts at slots 2 and 1 become nested bindings only when their view was found;
    // otherwise itemBottom or itemTop is null despite the annotation.
    super(bindingComponent, root, 0
        , (android.widget.VideoView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , bindings[2] != null ? LayoutBilling4Binding.bind((android.view.View) bindings[2]) : null
        , bindings[1] != null ? LayoutBilling4Binding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 holds the root, which must be a ConstraintLayout for this cast.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind once the fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under this lock, so calls from different threads see a
    // consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports success for any variable ID without storing anything, because no variable affects
      // this layout.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change ever requires a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing bindings only clears the dirty flag,
    // which turns hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
