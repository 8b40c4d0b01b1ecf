/*
 * Declares the public typed handles for the fragment_onboardign_select_photo layout, plus the
 * static factories that create them. The handles include a nested ItemIncludeAvatarBinding for an
 * included layout. The three-argument inflate forwards to the component overload with a null
 * component. The one-argument inflate reaches the two-argument component overload, which uses a
 * null parent and attachToRoot false, and bind(view) forwards to ViewDataBinding.bind with this
 * layout id. The subclass constructor supplies every view and the child binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentOnboardignSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Guideline guideline;

  /**
   * A binding object rather than a view, so callers reach the included layout's views through its
   * own fields.
   */
  @NonNull
  public final ItemIncludeAvatarBinding includeAvatar;

  @NonNull
  public final ShapeableImageView ivSelectedStyle1;

  @NonNull
  public final ShapeableImageView ivSelectedStyle2;

  @NonNull
  public final ShapeableImageView ivSelectedStyle3;

  @NonNull
  public final TextView tvSelectedStyles;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View view5;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 1, which covers includeAvatar.
   */
  public FragmentOnboardignSelectPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backImageButton, AppCompatButton btnNext,
      Guideline guideline, ItemIncludeAvatarBinding includeAvatar,
      ShapeableImageView ivSelectedStyle1, ShapeableImageView ivSelectedStyle2,
      ShapeableImageView ivSelectedStyle3, TextView tvSelectedStyles, TextView tvSkip, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageButton = backImageButton;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.includeAvatar = includeAvatar;
    this.ivSelectedStyle1 = ivSelectedStyle1;
    this.ivSelectedStyle2 = ivSelectedStyle2;
    this.ivSelectedStyle3 = ivSelectedStyle3;
    this.tvSelectedStyles = tvSelectedStyles;
    this.tvSkip = tvSkip;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentOnboardignSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    // Passing null keeps the caller's parent and attach choice while selecting the component
    // overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardignSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with attachToRoot true, the inflated
    // tree is added to root.
    return ViewDataBinding.<FragmentOnboardignSelectPhotoBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboardign_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardignSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardignSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentOnboardignSelectPhotoBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboardign_select_photo, null, false, component);
  }

  public static FragmentOnboardignSelectPhotoBinding bind(@NonNull View view) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOnboardignSelectPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a fragment_onboardign_select_photo layout.
    return (FragmentOnboardignSelectPhotoBinding)bind(component, view, com.daltaza.editor.R.layout.fragment_onboardign_select_photo);
  }
}
