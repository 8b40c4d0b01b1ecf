/*
 * Declares the typed views of the upload-photos screen and inflates that layout through
 * DataBindingUtil. The constructor stores each view once, and FragmentUploadPhotosBindingImpl
 * supplies them from its mapped array.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

/**
 * Binding for R.layout.fragment_upload_photos.
 */
public abstract class FragmentUploadPhotosBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned only in the constructor below, so it never changes
     * during a binding's lifetime.
     */
    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final TextView nextTitleTextView;

    @NonNull
    public final TextView photoCounterTextView;

    @NonNull
    public final RecyclerView photosRecyclerView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters arrive in name order, not layout order: the Impl passes its slot 4 as
     * bottomContainer and its slot 1 as titleTextView.
     */
    protected FragmentUploadPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomContainer, AppCompatButton nextButton, TextView nextTitleTextView, TextView photoCounterTextView, RecyclerView photosRecyclerView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.nextButton = nextButton;
        this.nextTitleTextView = nextTitleTextView;
        this.photoCounterTextView = photoCounterTextView;
        this.photosRecyclerView = photosRecyclerView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil builds the binding for this layout id using the default component, and
        // the result is cast to this abstract type.
        return ViewDataBinding.<FragmentUploadPhotosBinding>inflateInternal(inflater, R.layout.fragment_upload_photos, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
