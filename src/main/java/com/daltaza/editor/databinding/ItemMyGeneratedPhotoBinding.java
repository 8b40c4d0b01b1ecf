/*
 * Defines the abstract typed handle for the item_my_generated_photo layout, exposing its delete
 * button and image view as final fields. Each public factory reads the shared mapper and then
 * delegates to a deprecated overload that passes a null component. Those overloads call into
 * ViewDataBinding with this layout's resource id and cast the result to this type. A concrete
 * subclass supplies the views through the constructor.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class ItemMyGeneratedPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton deleteImageButton;

    @NonNull
    public final ImageView userImageView;

    /**
     * Binds a view that was already inflated from this layout. The component argument is null.
     */
    public static ItemMyGeneratedPhotoBinding bind(@NonNull View view) {
        // reading the shared mapper forces its holder class to initialize
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @NonNull
    public static ItemMyGeneratedPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemMyGeneratedPhotoBinding bind(@NonNull View view, Object obj) {
        // obj is the binding component, passed through untyped. The result of ViewDataBinding.bind
        // is cast to this type.
        return (ItemMyGeneratedPhotoBinding) ViewDataBinding.bind(obj, view, R.layout.item_my_generated_photo);
    }

    @Deprecated
    @NonNull
    public static ItemMyGeneratedPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The layout id is fixed to item_my_generated_photo, so every inflate path yields a
        // binding for that one layout.
        return (ItemMyGeneratedPhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_my_generated_photo, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ItemMyGeneratedPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemMyGeneratedPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ItemMyGeneratedPhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_my_generated_photo, null, false, obj);
    }

    /**
     * localFieldCount tells the base how many observable slots to reserve. The Impl subclass
     * passes 0, because the button and image are given directly.
     */
    public ItemMyGeneratedPhotoBinding(Object obj, View view, int localFieldCount, ImageButton imageButton, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.deleteImageButton = imageButton;
        this.userImageView = imageView;
    }
}
