/*
 * Exposes the progress bar and text view of the generation progress animation layout as final
 * fields, and inflates that layout through the data binding library with its default component.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_generation_progress_animation.
 */
public abstract class FragmentGenerationProgressAnimationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBarGenerating;

    @NonNull
    public final TextView tvCreatingYourPhotos;

    /**
     * The progress bar comes before the text view here, while the subclass maps the text view to
     * slot 1 and the bar to slot 2. Each cast must match its parameter position, not its slot
     * order.
     */
    protected FragmentGenerationProgressAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBarGenerating, TextView tvCreatingYourPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarGenerating = progressBarGenerating;
        this.tvCreatingYourPhotos = tvCreatingYourPhotos;
    }

    @NonNull
    public static FragmentGenerationProgressAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentGenerationProgressAnimationBinding>inflateInternal(inflater, R.layout.fragment_generation_progress_animation, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
