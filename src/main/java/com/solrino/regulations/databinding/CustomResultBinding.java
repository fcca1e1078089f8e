/*
 * Binds the custom_result layout, a CardView with a start button and five text fields, to typed
 * fields. Callers either inflate it fresh with one of the inflate methods or pass an existing tree
 * to bind; both routes end in the same six ordered lookups. The constructor is reached only when
 * all six succeed, so every public field of a built instance refers to a view found in the tree.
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

public final class CustomResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView txtAnswerFalse;

  @NonNull
  public final TextView txtAnswerTrue;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtWin;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CustomResultBinding(@NonNull CardView rootView, @NonNull Button btnStart,
      @NonNull TextView txtAnswerFalse, @NonNull TextView txtAnswerTrue, @NonNull TextView txtData,
      @NonNull TextView txtName, @NonNull TextView txtWin) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.txtAnswerFalse = txtAnswerFalse;
    this.txtAnswerTrue = txtAnswerTrue;
    this.txtData = txtData;
    this.txtName = txtName;
    this.txtWin = txtWin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout parameters; attachment happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_start is checked first, so if it and any text field are both missing, the error names
      // btn_start.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.txt_answer_false;
      TextView txtAnswerFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerFalse == null) {
        break missingId;
      }

      id = R.id.txt_answer_true;
      TextView txtAnswerTrue = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerTrue == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_win;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      return new CustomResultBinding((CardView) rootView, btnStart, txtAnswerFalse, txtAnswerTrue,
          txtData, txtName, txtWin);
    }
    // Reached only through a break; id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
