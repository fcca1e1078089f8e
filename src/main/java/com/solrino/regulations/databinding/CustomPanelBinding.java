/*
 * Gives typed access to the custom_panel layout, a CardView holding an image, a LinearLayout and a
 * name label. Either inflate method creates the tree and passes it to bind, which checks the three
 * children in the order img_pic, li_panel, txt_name and builds the object only if all three are
 * found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class CustomPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout liPanel;

  @NonNull
  public final TextView txtName;

  private CustomPanelBinding(@NonNull CardView rootView, @NonNull ImageView imgPic,
      @NonNull LinearLayout liPanel, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.liPanel = liPanel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView below, so the returned root is always the inflated
    // CardView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.li_panel;
      LinearLayout liPanel = ViewBindings.findChildViewById(rootView, id);
      if (liPanel == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so passing a view that is not a CardView fails
      // here with ClassCastException even after every child has been found.
      return new CustomPanelBinding((CardView) rootView, imgPic, liPanel, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
