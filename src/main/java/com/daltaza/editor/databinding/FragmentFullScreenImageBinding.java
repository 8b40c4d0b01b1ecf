/*
 * Exposes the five views of the full-screen image layout (a back button, three FrameLayout buttons
 * and a ViewPager2) as public final fields, and inflates that layout through the data binding
 * library. A subclass finds the views and hands them to the constructor, so each field is set once
 * and never reassigned.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_full_screen_image.
 */
public abstract class FragmentFullScreenImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final FrameLayout deleteButton;

    @NonNull
    public final FrameLayout saveButton;

    @NonNull
    public final FrameLayout shareButton;

    @NonNull
    public final ViewPager2 vpImages;

    /**
     * The parameters run back button, delete, save, share, pager. Three of them are FrameLayouts,
     * so a subclass that swaps two of those arguments still compiles but wires the wrong view to a
     * field.
     */
    protected FragmentFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backImageButton, FrameLayout deleteButton, FrameLayout saveButton, FrameLayout shareButton, ViewPager2 vpImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.vpImages = vpImages;
    }

    @NonNull
    public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: when true the inflated tree is added to root.
        // The default binding component supplies any custom adapters.
        return ViewDataBinding.<FragmentFullScreenImageBinding>inflateInternal(inflater, R.layout.fragment_full_screen_image, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
