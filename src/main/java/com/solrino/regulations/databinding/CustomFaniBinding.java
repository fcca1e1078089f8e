/*
 * Binds the custom_fani layout, whose LinearLayout root carries two images, a shop container and a
 * text field, to typed fields. Both inflate variants delegate to bind, which looks up four
 * descendants by id and uses the root itself for the fifth field, liView. Any missing descendant
 * aborts with a NullPointerException naming it.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class CustomFaniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFade;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout liShop;

  @NonNull
  public final LinearLayout liView;

  @NonNull
  public final TextView txtAzmon;

  /**
   * Receives the same root object twice, once as rootView and once as liView.
   */
  private CustomFaniBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFade,
      @NonNull ImageView imgPic, @NonNull LinearLayout liShop, @NonNull LinearLayout liView,
      @NonNull TextView txtAzmon) {
    this.rootView = rootView;
    this.imgFade = imgFade;
    this.imgPic = imgPic;
    this.liShop = liShop;
    this.liView = liView;
    this.txtAzmon = txtAzmon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachment is requested it happens through addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_fani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFaniBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_fade;
      ImageView imgFade = ViewBindings.findChildViewById(rootView, id);
      if (imgFade == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.li_shop;
      LinearLayout liShop = ViewBindings.findChildViewById(rootView, id);
      if (liShop == null) {
        break missingId;
      }

      // liView is the root view itself rather than a child, so it needs no lookup and cannot be
      // missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout liView = (LinearLayout) rootView;

      // Lookups run in a fixed order, so if both li_shop and txt_azmon are absent the error names
      // li_shop, the earlier one.
      id = R.id.txt_azmon;
      TextView txtAzmon = ViewBindings.findChildViewById(rootView, id);
      if (txtAzmon == null) {
        break missingId;
      }

      return new CustomFaniBinding((LinearLayout) rootView, imgFade, imgPic, liShop, liView,
          txtAzmon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
