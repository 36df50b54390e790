/*
 * Binds R.layout.view_bio: a RelativeLayout root with seventeen required children, each exposed as
 * a public final field. They are one Button, one EditText, six ImageButtons, five ImageViews and
 * four TextViews. Either inflate overload builds the tree and hands its root to bind, which looks
 * the children up in field order and calls the private constructor only after all seventeen are
 * found. The first child that cannot be found ends the search and becomes a NullPointerException
 * naming its id, so no binding is ever returned with a field missing.
 */
package com.example.biomatch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.biomatch.R;

public final class ViewBioBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, letting callers use the concrete root type without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBToday;

  /**
   * The four checkBox fields are typed ImageView, so only ImageView methods are reachable through
   * them without a cast.
   */
  @NonNull
  public final ImageView checkBoxEmot;

  @NonNull
  public final ImageView checkBoxIntl;

  @NonNull
  public final ImageView checkBoxPhys;

  @NonNull
  public final ImageView checkBoxTotl;

  @NonNull
  public final EditText editTextDateBio1;

  /**
   * Six ImageButtons, whose fields, parameters and lookups all appear in the order DL, DR, ML, MR,
   * YL, YR.
   */
  @NonNull
  public final ImageButton imageButtonDL;

  @NonNull
  public final ImageButton imageButtonDR;

  @NonNull
  public final ImageButton imageButtonML;

  @NonNull
  public final ImageButton imageButtonMR;

  @NonNull
  public final ImageButton imageButtonYL;

  @NonNull
  public final ImageButton imageButtonYR;

  @NonNull
  public final ImageView imageViewBio;

  @NonNull
  public final TextView textViewBio1;

  @NonNull
  public final TextView textViewBio2;

  @NonNull
  public final TextView textViewBio4;

  @NonNull
  public final TextView textViewBioAge;

  /**
   * Takes the root and all seventeen children in field order; several parameters share a type,
   * such as the six ImageButtons, so a swapped pair in bind would compile and bind fields to the
   * wrong views.
   */
  private ViewBioBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBToday,
      @NonNull ImageView checkBoxEmot, @NonNull ImageView checkBoxIntl,
      @NonNull ImageView checkBoxPhys, @NonNull ImageView checkBoxTotl,
      @NonNull EditText editTextDateBio1, @NonNull ImageButton imageButtonDL,
      @NonNull ImageButton imageButtonDR, @NonNull ImageButton imageButtonML,
      @NonNull ImageButton imageButtonMR, @NonNull ImageButton imageButtonYL,
      @NonNull ImageButton imageButtonYR, @NonNull ImageView imageViewBio,
      @NonNull TextView textViewBio1, @NonNull TextView textViewBio2,
      @NonNull TextView textViewBio4, @NonNull TextView textViewBioAge) {
    this.rootView = rootView;
    this.buttonBToday = buttonBToday;
    this.checkBoxEmot = checkBoxEmot;
    this.checkBoxIntl = checkBoxIntl;
    this.checkBoxPhys = checkBoxPhys;
    this.checkBoxTotl = checkBoxTotl;
    this.editTextDateBio1 = editTextDateBio1;
    this.imageButtonDL = imageButtonDL;
    this.imageButtonDR = imageButtonDR;
    this.imageButtonML = imageButtonML;
    this.imageButtonMR = imageButtonMR;
    this.imageButtonYL = imageButtonYL;
    this.imageButtonYR = imageButtonYR;
    this.imageViewBio = imageViewBio;
    this.textViewBio1 = textViewBio1;
    this.textViewBio2 = textViewBio2;
    this.textViewBio4 = textViewBio4;
    this.textViewBioAge = textViewBioAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the layout's own root reaches bind; attaching is done by hand next, and
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // Because id is reassigned before each lookup, a layout lacking both imageButtonML and
    // textViewBioAge reports only imageButtonML, the earlier of the two in lookup order.
    missingId: {
      id = R.id.buttonBToday;
      Button buttonBToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonBToday == null) {
        break missingId;
      }

      id = R.id.checkBoxEmot;
      // The result is assigned to an ImageView, so a view under this id of some other type fails
      // with ClassCastException here rather than with the missing-view message.
      ImageView checkBoxEmot = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEmot == null) {
        break missingId;
      }

      id = R.id.checkBoxIntl;
      ImageView checkBoxIntl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIntl == null) {
        break missingId;
      }

      id = R.id.checkBoxPhys;
      ImageView checkBoxPhys = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPhys == null) {
        break missingId;
      }

      id = R.id.checkBoxTotl;
      ImageView checkBoxTotl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTotl == null) {
        break missingId;
      }

      id = R.id.editTextDateBio1;
      EditText editTextDateBio1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateBio1 == null) {
        break missingId;
      }

      id = R.id.imageButtonDL;
      ImageButton imageButtonDL = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDL == null) {
        break missingId;
      }

      id = R.id.imageButtonDR;
      ImageButton imageButtonDR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDR == null) {
        break missingId;
      }

      id = R.id.imageButtonML;
      ImageButton imageButtonML = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonML == null) {
        break missingId;
      }

      id = R.id.imageButtonMR;
      ImageButton imageButtonMR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMR == null) {
        break missingId;
      }

      id = R.id.imageButtonYL;
      ImageButton imageButtonYL = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonYL == null) {
        break missingId;
      }

      id = R.id.imageButtonYR;
      ImageButton imageButtonYR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonYR == null) {
        break missingId;
      }

      id = R.id.imageViewBio;
      ImageView imageViewBio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBio == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern; the sixteen children found before
      // textViewBioAge are all discarded if that last one is missing.
      id = R.id.textViewBio1;
      TextView textViewBio1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBio1 == null) {
        break missingId;
      }

      id = R.id.textViewBio2;
      TextView textViewBio2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBio2 == null) {
        break missingId;
      }

      id = R.id.textViewBio4;
      TextView textViewBio4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBio4 == null) {
        break missingId;
      }

      id = R.id.textViewBioAge;
      TextView textViewBioAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBioAge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the arguments must follow the
      // constructor's order.
      return new ViewBioBinding((RelativeLayout) rootView, buttonBToday, checkBoxEmot, checkBoxIntl,
          checkBoxPhys, checkBoxTotl, editTextDateBio1, imageButtonDL, imageButtonDR, imageButtonML,
          imageButtonMR, imageButtonYL, imageButtonYR, imageViewBio, textViewBio1, textViewBio2,
          textViewBio4, textViewBioAge);
    }
    // Reached only through a break; the id is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
