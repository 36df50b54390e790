/*
 * Holds typed references to the views of one inflated view_match layout, so callers can use each
 * Button, ImageView, ImageButton, EditText and TextView without looking it up again. Instances
 * come only from the static methods. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind finds every child by id and calls the private constructor only when
 * all of them are found. A failed lookup ends in a NullPointerException that names the missing id,
 * so a returned binding never holds a null field.
 */
package com.example.biomatch.databinding;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.biomatch.R;

/**
 * Implements ViewBinding so that code knowing only the interface can still get the layout's
 * top-level view through getRoot.
 */
public final class ViewMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object passed to bind, after a
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor. Each refers to the descendant of
   * rootView whose id in R.id has the same name as the field.
   */
  @NonNull
  public final Button buttonMToday;

  /**
   * Despite the checkBox prefix, these six fields are typed ImageView, so they have no checked
   * state of their own.
   */
  @NonNull
  public final ImageView checkBoxCPart;

  @NonNull
  public final ImageView checkBoxCYour;

  @NonNull
  public final ImageView checkBoxEmot1;

  @NonNull
  public final ImageView checkBoxIntl1;

  @NonNull
  public final ImageView checkBoxPhys1;

  @NonNull
  public final ImageView checkBoxTotl1;

  @NonNull
  public final EditText editTextDateMatch1;

  @NonNull
  public final EditText editTextDateMatch2;

  @NonNull
  public final ImageButton imageButtonMDL;

  @NonNull
  public final ImageButton imageButtonMDR;

  @NonNull
  public final ImageButton imageButtonMML;

  @NonNull
  public final ImageButton imageButtonMMR;

  @NonNull
  public final ImageButton imageButtonMYL;

  @NonNull
  public final ImageButton imageButtonMYR;

  @NonNull
  public final ImageView imageViewEmotMatch;

  @NonNull
  public final ImageView imageViewIntlMatch;

  @NonNull
  public final ImageView imageViewMat;

  @NonNull
  public final ImageView imageViewPhysMatch;

  @NonNull
  public final ImageView imageViewTotlMatch;

  @NonNull
  public final TextView textViewLEmotMatch;

  @NonNull
  public final TextView textViewLIntlMatch;

  @NonNull
  public final TextView textViewLPhysMatch;

  @NonNull
  public final TextView textViewLTotlMatch;

  @NonNull
  public final TextView textViewMat1;

  @NonNull
  public final TextView textViewMatch1;

  @NonNull
  public final TextView textViewMatch2;

  @NonNull
  public final TextView textViewTEmotMatch;

  @NonNull
  public final TextView textViewTIntlMatch;

  @NonNull
  public final TextView textViewTPhysMatch;

  @NonNull
  public final TextView textViewTTotlMatch;

  /**
   * Private, so a binding exists only after bind has found every view. The constructor itself
   * checks nothing and just stores the references.
   */
  private ViewMatchBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonMToday,
      @NonNull ImageView checkBoxCPart, @NonNull ImageView checkBoxCYour,
      @NonNull ImageView checkBoxEmot1, @NonNull ImageView checkBoxIntl1,
      @NonNull ImageView checkBoxPhys1, @NonNull ImageView checkBoxTotl1,
      @NonNull EditText editTextDateMatch1, @NonNull EditText editTextDateMatch2,
      @NonNull ImageButton imageButtonMDL, @NonNull ImageButton imageButtonMDR,
      @NonNull ImageButton imageButtonMML, @NonNull ImageButton imageButtonMMR,
      @NonNull ImageButton imageButtonMYL, @NonNull ImageButton imageButtonMYR,
      @NonNull ImageView imageViewEmotMatch, @NonNull ImageView imageViewIntlMatch,
      @NonNull ImageView imageViewMat, @NonNull ImageView imageViewPhysMatch,
      @NonNull ImageView imageViewTotlMatch, @NonNull TextView textViewLEmotMatch,
      @NonNull TextView textViewLIntlMatch, @NonNull TextView textViewLPhysMatch,
      @NonNull TextView textViewLTotlMatch, @NonNull TextView textViewMat1,
      @NonNull TextView textViewMatch1, @NonNull TextView textViewMatch2,
      @NonNull TextView textViewTEmotMatch, @NonNull TextView textViewTIntlMatch,
      @NonNull TextView textViewTPhysMatch, @NonNull TextView textViewTTotlMatch) {
    // Many parameters share a type, so a swapped argument in bind's constructor call would still
    // compile and silently bind the wrong view to a field. The argument order there must match the
    // parameter order here.
    this.rootView = rootView;
    this.buttonMToday = buttonMToday;
    this.checkBoxCPart = checkBoxCPart;
    this.checkBoxCYour = checkBoxCYour;
    this.checkBoxEmot1 = checkBoxEmot1;
    this.checkBoxIntl1 = checkBoxIntl1;
    this.checkBoxPhys1 = checkBoxPhys1;
    this.checkBoxTotl1 = checkBoxTotl1;
    this.editTextDateMatch1 = editTextDateMatch1;
    this.editTextDateMatch2 = editTextDateMatch2;
    this.imageButtonMDL = imageButtonMDL;
    this.imageButtonMDR = imageButtonMDR;
    this.imageButtonMML = imageButtonMML;
    this.imageButtonMMR = imageButtonMMR;
    this.imageButtonMYL = imageButtonMYL;
    this.imageButtonMYR = imageButtonMYR;
    this.imageViewEmotMatch = imageViewEmotMatch;
    this.imageViewIntlMatch = imageViewIntlMatch;
    this.imageViewMat = imageViewMat;
    this.imageViewPhysMatch = imageViewPhysMatch;
    this.imageViewTotlMatch = imageViewTotlMatch;
    this.textViewLEmotMatch = textViewLEmotMatch;
    this.textViewLIntlMatch = textViewLIntlMatch;
    this.textViewLPhysMatch = textViewLPhysMatch;
    this.textViewLTotlMatch = textViewLTotlMatch;
    this.textViewMat1 = textViewMat1;
    this.textViewMatch1 = textViewMatch1;
    this.textViewMatch2 = textViewMatch2;
    this.textViewTEmotMatch = textViewTEmotMatch;
    this.textViewTIntlMatch = textViewTIntlMatch;
    this.textViewTPhysMatch = textViewTPhysMatch;
    this.textViewTTotlMatch = textViewTTotlMatch;
  }

  /**
   * Declares RelativeLayout instead of View as the return type, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root is inflated without layout params from any container.
   * The caller must attach the returned root itself.
   */
  @NonNull
  public static ViewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static ViewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent still lets the inflater build matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.view_match, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the value handed to bind. If root were attached during
      // inflate, that call would return parent instead.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id, including a view that was not
   * created by inflate. rootView must also be a RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static ViewMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    // Each lookup writes its id into id before searching, so after a break id still holds the id
    // that failed. The lookups run in a fixed order and stop at the first miss. For example, if
    // imageButtonMDL is absent, the later ids are never searched and the error names
    // imageButtonMDL.
    missingId: {
      id = R.id.buttonMToday;
      // findChildViewById returns null when no view below rootView has this id. Its generic result
      // is cast on assignment, so a view of a different class with this id throws
      // ClassCastException here instead of breaking out.
      Button buttonMToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonMToday == null) {
        break missingId;
      }

      id = R.id.checkBoxCPart;
      ImageView checkBoxCPart = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCPart == null) {
        break missingId;
      }

      id = R.id.checkBoxCYour;
      ImageView checkBoxCYour = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCYour == null) {
        break missingId;
      }

      id = R.id.checkBoxEmot1;
      ImageView checkBoxEmot1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEmot1 == null) {
        break missingId;
      }

      id = R.id.checkBoxIntl1;
      ImageView checkBoxIntl1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIntl1 == null) {
        break missingId;
      }

      id = R.id.checkBoxPhys1;
      ImageView checkBoxPhys1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPhys1 == null) {
        break missingId;
      }

      id = R.id.checkBoxTotl1;
      ImageView checkBoxTotl1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTotl1 == null) {
        break missingId;
      }

      id = R.id.editTextDateMatch1;
      EditText editTextDateMatch1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateMatch1 == null) {
        break missingId;
      }

      id = R.id.editTextDateMatch2;
      EditText editTextDateMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateMatch2 == null) {
        break missingId;
      }

      id = R.id.imageButtonMDL;
      ImageButton imageButtonMDL = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMDL == null) {
        break missingId;
      }

      id = R.id.imageButtonMDR;
      ImageButton imageButtonMDR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMDR == null) {
        break missingId;
      }

      id = R.id.imageButtonMML;
      ImageButton imageButtonMML = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMML == null) {
        break missingId;
      }

      id = R.id.imageButtonMMR;
      ImageButton imageButtonMMR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMMR == null) {
        break missingId;
      }

      id = R.id.imageButtonMYL;
      ImageButton imageButtonMYL = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMYL == null) {
        break missingId;
      }

      id = R.id.imageButtonMYR;
      ImageButton imageButtonMYR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMYR == null) {
        break missingId;
      }

      id = R.id.imageViewEmotMatch;
      ImageView imageViewEmotMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmotMatch == null) {
        break missingId;
      }

      id = R.id.imageViewIntlMatch;
      ImageView imageViewIntlMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntlMatch == null) {
        break missingId;
      }

      id = R.id.imageViewMat;
      ImageView imageViewMat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMat == null) {
        break missingId;
      }

      id = R.id.imageViewPhysMatch;
      ImageView imageViewPhysMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhysMatch == null) {
        break missingId;
      }

      id = R.id.imageViewTotlMatch;
      ImageView imageViewTotlMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTotlMatch == null) {
        break missingId;
      }

      id = R.id.textViewLEmotMatch;
      TextView textViewLEmotMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewLEmotMatch == null) {
        break missingId;
      }

      id = R.id.textViewLIntlMatch;
      TextView textViewLIntlMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewLIntlMatch == null) {
        break missingId;
      }

      id = R.id.textViewLPhysMatch;
      TextView textViewLPhysMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewLPhysMatch == null) {
        break missingId;
      }

      id = R.id.textViewLTotlMatch;
      TextView textViewLTotlMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewLTotlMatch == null) {
        break missingId;
      }

      id = R.id.textViewMat1;
      TextView textViewMat1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMat1 == null) {
        break missingId;
      }

      id = R.id.textViewMatch1;
      TextView textViewMatch1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatch1 == null) {
        break missingId;
      }

      id = R.id.textViewMatch2;
      TextView textViewMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatch2 == null) {
        break missingId;
      }

      id = R.id.textViewTEmotMatch;
      TextView textViewTEmotMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewTEmotMatch == null) {
        break missingId;
      }

      id = R.id.textViewTIntlMatch;
      TextView textViewTIntlMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewTIntlMatch == null) {
        break missingId;
      }

      id = R.id.textViewTPhysMatch;
      TextView textViewTPhysMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewTPhysMatch == null) {
        break missingId;
      }

      id = R.id.textViewTTotlMatch;
      TextView textViewTTotlMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewTTotlMatch == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups have succeeded. If rootView is not a
      // RelativeLayout, the cast throws ClassCastException rather than the NullPointerException
      // used for missing views.
      return new ViewMatchBinding((RelativeLayout) rootView, buttonMToday, checkBoxCPart,
          checkBoxCYour, checkBoxEmot1, checkBoxIntl1, checkBoxPhys1, checkBoxTotl1,
          editTextDateMatch1, editTextDateMatch2, imageButtonMDL, imageButtonMDR, imageButtonMML,
          imageButtonMMR, imageButtonMYL, imageButtonMYR, imageViewEmotMatch, imageViewIntlMatch,
          imageViewMat, imageViewPhysMatch, imageViewTotlMatch, textViewLEmotMatch,
          textViewLIntlMatch, textViewLPhysMatch, textViewLTotlMatch, textViewMat1, textViewMatch1,
          textViewMatch2, textViewTEmotMatch, textViewTIntlMatch, textViewTPhysMatch,
          textViewTTotlMatch);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/name
    // form for the message, and throws Resources.NotFoundException if the id is not in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, and
    // the message points a layout mismatch to a single id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
