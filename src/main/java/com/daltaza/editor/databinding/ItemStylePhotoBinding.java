/*
 * Gives typed access to the item_style_photo layout through the data binding runtime and exposes
 * its one ImageView. Each static bind or inflate entry point ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, and the result is cast to this type, so the
 * runtime must map the layout to a subclass such as ItemStylePhotoBindingImpl. The non-deprecated
 * overloads read g_2.a and then pass a null binding component to their deprecated partners.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class ItemStylePhotoBinding extends ViewDataBinding {

    /**
     * Filled from the view the runtime found for this layout and never reassigned.
     */
    @NonNull
    public final ImageView ivPhoto;
    /**
     * The local field count goes to the superclass unchanged; the subclass passes 0.
     */
    public ItemStylePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
    }

  public static ItemStylePhotoBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }
  @Deprecated
  public static ItemStylePhotoBinding bind(@NonNull View view, Object bindingComponent) {
    // Throws ClassCastException if the view is bound to another layout's binding type.
    return (ItemStylePhotoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_style_photo);
  }
  @NonNull
  public static ItemStylePhotoBinding inflate(@NonNull LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = g_2.a;
    // Keeps the caller's root and attach choice and adds only the null component.
    return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  @NonNull
  public static ItemStylePhotoBinding inflate(@NonNull LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemStylePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_photo, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemStylePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // A null root means the inflated view has no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemStylePhotoBinding inflate(@NonNull LayoutInflater inflater
    , Object bindingComponent) {
    return (ItemStylePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_photo, null, false, bindingComponent);
  }
}
