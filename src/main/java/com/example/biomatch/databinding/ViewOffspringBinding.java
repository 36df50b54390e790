/*
 * Holds typed references to the three EditText, one ImageView and four TextView children of an
 * inflated view_offspring layout. inflate builds the tree and passes its root to bind, which finds
 * each child by id and calls the private constructor only when all eight are found. A missing id
 * ends in a NullPointerException that names it.
 */
package com.example.biomatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.biomatch.R;

/**
 * Implements ViewBinding so that getRoot gives interface-only code the layout's RelativeLayout
 * root.
 */
public final class ViewOffspringBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextDateOffspring1;

  @NonNull
  public final EditText editTextDateOffspring2;

  @NonNull
  public final EditText editTextDateOffspring3;

  @NonNull
  public final ImageView imageViewOff;

  @NonNull
  public final TextView textViewOffMessage;

  @NonNull
  public final TextView textViewOffspring1;

  @NonNull
  public final TextView textViewOffspring2;

  @NonNull
  public final TextView textViewOffspring3;

  /**
   * Reachable only from bind. Three parameters are EditTexts and four are TextViews, so a swapped
   * argument in bind's call would compile yet bind the wrong views.
   */
  private ViewOffspringBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextDateOffspring1, @NonNull EditText editTextDateOffspring2,
      @NonNull EditText editTextDateOffspring3, @NonNull ImageView imageViewOff,
      @NonNull TextView textViewOffMessage, @NonNull TextView textViewOffspring1,
      @NonNull TextView textViewOffspring2, @NonNull TextView textViewOffspring3) {
    this.rootView = rootView;
    this.editTextDateOffspring1 = editTextDateOffspring1;
    this.editTextDateOffspring2 = editTextDateOffspring2;
    this.editTextDateOffspring3 = editTextDateOffspring3;
    this.imageViewOff = imageViewOff;
    this.textViewOffMessage = textViewOffMessage;
    this.textViewOffspring1 = textViewOffspring1;
    this.textViewOffspring2 = textViewOffspring2;
    this.textViewOffspring3 = textViewOffspring3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOffspringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the layout's root. When attachToParent is
   * true, the root is added to parent by hand, which requires a non-null parent.
   */
  @NonNull
  public static ViewOffspringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_offspring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView's subtree must hold all eight ids, and rootView itself must be a RelativeLayout for
   * the final cast.
   */
  @NonNull
  public static ViewOffspringBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    // id is set before each search, so a break leaves it holding the first id that was not found.
    // For example, if textViewOffMessage is missing, the three textViewOffspring lookups after it
    // never run.
    missingId: {
      id = R.id.editTextDateOffspring1;
      EditText editTextDateOffspring1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOffspring1 == null) {
        break missingId;
      }

      id = R.id.editTextDateOffspring2;
      EditText editTextDateOffspring2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOffspring2 == null) {
        break missingId;
      }

      id = R.id.editTextDateOffspring3;
      EditText editTextDateOffspring3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOffspring3 == null) {
        break missingId;
      }

      id = R.id.imageViewOff;
      ImageView imageViewOff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOff == null) {
        break missingId;
      }

      id = R.id.textViewOffMessage;
      TextView textViewOffMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffMessage == null) {
        break missingId;
      }

      id = R.id.textViewOffspring1;
      TextView textViewOffspring1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffspring1 == null) {
        break missingId;
      }

      id = R.id.textViewOffspring2;
      TextView textViewOffspring2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffspring2 == null) {
        break missingId;
      }

      id = R.id.textViewOffspring3;
      TextView textViewOffspring3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffspring3 == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ViewOffspringBinding((RelativeLayout) rootView, editTextDateOffspring1,
          editTextDateOffspring2, editTextDateOffspring3, imageViewOff, textViewOffMessage,
          textViewOffspring1, textViewOffspring2, textViewOffspring3);
    }
    // getResourceName gives the full resource name of the failed id for the exception message. It
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
