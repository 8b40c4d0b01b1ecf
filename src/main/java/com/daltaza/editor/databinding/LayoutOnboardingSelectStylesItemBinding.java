/*
 * Gives typed access to the layout_onboarding_select_styles_item layout through the data binding
 * runtime and exposes an image, a title and a stroke view. Each static bind or inflate call ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. The result is
 * cast to this type, so the runtime must supply a subclass for this layout. The non-deprecated
 * overloads read g_2.a and then forward a null binding component to the deprecated ones.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class LayoutOnboardingSelectStylesItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewStroke;
    /**
     * A subclass passes the found views in this order; swapping ivPhoto and tvTitle would fail at
     * the subclass's casts, not here.
     */
    public LayoutOnboardingSelectStylesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPhoto,  TextView tvTitle,  View viewStroke
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvTitle = tvTitle;
        this.viewStroke = viewStroke;
    }

  public static LayoutOnboardingSelectStylesItemBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }
  @Deprecated
  public static LayoutOnboardingSelectStylesItemBinding bind(@NonNull View view
      , Object bindingComponent) {
    // Throws ClassCastException if the view is already bound to another layout's binding.
    return (LayoutOnboardingSelectStylesItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_onboarding_select_styles_item);
  }
  @NonNull
  public static LayoutOnboardingSelectStylesItemBinding inflate(@NonNull LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = g_2.a;
    // Keeps the caller's root and attach flag and adds only the null component.
    return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  @NonNull
  public static LayoutOnboardingSelectStylesItemBinding inflate(@NonNull LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Unlike the view binding classes, attaching is left to the data binding runtime through
    // attachToRoot.
    return (LayoutOnboardingSelectStylesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_onboarding_select_styles_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutOnboardingSelectStylesItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // Passing null as the component leads to inflation with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutOnboardingSelectStylesItemBinding inflate(@NonNull LayoutInflater inflater
    , Object bindingComponent) {
    return (LayoutOnboardingSelectStylesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_onboarding_select_styles_item, null, false, bindingComponent);
  }
}
