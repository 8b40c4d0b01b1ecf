/*
 * Abstract data binding for the import-photos dialog that exposes only its counter text view.
 * DialogImportPhotosBindingImpl finds that view and passes it in, and inflate gets the concrete
 * binding through the default binding component.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.dialog_import_photos.
 */
public abstract class DialogImportPhotosBinding extends ViewDataBinding {
    @NonNull
    public final TextView counterTextView;

    protected DialogImportPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView counterTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterTextView = counterTextView;
    }

    @NonNull
    public static DialogImportPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is given, it supplies the layout params even if attachToRoot is false.
        return ViewDataBinding.<DialogImportPhotosBinding>inflateInternal(inflater, R.layout.dialog_import_photos, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
