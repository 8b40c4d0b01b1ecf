/*
 * Declares the typed references for the best-selfie picking layout, plus a factory that inflates
 * the layout. The references are a back button, a LottieAnimationView, a RecyclerView of photos
 * and a select button. The protected constructor assigns each final field once, so the references
 * stay fixed for the binding's life.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_select_best_selfie.
 */
public abstract class FragmentSelectBestSelfieBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final LottieAnimationView circularLottie;

    @NonNull
    public final RecyclerView photosRecyclerView;

    @NonNull
    public final AppCompatButton selectButton;

    /**
     * Arguments arrive in field-name order. A subclass must pass circularLottie before
     * photosRecyclerView, even though the layout's slot order has them the other way round.
     */
    protected FragmentSelectBestSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backImageButton, LottieAnimationView circularLottie, RecyclerView photosRecyclerView, AppCompatButton selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.circularLottie = circularLottie;
        this.photosRecyclerView = photosRecyclerView;
        this.selectButton = selectButton;
    }

    /**
     * Returns the binding the data binding library builds for the layout, using its default
     * component.
     */
    @NonNull
    public static FragmentSelectBestSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentSelectBestSelfieBinding>inflateInternal(inflater, R.layout.fragment_select_best_selfie, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
