/*
 * Exposes the see-photos button, the progress bar and the text view of the generation progress
 * layout as final fields. It inflates the layout through the data binding library with its default
 * component.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_generation_progress.
 */
public abstract class FragmentGenerationProgressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSeePhotos;

    @NonNull
    public final ProgressBar progressBarGenerating;

    @NonNull
    public final TextView tvCreatingYourPhotos;

    /**
     * Expects the button, the progress bar and the text view in that order. The subclass pulls
     * them from slots 3, 2 and 1, the reverse of the order in its id map.
     */
    protected FragmentGenerationProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSeePhotos, ProgressBar progressBarGenerating, TextView tvCreatingYourPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeePhotos = btnSeePhotos;
        this.progressBarGenerating = progressBarGenerating;
        this.tvCreatingYourPhotos = tvCreatingYourPhotos;
    }

    @NonNull
    public static FragmentGenerationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root and attachToRoot false, the view comes back detached, as with
        // LayoutInflater.
        return ViewDataBinding.<FragmentGenerationProgressBinding>inflateInternal(inflater, R.layout.fragment_generation_progress, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
