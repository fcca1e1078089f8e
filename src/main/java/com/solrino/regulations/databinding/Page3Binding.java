/*
 * Binds the page3 layout, whose root is a RelativeLayout rather than a CardView like the dialog
 * bindings. It exposes two ImageViews, a LinearLayout and two TextViews. bind finds these five by
 * id in field order, and any absent one ends the search with a NullPointerException carrying its
 * resource name. getRoot returns the RelativeLayout so callers can attach or show the whole page.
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

public final class Page3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPic;

  /**
   * Found by id like the other fields; it is a child of the root, not the root itself, unlike
   * liView in DialogMenuBinding.
   */
  @NonNull
  public final LinearLayout liNext;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private Page3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgPic, @NonNull LinearLayout liNext, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPic = imgPic;
    this.liNext = liNext;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout params and attached only by the addView below; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Page3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.li_next;
      LinearLayout liNext = ViewBindings.findChildViewById(rootView, id);
      if (liNext == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. If the root type changes, the
      // return type of getRoot must change with it.
      return new Page3Binding((RelativeLayout) rootView, imgNext, imgPic, liNext, txtMessage,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
