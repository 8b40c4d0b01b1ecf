/*
 * Declares the home category item's two views, a title and a list, and inflates the layout through
 * DataBindingUtil. The views are stored once by the constructor from the array the Impl maps.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.item_home_category.
 */
public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStyles;

    @NonNull
    public final TextView tvCategoryTitle;

    /**
     * Parameters come in name order: the Impl passes its slot 2 as rvStyles and its slot 1 as
     * tvCategoryTitle, the reverse of layout order.
     */
    protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStyles, TextView tvCategoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final, so these assignments fix the views for the binding's whole life.
        this.rvStyles = rvStyles;
        this.tvCategoryTitle = tvCategoryTitle;
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil builds the binding for this layout id with the default component, and
        // the result is cast to this type.
        return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
