/*
 * Binds R.layout.activity_background, whose ConstraintLayout root is the only view kept, so bind
 * has no children to look up and just checks and casts the root.
 */
package com.example.biomatch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.example.biomatch.R;

public final class ActivityBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBackgroundBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView; a root that is not a ConstraintLayout fails
    // at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBackgroundBinding((ConstraintLayout) rootView);
  }
}
