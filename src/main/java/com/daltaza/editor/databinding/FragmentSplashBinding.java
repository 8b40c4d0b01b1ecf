/*
 * Declares the single typed reference of the splash layout, a ProgressBar, and a factory that
 * inflates that layout with the default data binding component. The protected constructor sets the
 * final field once.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_splash.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and the progress bar
     * argument is stored unchanged.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
