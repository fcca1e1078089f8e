/*
 * Holds typed references to the views of the dialog_menu layout, so callers reach them without
 * repeated lookups. Each instance comes from bind, either directly for an existing view or through
 * inflate for a new one. bind checks that every required child id is present before the private
 * constructor runs, so each public field is non-null once the binding is built. The root
 * LinearLayout is returned by getRoot and is also stored in liView.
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

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final LinearLayout li3;

  @NonNull
  public final LinearLayout li4;

  /**
   * Refers to the same object as the root view, because bind assigns rootView to it instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout liView;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtVer;

  private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgClose, @NonNull LinearLayout li1, @NonNull LinearLayout li2,
      @NonNull LinearLayout li3, @NonNull LinearLayout li4, @NonNull LinearLayout liView,
      @NonNull TextView txtSource, @NonNull TextView txtVer) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.li1 = li1;
    this.li2 = li2;
    this.li3 = li3;
    this.li4 = li4;
    this.liView = liView;
    this.txtSource = txtSource;
    this.txtVer = txtVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build the root's layout
    // params for that parent without adding it. The addView below then attaches it only on
    // request, and this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first absent view, in field order.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.li_1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.li_2;
      LinearLayout li2 = ViewBindings.findChildViewById(rootView, id);
      if (li2 == null) {
        break missingId;
      }

      id = R.id.li_3;
      LinearLayout li3 = ViewBindings.findChildViewById(rootView, id);
      if (li3 == null) {
        break missingId;
      }

      id = R.id.li_4;
      LinearLayout li4 = ViewBindings.findChildViewById(rootView, id);
      if (li4 == null) {
        break missingId;
      }

      // No lookup is done here: the root itself becomes liView, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout liView = (LinearLayout) rootView;

      id = R.id.txt_source;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_ver;
      TextView txtVer = ViewBindings.findChildViewById(rootView, id);
      if (txtVer == null) {
        break missingId;
      }

      return new DialogMenuBinding((LinearLayout) rootView, imgArrow, imgClose, li1, li2, li3, li4,
          liView, txtSource, txtVer);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
