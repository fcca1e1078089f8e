/*
 * Holds typed references to the views of the activity_exam_date layout: a RelativeLayout root with
 * two buttons, a frame layout, a back image, a timer row, a toolbar, another relative layout and
 * six text views. inflate builds the layout and passes its root to bind. bind looks up the views
 * one by one, stops at the first ID that is not found and throws a NullPointerException naming it.
 * After that the constructor stores all thirteen views, so every public field of an instance is
 * non-null.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class ActivityExamDateBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Buttons here are Button widgets, unlike the TextView buttons of the answer-sheet binding, and
   * are found under R.id.btn_data and R.id.btn_ok.
   */
  @NonNull
  public final Button btnData;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout liTimer;

  @NonNull
  public final RelativeLayout liToolbar;

  @NonNull
  public final RelativeLayout reData;

  /**
   * txtData, txtDay, txtHour, txtMin and txtSec are plain TextViews found by ID; nothing here sets
   * their text.
   */
  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityExamDateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnData,
      @NonNull Button btnOk, @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout liTimer, @NonNull RelativeLayout liToolbar,
      @NonNull RelativeLayout reData, @NonNull TextView txtData, @NonNull TextView txtDay,
      @NonNull TextView txtHour, @NonNull TextView txtMin, @NonNull TextView txtSec,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnData = btnData;
    this.btnOk = btnOk;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.liTimer = liTimer;
    this.liToolbar = liToolbar;
    this.reData = reData;
    this.txtData = txtData;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtSec = txtSec;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to apply to.
   */
  @NonNull
  public static ActivityExamDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added to the parent only when attachToParent
    // is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_exam_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order of the fields, and the first view that is missing ends the
    // block with id naming it, so later views are not looked up.
    missingId: {
      id = R.id.btn_data;
      Button btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.li_timer;
      LinearLayout liTimer = ViewBindings.findChildViewById(rootView, id);
      if (liTimer == null) {
        break missingId;
      }

      id = R.id.li_toolbar;
      RelativeLayout liToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liToolbar == null) {
        break missingId;
      }

      id = R.id.re_data;
      RelativeLayout reData = ViewBindings.findChildViewById(rootView, id);
      if (reData == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, so a new view must be added to the
      // fields, the constructor and this call in the same position.
      return new ActivityExamDateBinding((RelativeLayout) rootView, btnData, btnOk, frameLayout,
          imgBack, liTimer, liToolbar, reData, txtData, txtDay, txtHour, txtMin, txtSec, txtTitle);
    }
    // Resolves the missing ID to its package:id/name form so the exception names the view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
