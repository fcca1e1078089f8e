/*
 * Binds the dialog_result layout: a CardView root with two Buttons, a CircularProgressIndicator
 * and four TextViews. Both inflate overloads end in bind. bind resolves the seven children by id
 * in a fixed order, stops at the first missing one and reports it by resource name. The private
 * constructor is reached only when all seven were found, so each public field is non-null.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final Button btnTest;

  /**
   * Typed as the Material CircularProgressIndicator. If a view of another class uses the progress
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView txtDarsad;

  @NonNull
  public final TextView txtLoos;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWin;

  private DialogResultBinding(@NonNull CardView rootView, @NonNull Button btnResult,
      @NonNull Button btnTest, @NonNull CircularProgressIndicator progress,
      @NonNull TextView txtDarsad, @NonNull TextView txtLoos, @NonNull TextView txtTitle,
      @NonNull TextView txtWin) {
    this.rootView = rootView;
    this.btnResult = btnResult;
    this.btnTest = btnTest;
    this.progress = progress;
    this.txtDarsad = txtDarsad;
    this.txtLoos = txtLoos;
    this.txtTitle = txtTitle;
    this.txtWin = txtWin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If txt_darsad and txt_win were both absent, id would hold
    // txt_darsad when the break happens, because that check comes first.
    missingId: {
      id = R.id.btn_result;
      Button btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_darsad;
      TextView txtDarsad = ViewBindings.findChildViewById(rootView, id);
      if (txtDarsad == null) {
        break missingId;
      }

      id = R.id.txt_loos;
      TextView txtLoos = ViewBindings.findChildViewById(rootView, id);
      if (txtLoos == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_win;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      return new DialogResultBinding((CardView) rootView, btnResult, btnTest, progress, txtDarsad,
          txtLoos, txtTitle, txtWin);
    }
    // getResourceName gives the full package:type/entry name for the id, and that name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
