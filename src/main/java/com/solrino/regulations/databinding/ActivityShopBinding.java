/*
 * Binds the tree from R.layout.activity_shop: a RelativeLayout root with a button, a back image,
 * three LinearLayouts, a toolbar and two TextViews, all exposed as final typed fields. Either
 * inflate overload builds the tree and passes it to bind. bind searches for each child by id in
 * field order and returns an instance only when all eight are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found, so a layout edit that drops or
 * renames one of these ids fails on first bind.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout liDesc;

  @NonNull
  public final LinearLayout liQu;

  @NonNull
  public final LinearLayout liSupport;

  @NonNull
  public final RelativeLayout liToolbar;

  /**
   * The field name matches the txt_desx id, which is the name bind looks up.
   */
  @NonNull
  public final TextView txtDesx;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after each view has been confirmed non-null.
   */
  private ActivityShopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShop,
      @NonNull ImageView imgBack, @NonNull LinearLayout liDesc, @NonNull LinearLayout liQu,
      @NonNull LinearLayout liSupport, @NonNull RelativeLayout liToolbar,
      @NonNull TextView txtDesx, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.imgBack = imgBack;
    this.liDesc = liDesc;
    this.liQu = liQu;
    this.liSupport = liSupport;
    this.liToolbar = liToolbar;
    this.txtDesx = txtDesx;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent; the parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block exits only by the return or by a break. For example, if btn_shop and img_back are
    // found but li_desc is not, id stays R.id.li_desc and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btn_shop;
      Button btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.li_desc;
      LinearLayout liDesc = ViewBindings.findChildViewById(rootView, id);
      if (liDesc == null) {
        break missingId;
      }

      id = R.id.li_qu;
      LinearLayout liQu = ViewBindings.findChildViewById(rootView, id);
      if (liQu == null) {
        break missingId;
      }

      id = R.id.li_support;
      LinearLayout liSupport = ViewBindings.findChildViewById(rootView, id);
      if (liSupport == null) {
        break missingId;
      }

      id = R.id.li_toolbar;
      RelativeLayout liToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liToolbar == null) {
        break missingId;
      }

      id = R.id.txt_desx;
      TextView txtDesx = ViewBindings.findChildViewById(rootView, id);
      if (txtDesx == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a different root type fails after the
      // lookups with ClassCastException.
      return new ActivityShopBinding((RelativeLayout) rootView, btnShop, imgBack, liDesc, liQu,
          liSupport, liToolbar, txtDesx, txtTitle);
    }
    // The message carries the readable package:type/entry name of the id left by the break rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
