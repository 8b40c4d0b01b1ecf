/*
 * Declares the typed view handles for the fragment_my_photos layout and the static factories that
 * produce them. Each inflate overload without a component funnels into one that passes a null
 * component to ViewDataBinding.inflateInternal with the fragment_my_photos layout id. bind does
 * the same through ViewDataBinding.bind. A subclass supplies the views through the constructor,
 * and each field is assigned once.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentMyPhotosBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final LinearLayout llEmptyImageList;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already cast by the subclass; _localFieldCount is handed to ViewDataBinding, and
   * each final field is set exactly once here.
   */
  public FragmentMyPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, ImageButton ibSettings, LinearLayout llEmptyImageList,
      RecyclerView rvPhotos, TextView tvPremium, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ibSettings = ibSettings;
    this.llEmptyImageList = llEmptyImageList;
    this.rvPhotos = rvPhotos;
    this.tvPremium = tvPremium;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    // The null fills the four-argument overload's component parameter, so the caller's root and
    // attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPhotosBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_my_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    // With two arguments the only match is the Object-component overload, so this inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPhotosBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_my_photos, null, false, component);
  }

  public static FragmentMyPhotosBinding bind(@NonNull View view) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMyPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a fragment_my_photos layout.
    return (FragmentMyPhotosBinding)bind(component, view, com.daltaza.editor.R.layout.fragment_my_photos);
  }
}
