/*
 * Binds the tree from R.layout.activity_result_azmoon, which has a RelativeLayout root and five
 * required children: a back image, a toolbar, a RecyclerView and two TextViews. inflate builds the
 * tree and hands it to bind, which looks the children up in a fixed order. bind either returns
 * them as final typed fields or stops at the first id not found and reports it by name in a
 * NullPointerException.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class ActivityResultAzmoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout liToolbar;

  /**
   * Only the view itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView reMain;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTitle;

  private ActivityResultAzmoonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout liToolbar, @NonNull RecyclerView reMain, @NonNull TextView txtNo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.liToolbar = liToolbar;
    this.reMain = reMain;
    this.txtNo = txtNo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultAzmoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultAzmoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point; adding it happens next, so
    // the value returned here is the layout's own root.
    View root = inflater.inflate(R.layout.activity_result_azmoon, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultAzmoonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Five lookups run in order. For example, with img_back and li_toolbar present but re_main
    // absent, id is R.id.re_main when control leaves, and txt_no is never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.li_toolbar;
      RelativeLayout liToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liToolbar == null) {
        break missingId;
      }

      id = R.id.re_main;
      RecyclerView reMain = ViewBindings.findChildViewById(rootView, id);
      if (reMain == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups have passed.
      return new ActivityResultAzmoonBinding((RelativeLayout) rootView, imgBack, liToolbar, reMain,
          txtNo, txtTitle);
    }
    // Converts the failing id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
