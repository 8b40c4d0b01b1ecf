/*
 * Declares the typed references for the style selection layout, along with a factory that inflates
 * it. The references are a back button, a continue button, a steps text view and a RecyclerView of
 * styles. Each is a final field set once by the protected constructor.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_select_styles.
 */
public abstract class FragmentSelectStylesBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final TextView stepsTextView;

    @NonNull
    public final RecyclerView stylesRecyclerView;

    /**
     * View arguments are taken in alphabetical field order, which differs from the layout's slot
     * order. Subclasses must therefore map slots to parameters explicitly.
     */
    protected FragmentSelectStylesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backImageButton, AppCompatButton btnContinue, TextView stepsTextView, RecyclerView stylesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.btnContinue = btnContinue;
        this.stepsTextView = stepsTextView;
        this.stylesRecyclerView = stylesRecyclerView;
    }

    /**
     * Inflates R.layout.fragment_select_styles with the default component and returns the binding
     * typed as this class.
     */
    @NonNull
    public static FragmentSelectStylesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentSelectStylesBinding>inflateInternal(inflater, R.layout.fragment_select_styles, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
