/*
 * Declares the home style item's four views, two images and two texts, and inflates the layout
 * through DataBindingUtil. The constructor stores each view once from the array the Impl maps.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.item_home_style.
 */
public abstract class ItemHomeStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in name order, not layout order: the Impl's slots 1, 2, 4 and 3 fill
     * ivPhoto, ivPremium, tvDescription and tvTitle in that order.
     */
    protected ItemHomeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, ImageView ivPremium, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so these views are fixed for the binding's lifetime.
        this.ivPhoto = ivPhoto;
        this.ivPremium = ivPremium;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHomeStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil builds the binding for this layout id using the default component, and
        // the result is cast to this type.
        return ViewDataBinding.<ItemHomeStyleBinding>inflateInternal(inflater, R.layout.item_home_style, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
