/*
 * Declares the typed references for the style preparation layout, plus a factory that inflates the
 * layout. The references are a LottieAnimationView, a MotionLayout named constraintLayout2, a
 * ProgressBar, a feedback RecyclerView and a progress text view. The protected constructor sets
 * each final field once, and callers use the fields directly in place of view lookups.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_style_preparing.
 */
public abstract class FragmentStylePreparingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView circularLottie;

    /**
     * Although named constraintLayout2, this field is typed MotionLayout. The layout view behind
     * it must be a MotionLayout for the cast in the subclass to succeed.
     */
    @NonNull
    public final MotionLayout constraintLayout2;

    @NonNull
    public final ProgressBar progressBarGenerating;

    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final TextView tvProgress;

    protected FragmentStylePreparingBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView circularLottie, MotionLayout constraintLayout2, ProgressBar progressBarGenerating, RecyclerView rvFeedback, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularLottie = circularLottie;
        this.constraintLayout2 = constraintLayout2;
        this.progressBarGenerating = progressBarGenerating;
        this.rvFeedback = rvFeedback;
        this.tvProgress = tvProgress;
    }

    /**
     * Returns the inflated binding typed as this class, created with the default component.
     */
    @NonNull
    public static FragmentStylePreparingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentStylePreparingBinding>inflateInternal(inflater, R.layout.fragment_style_preparing, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
