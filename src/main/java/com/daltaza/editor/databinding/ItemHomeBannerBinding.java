/*
 * Base type for the home banner item's binding. The layout exposes no views by id, so this class
 * holds only the base state and a way to inflate the layout.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.item_home_banner.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil creates the binding for this layout id with the default component, and
        // the result is returned as this type.
        return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
