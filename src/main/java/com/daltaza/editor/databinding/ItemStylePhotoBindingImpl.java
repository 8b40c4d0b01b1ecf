/*
 * Concrete binding for item_style_photo that the runtime builds from a root view. The constructor
 * maps the hierarchy into a two-slot array, with slot 0 the CardView root and slot 1 the photo,
 * and then marks everything dirty. The layout declares no variables or observables, so
 * setVariable, onFieldChange and executeBindings only keep the dirty flag in step.
 * hasPendingBindings turns false only after executeBindings has run.
 */
package com.daltaza.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public class ItemStylePhotoBindingImpl extends ItemStylePhotoBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
             = null;
  /**
   * Maps each id to its slot in the bindings array; the root is not listed because it always takes
   * slot 0.
   */
  private static final android.util.SparseIntArray sViewsWithIds
             = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(R.id.ivPhoto, 1);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  private long mDirtyFlags = -1L;
  public ItemStylePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 2 slots: one for the root and one for ivPhoto.
    this(bindingComponent, root, ViewDataBinding
             .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemStylePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's tag once the root has been found.
    this.mboundView0.setTag(null);
    // Ties the root view to this binding so later bind calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit exists because there are no variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts at -1L, so a new binding reports pending work until its first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // No variable is stored, yet true is returned for any id.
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
        // No view needs updating, so clearing the flags is all the binding step does.
        mDirtyFlags = 0;
    }
  }
}
