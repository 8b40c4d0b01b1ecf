/*
 * Exposes the image view, the VelteTo field named progress and the title text view of the
 * onboarding story 4 layout as final fields, and inflates that layout through the data binding
 * library.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;
import com.genius.velteto.VelteTo;

/**
 * Binding for R.layout.fragment_onboarding_story_4.
 */
public abstract class FragmentOnboardingStory4Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final VelteTo progress;

    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments are taken in the order image view, progress, title, while the subclass reads
     * them from slots 2, 1 and 3. A new view must be added both here and to the subclass's casts.
     */
    protected FragmentOnboardingStory4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, VelteTo progress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progress = progress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentOnboardingStory4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingStory4Binding>inflateInternal(inflater, R.layout.fragment_onboarding_story_4, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
