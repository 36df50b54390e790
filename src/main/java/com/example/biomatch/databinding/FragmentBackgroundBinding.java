/*
 * Binds R.layout.fragment_background: a FrameLayout root with eighteen required children, three
 * ImageViews and fifteen TextViews, each exposed as a public final field. inflate builds the tree
 * and hands its root to bind, which looks the children up one at a time in field order. Only when
 * all eighteen are found does bind pass them, with the cast root, to the private constructor. A
 * single missing child stops the search and becomes a NullPointerException naming that child's id,
 * so a partly built binding never escapes.
 */
package com.example.biomatch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.biomatch.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers can use the root's concrete type without a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields, constructor parameters and bind lookups all follow this same order, three ImageViews
   * then fifteen TextViews; adding a child means adding it in all three places.
   */
  @NonNull
  public final ImageView imageViewBackBio;

  @NonNull
  public final ImageView imageViewBackMat;

  @NonNull
  public final ImageView imageViewBackOff;

  /**
   * TextViews are grouped by letter and numbered from zero: A0 to A1, B0 to B3, C0 to C5 and D0 to
   * D2, fifteen in all.
   */
  @NonNull
  public final TextView textViewA0;

  @NonNull
  public final TextView textViewA1;

  @NonNull
  public final TextView textViewB0;

  @NonNull
  public final TextView textViewB1;

  @NonNull
  public final TextView textViewB2;

  @NonNull
  public final TextView textViewB3;

  @NonNull
  public final TextView textViewC0;

  @NonNull
  public final TextView textViewC1;

  @NonNull
  public final TextView textViewC2;

  @NonNull
  public final TextView textViewC3;

  @NonNull
  public final TextView textViewC4;

  @NonNull
  public final TextView textViewC5;

  @NonNull
  public final TextView textViewD0;

  @NonNull
  public final TextView textViewD1;

  @NonNull
  public final TextView textViewD2;

  /**
   * Takes the root then all eighteen children; fifteen share the TextView type, so swapping two
   * arguments in bind would still compile but bind each of those fields to the wrong view.
   */
  private FragmentBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewBackBio, @NonNull ImageView imageViewBackMat,
      @NonNull ImageView imageViewBackOff, @NonNull TextView textViewA0,
      @NonNull TextView textViewA1, @NonNull TextView textViewB0, @NonNull TextView textViewB1,
      @NonNull TextView textViewB2, @NonNull TextView textViewB3, @NonNull TextView textViewC0,
      @NonNull TextView textViewC1, @NonNull TextView textViewC2, @NonNull TextView textViewC3,
      @NonNull TextView textViewC4, @NonNull TextView textViewC5, @NonNull TextView textViewD0,
      @NonNull TextView textViewD1, @NonNull TextView textViewD2) {
    this.rootView = rootView;
    this.imageViewBackBio = imageViewBackBio;
    this.imageViewBackMat = imageViewBackMat;
    this.imageViewBackOff = imageViewBackOff;
    this.textViewA0 = textViewA0;
    this.textViewA1 = textViewA1;
    this.textViewB0 = textViewB0;
    this.textViewB1 = textViewB1;
    this.textViewB2 = textViewB2;
    this.textViewB3 = textViewB3;
    this.textViewC0 = textViewC0;
    this.textViewC1 = textViewC1;
    this.textViewC2 = textViewC2;
    this.textViewC3 = textViewC3;
    this.textViewC4 = textViewC4;
    this.textViewC5 = textViewC5;
    this.textViewD0 = textViewD0;
    this.textViewD1 = textViewD1;
    this.textViewD2 = textViewD2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no layout parameters taken from a parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root reaches bind; the parent, when given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // With every child absent the message names imageViewBackBio. With textViewC3 and textViewD2
    // both absent, only textViewC3 is named, since the search stops at the first gap.
    missingId: {
      id = R.id.imageViewBackBio;
      ImageView imageViewBackBio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackBio == null) {
        break missingId;
      }

      id = R.id.imageViewBackMat;
      ImageView imageViewBackMat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackMat == null) {
        break missingId;
      }

      id = R.id.imageViewBackOff;
      ImageView imageViewBackOff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackOff == null) {
        break missingId;
      }

      // The TextView lookups work the same way; any children already found are dropped when a
      // later one is missing, since nothing is built until all succeed.
      id = R.id.textViewA0;
      TextView textViewA0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewA0 == null) {
        break missingId;
      }

      id = R.id.textViewA1;
      TextView textViewA1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewA1 == null) {
        break missingId;
      }

      id = R.id.textViewB0;
      TextView textViewB0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewB0 == null) {
        break missingId;
      }

      id = R.id.textViewB1;
      TextView textViewB1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewB1 == null) {
        break missingId;
      }

      id = R.id.textViewB2;
      TextView textViewB2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewB2 == null) {
        break missingId;
      }

      id = R.id.textViewB3;
      TextView textViewB3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewB3 == null) {
        break missingId;
      }

      id = R.id.textViewC0;
      TextView textViewC0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC0 == null) {
        break missingId;
      }

      id = R.id.textViewC1;
      TextView textViewC1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC1 == null) {
        break missingId;
      }

      id = R.id.textViewC2;
      TextView textViewC2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC2 == null) {
        break missingId;
      }

      id = R.id.textViewC3;
      TextView textViewC3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC3 == null) {
        break missingId;
      }

      id = R.id.textViewC4;
      TextView textViewC4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC4 == null) {
        break missingId;
      }

      id = R.id.textViewC5;
      TextView textViewC5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC5 == null) {
        break missingId;
      }

      id = R.id.textViewD0;
      TextView textViewD0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD0 == null) {
        break missingId;
      }

      id = R.id.textViewD1;
      TextView textViewD1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD1 == null) {
        break missingId;
      }

      id = R.id.textViewD2;
      TextView textViewD2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout; the argument order must
      // match the constructor's parameter order exactly.
      return new FragmentBackgroundBinding((FrameLayout) rootView, imageViewBackBio,
          imageViewBackMat, imageViewBackOff, textViewA0, textViewA1, textViewB0, textViewB1,
          textViewB2, textViewB3, textViewC0, textViewC1, textViewC2, textViewC3, textViewC4,
          textViewC5, textViewD0, textViewD1, textViewD2);
    }
    // Reached only by a break; getResourceName gives the id in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
