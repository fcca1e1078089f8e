/*
 * Wraps the tree inflated from R.layout.activity_question, whose root must be a RelativeLayout,
 * and holds fifteen views found by id beneath it as typed final fields. Both inflate overloads
 * build the tree and pass it to bind. bind looks up every required child in a fixed order and
 * either returns a fully filled instance or throws, naming the first absent id. Because the
 * constructor is private and reached only from bind, an instance never holds a null view. The
 * three numbered groups of four (arrows, rows, answer texts) are each bound separately by id, and
 * nothing here links them.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the passed view to
   * RelativeLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgArrow4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout liQu1;

  @NonNull
  public final LinearLayout liQu2;

  @NonNull
  public final LinearLayout liQu3;

  @NonNull
  public final LinearLayout liQu4;

  @NonNull
  public final RelativeLayout liToolbar;

  @NonNull
  public final TextView txtAnswer1;

  @NonNull
  public final TextView txtAnswer2;

  @NonNull
  public final TextView txtAnswer3;

  @NonNull
  public final TextView txtAnswer4;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been checked for null.
   */
  private ActivityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow3,
      @NonNull ImageView imgArrow4, @NonNull ImageView imgBack, @NonNull LinearLayout liQu1,
      @NonNull LinearLayout liQu2, @NonNull LinearLayout liQu3, @NonNull LinearLayout liQu4,
      @NonNull RelativeLayout liToolbar, @NonNull TextView txtAnswer1, @NonNull TextView txtAnswer2,
      @NonNull TextView txtAnswer3, @NonNull TextView txtAnswer4, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgArrow4 = imgArrow4;
    this.imgBack = imgBack;
    this.liQu1 = liQu1;
    this.liQu2 = liQu2;
    this.liQu3 = liQu3;
    this.liQu4 = liQu4;
    this.liToolbar = liToolbar;
    this.txtAnswer1 = txtAnswer1;
    this.txtAnswer2 = txtAnswer2;
    this.txtAnswer3 = txtAnswer3;
    this.txtAnswer4 = txtAnswer4;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the exact view that was
   * given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false, so the root gets no layout params from a parent until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. A given parent still supplies layout
    // params for the root, and the add is done below so that inflate yields the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already built. The lookups run in field order, so when several views
   * are absent only the first of them is reported.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left either by the return with all fifteen views or by a break, so reaching the
    // code after it means id holds the failed lookup. For example, if the four arrows and img_back
    // are found but li_qu_1 is not, control leaves with id equal to R.id.li_qu_1 and the later
    // lookups never run.
    missingId: {
      id = R.id.img_arrow_1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_arrow_2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.img_arrow_3;
      ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.img_arrow_4;
      ImageView imgArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow4 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.li_qu_1;
      LinearLayout liQu1 = ViewBindings.findChildViewById(rootView, id);
      if (liQu1 == null) {
        break missingId;
      }

      id = R.id.li_qu_2;
      LinearLayout liQu2 = ViewBindings.findChildViewById(rootView, id);
      if (liQu2 == null) {
        break missingId;
      }

      id = R.id.li_qu_3;
      LinearLayout liQu3 = ViewBindings.findChildViewById(rootView, id);
      if (liQu3 == null) {
        break missingId;
      }

      id = R.id.li_qu_4;
      LinearLayout liQu4 = ViewBindings.findChildViewById(rootView, id);
      if (liQu4 == null) {
        break missingId;
      }

      id = R.id.li_toolbar;
      RelativeLayout liToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liToolbar == null) {
        break missingId;
      }

      id = R.id.txt_answer_1;
      TextView txtAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer1 == null) {
        break missingId;
      }

      id = R.id.txt_answer_2;
      TextView txtAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer2 == null) {
        break missingId;
      }

      id = R.id.txt_answer_3;
      TextView txtAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer3 == null) {
        break missingId;
      }

      id = R.id.txt_answer_4;
      TextView txtAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer4 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new ActivityQuestionBinding((RelativeLayout) rootView, imgArrow1, imgArrow2, imgArrow3,
          imgArrow4, imgBack, liQu1, liQu2, liQu3, liQu4, liToolbar, txtAnswer1, txtAnswer2,
          txtAnswer3, txtAnswer4, txtTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
