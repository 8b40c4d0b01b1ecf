/*
 * Holds typed references to the views of the fragment_examples layout: two titled lists, each with
 * its own title and subtitle, plus a page title, a subtitle and an upload button. Static inflate
 * overloads delegate with a null component to ViewDataBinding.inflateInternal using that layout
 * id. The bind overloads wrap an existing view through ViewDataBinding.bind. Fields are final and
 * set once in the constructor.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.editor.R;

public abstract class FragmentExamplesBinding extends ViewDataBinding {

  /**
   * The two RecyclerView fields are distinct lists. Each one needs its own adapter and layout
   * manager from the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView badExamplesRecyclerView;

  @NonNull
  public final TextView badExamplesSubtitleTextView;

  @NonNull
  public final TextView badExamplesTitleTextView;

  @NonNull
  public final RecyclerView goodExamplesRecyclerView;

  @NonNull
  public final TextView goodExamplesSubtitleTextView;

  @NonNull
  public final TextView goodExamplesTitleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton uploadPhotosButton;

  /**
   * Fields are filled by argument position. The two RecyclerViews and the six TextViews share
   * types, so swapping arguments compiles but binds the wrong view.
   */
  public FragmentExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView badExamplesRecyclerView, TextView badExamplesSubtitleTextView,
      TextView badExamplesTitleTextView, RecyclerView goodExamplesRecyclerView,
      TextView goodExamplesSubtitleTextView, TextView goodExamplesTitleTextView,
      TextView subtitleTextView, TextView titleTextView,
      AppCompatButton uploadPhotosButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badExamplesRecyclerView = badExamplesRecyclerView;
    this.badExamplesSubtitleTextView = badExamplesSubtitleTextView;
    this.badExamplesTitleTextView = badExamplesTitleTextView;
    this.goodExamplesRecyclerView = goodExamplesRecyclerView;
    this.goodExamplesSubtitleTextView = goodExamplesSubtitleTextView;
    this.goodExamplesTitleTextView = goodExamplesTitleTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.uploadPhotosButton = uploadPhotosButton;
  }

  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_examples, null, false, component);
  }

  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_examples, root, attachToRoot, component);
  }

  public static FragmentExamplesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentExamplesBinding bind(@NonNull View view, Object component) {
    // The cast is valid only for a view inflated from fragment_examples.
    return (FragmentExamplesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_examples);
  }
}
