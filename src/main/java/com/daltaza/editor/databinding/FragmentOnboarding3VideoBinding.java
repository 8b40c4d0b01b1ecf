/*
 * Gives typed access to the five views of the fragment_onboarding_3_video layout: a video view, a
 * back image button, a continue button, a background image and a title text. Callers get an
 * instance from an inflate overload, which builds a new view tree from that layout, or from bind,
 * which wraps a tree that already exists. Each route ends in ViewDataBinding with this layout id
 * and a binding component, which is the default one unless the caller passes its own. A subclass
 * resolves the views and hands them to the constructor, so each field is set once and never
 * reassigned.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltaza.editor.R;

public abstract class FragmentOnboarding3VideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView backgroundVideoView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found in the tree, and _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public FragmentOnboarding3VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView backgroundVideoView, ImageButton btnBack, AppCompatButton btnContinue,
      ImageView ivBackground, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOnboarding3VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component; the next overload then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboarding3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's top view are not resolved against
    // any container, and the caller must add the returned root to a parent itself.
    return ViewDataBinding.<FragmentOnboarding3VideoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_3_video, null, false, component);
  }

  @NonNull
  public static FragmentOnboarding3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known, so the top view's layout parameters resolve against
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboarding3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is also added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboarding3VideoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_3_video, root, attachToRoot, component);
  }

  public static FragmentOnboarding3VideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboarding3VideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast holds only
    // if view is the top of a fragment_onboarding_3_video tree.
    return (FragmentOnboarding3VideoBinding)bind(component, view, R.layout.fragment_onboarding_3_video);
  }
}
