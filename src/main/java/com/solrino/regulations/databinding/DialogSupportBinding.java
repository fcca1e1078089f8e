/*
 * Binds the dialog_support layout: a CardView root with txtNo and txtYes TextViews. It follows the
 * same pattern as the other dialog bindings here: inflate builds the view, and bind finds both
 * children by id and either returns the binding or throws for the first missing one.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private DialogSupportBinding(@NonNull CardView rootView, @NonNull TextView txtNo,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot()
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the shared error path after the block,
    // with id still set to the id just searched.
    missingId: {
      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      return new DialogSupportBinding((CardView) rootView, txtNo, txtYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
