/*
 * Defines the abstract typed handle for the item_photo_pager layout, exposing its one image view
 * as ivUserPhoto. The public bind and inflate methods read the shared mapper and then delegate to
 * deprecated overloads with a null component. Those overloads call ViewDataBinding with this
 * layout's id and cast the result. A concrete subclass passes the image view in through the
 * constructor.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class ItemPhotoPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivUserPhoto;

    /**
     * Binds an existing view of this layout, using a null binding component.
     */
    public static ItemPhotoPagerBinding bind(@NonNull View view) {
        // reading the shared mapper forces its holder class to initialize
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @NonNull
    public static ItemPhotoPagerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemPhotoPagerBinding bind(@NonNull View view, Object obj) {
        // obj is the binding component as an untyped value. The binding returned for
        // item_photo_pager is cast to this type.
        return (ItemPhotoPagerBinding) ViewDataBinding.bind(obj, view, R.layout.item_photo_pager);
    }

    @Deprecated
    @NonNull
    public static ItemPhotoPagerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Every inflate path is tied to the item_photo_pager layout id.
        return (ItemPhotoPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_photo_pager, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ItemPhotoPagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // parameters.
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemPhotoPagerBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ItemPhotoPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_photo_pager, null, false, obj);
    }

    /**
     * localFieldCount sets how many observable slots the base reserves. The Impl subclass passes
     * 0.
     */
    public ItemPhotoPagerBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.ivUserPhoto = imageView;
    }
}
