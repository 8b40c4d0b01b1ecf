/*
 * Exposes the seven views of the home layout as public final fields: a settings button, a
 * categories RecyclerView, four text views and a LinearLayout container. It inflates the layout
 * through the data binding library. The fields are assigned once in the constructor and hold
 * whichever views the subclass found, so callers use them only after inflate returns.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibSettings;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2Fb;

    @NonNull
    public final TextView tvTitleFb;

    @NonNull
    public final LinearLayout unlockAllFeaturesContainer;

    /**
     * The parameters follow the field order. The four TextView parameters from tvPremium to
     * tvTitleFb are adjacent, so swapping two of them still compiles but binds the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibSettings, RecyclerView rvCategories, TextView tvPremium, TextView tvTitle, TextView tvTitle2Fb, TextView tvTitleFb, LinearLayout unlockAllFeaturesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibSettings = ibSettings;
        this.rvCategories = rvCategories;
        this.tvPremium = tvPremium;
        this.tvTitle = tvTitle;
        this.tvTitle2Fb = tvTitle2Fb;
        this.tvTitleFb = tvTitleFb;
        this.unlockAllFeaturesContainer = unlockAllFeaturesContainer;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
