/*
 * Declares the typed references for the photoshoot layout, plus a factory that inflates the
 * layout. The references are a back button, three AppCompatButtons for cancelling, generating more
 * and taking a photoshoot, a ConstraintLayout Group for generation progress, a ProgressBar, a
 * RecyclerView of photos, three text views and the binding of an included avatar layout. All
 * eleven fields are final and set once by the protected constructor, so they stay fixed for the
 * binding's life.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_take_photoshoot.
 */
public abstract class FragmentTakePhotoshootBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final AppCompatButton btnCancelGeneration;

    @NonNull
    public final AppCompatButton btnGenerateMore;

    @NonNull
    public final AppCompatButton btnTakePhotoshoot;

    /**
     * A Group holds references to other views in its ConstraintLayout, so toggling its visibility
     * shows or hides all of them together.
     */
    @NonNull
    public final Group groupGeneratingProgress;

    /**
     * Holds a nested binding rather than a view, so the avatar's own views are reached through
     * that binding's fields.
     */
    @NonNull
    public final ItemIncludeAvatarBinding includeAvatar;

    @NonNull
    public final ProgressBar progressBarGenerating;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TextView tvTitle;

    protected FragmentTakePhotoshootBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backImageButton, AppCompatButton btnCancelGeneration, AppCompatButton btnGenerateMore, AppCompatButton btnTakePhotoshoot, Group groupGeneratingProgress, ItemIncludeAvatarBinding includeAvatar, ProgressBar progressBarGenerating, RecyclerView rvPhotos, TextView tvCategoryName, TextView tvPremium, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.btnCancelGeneration = btnCancelGeneration;
        this.btnGenerateMore = btnGenerateMore;
        this.btnTakePhotoshoot = btnTakePhotoshoot;
        this.groupGeneratingProgress = groupGeneratingProgress;
        this.includeAvatar = includeAvatar;
        this.progressBarGenerating = progressBarGenerating;
        this.rvPhotos = rvPhotos;
        this.tvCategoryName = tvCategoryName;
        this.tvPremium = tvPremium;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates R.layout.fragment_take_photoshoot with the default component and returns the
     * binding typed as this class.
     */
    @NonNull
    public static FragmentTakePhotoshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentTakePhotoshootBinding>inflateInternal(inflater, R.layout.fragment_take_photoshoot, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
