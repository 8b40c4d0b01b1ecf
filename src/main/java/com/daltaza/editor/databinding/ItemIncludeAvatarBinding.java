/*
 * Declares the avatar block's image and three button-like containers, and inflates the layout on
 * its own through DataBindingUtil. FragmentTakePhotoshootBindingImpl holds one of these as
 * includeAvatar, invalidating it, forwarding the lifecycle owner and running its bindings along
 * with its own.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_include_avatar.
 */
public abstract class ItemIncludeAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutChangeBtn;

    @NonNull
    public final LinearLayout layoutProgressCircle;

    @NonNull
    public final LinearLayout layoutUploadBtn;

    /**
     * The fields are final and set only here, so each binding keeps the same four views for its
     * whole life.
     */
    protected ItemIncludeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivAvatar, LinearLayout layoutChangeBtn, LinearLayout layoutProgressCircle, LinearLayout layoutUploadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutChangeBtn = layoutChangeBtn;
        this.layoutProgressCircle = layoutProgressCircle;
        this.layoutUploadBtn = layoutUploadBtn;
    }

    @NonNull
    public static ItemIncludeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil builds the binding for this layout id using the default component, and
        // the result is cast to this type.
        return ViewDataBinding.<ItemIncludeAvatarBinding>inflateInternal(inflater, R.layout.item_include_avatar, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
