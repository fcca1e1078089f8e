/*
 * Holds typed references to the views of the activity_test layout, so callers can reach its answer
 * buttons, pictures, toolbar and text fields without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated view straight to bind. bind resolves every required child id in a fixed order and only
 * then builds the instance, so any instance that exists has all seventeen child fields set. A
 * missing child stops construction with a NullPointerException naming that id.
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

public final class ActivityTestBinding implements ViewBinding {
  /**
   * The inflated top-level view; it is private, so callers reach it through getRoot, which returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAnswer1;

  @NonNull
  public final TextView btnAnswer2;

  @NonNull
  public final TextView btnAnswer3;

  @NonNull
  public final TextView btnAnswer4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorit;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPic1;

  @NonNull
  public final ImageView imgPic2;

  @NonNull
  public final ImageView imgPic3;

  @NonNull
  public final ImageView imgPic4;

  @NonNull
  public final LinearLayout liPic;

  @NonNull
  public final RelativeLayout liToolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this private constructor, after it has checked each argument for null, so the
   * fields stay non-null as their annotations state.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAnswer1,
      @NonNull TextView btnAnswer2, @NonNull TextView btnAnswer3, @NonNull TextView btnAnswer4,
      @NonNull ImageView imgBack, @NonNull ImageView imgFavorit, @NonNull ImageView imgPic,
      @NonNull ImageView imgPic1, @NonNull ImageView imgPic2, @NonNull ImageView imgPic3,
      @NonNull ImageView imgPic4, @NonNull LinearLayout liPic, @NonNull RelativeLayout liToolbar,
      @NonNull TextView txtCount, @NonNull TextView txtQuestion, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.imgBack = imgBack;
    this.imgFavorit = imgFavorit;
    this.imgPic = imgPic;
    this.imgPic1 = imgPic1;
    this.imgPic2 = imgPic2;
    this.imgPic3 = imgPic3;
    this.imgPic4 = imgPic4;
    this.liPic = liPic;
    this.liToolbar = liToolbar;
    this.txtCount = txtCount;
    this.txtQuestion = txtQuestion;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it.
    // Attaching is always left false here and done by addView below, so the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller must supply a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding these ids, whether it was
   * inflated here or elsewhere; the cast at the end throws ClassCastException if the root is
   * another type.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when a later break leaves the block, id
      // still holds the one that failed. For example, if only img_pic is absent, the six lookups
      // before it succeed and the message names img_pic.
      id = R.id.btn_answer_1;
      TextView btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.btn_answer_2;
      TextView btnAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer2 == null) {
        break missingId;
      }

      id = R.id.btn_answer_3;
      TextView btnAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer3 == null) {
        break missingId;
      }

      id = R.id.btn_answer_4;
      TextView btnAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer4 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_favorit;
      ImageView imgFavorit = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorit == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_pic_1;
      ImageView imgPic1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic1 == null) {
        break missingId;
      }

      id = R.id.img_pic_2;
      ImageView imgPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic2 == null) {
        break missingId;
      }

      id = R.id.img_pic_3;
      ImageView imgPic3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic3 == null) {
        break missingId;
      }

      id = R.id.img_pic_4;
      ImageView imgPic4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic4 == null) {
        break missingId;
      }

      id = R.id.li_pic;
      LinearLayout liPic = ViewBindings.findChildViewById(rootView, id);
      if (liPic == null) {
        break missingId;
      }

      id = R.id.li_toolbar;
      RelativeLayout liToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liToolbar == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; rootView itself is not looked up
      // but cast and kept as the root.
      return new ActivityTestBinding((RelativeLayout) rootView, btnAnswer1, btnAnswer2, btnAnswer3,
          btnAnswer4, imgBack, imgFavorit, imgPic, imgPic1, imgPic2, imgPic3, imgPic4, liPic,
          liToolbar, txtCount, txtQuestion, txtTime, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
