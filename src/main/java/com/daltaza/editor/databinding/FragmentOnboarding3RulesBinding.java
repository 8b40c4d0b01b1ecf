/*
 * Declares the public typed handles for the fragment_onboarding_3_rules layout, plus the static
 * factories that build the binding. The inflate and bind overloads without a component funnel into
 * versions that pass a null component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Each field is filled once by the constructor a
 * subclass calls.
 */
package com.daltaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboarding3RulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clIUnderstand;

  @NonNull
  public final ImageView someRulesImageView;

  @NonNull
  public final ImageView someRulesLeftMinus24ImageView;

  @NonNull
  public final TextView stepsTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvIUnderstand;

  /**
   * Views arrive already cast and in this fixed order. The subclass must pass them in the same
   * order, because several share the type TextView or ImageView and a swap would still compile.
   */
  public FragmentOnboarding3RulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backImageButton, CheckBox checkbox,
      ConstraintLayout clIUnderstand, ImageView someRulesImageView,
      ImageView someRulesLeftMinus24ImageView, TextView stepsTextView, TextView subtitleTextView,
      TextView titleTextView, TextView tvIUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageButton = backImageButton;
    this.checkbox = checkbox;
    this.clIUnderstand = clIUnderstand;
    this.someRulesImageView = someRulesImageView;
    this.someRulesLeftMinus24ImageView = someRulesLeftMinus24ImageView;
    this.stepsTextView = stepsTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.tvIUnderstand = tvIUnderstand;
  }

  @NonNull
  public static FragmentOnboarding3RulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    // Forwards with a null component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding3RulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_onboarding_3_rules and returns its binding typed as
    // FragmentOnboarding3RulesBinding.
    return ViewDataBinding.<FragmentOnboarding3RulesBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_3_rules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboarding3RulesBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    // Resolves to the two-argument component overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding3RulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboarding3RulesBinding>inflateInternal(inflater, com.daltaza.editor.R.layout.fragment_onboarding_3_rules, null, false, component);
  }

  public static FragmentOnboarding3RulesBinding bind(@NonNull View view) {
    // loads DataBindingUtil's mapper before binding
    DataBinderMapperImpl mapper = g_2.a;
    // Forwards with a null component to the overload that takes one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOnboarding3RulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a fragment_onboarding_3_rules layout.
    return (FragmentOnboarding3RulesBinding)bind(component, view, com.daltaza.editor.R.layout.fragment_onboarding_3_rules);
  }
}
