/*
 * Binds the dialog_data layout, a CardView containing a Persian date picker, an hour-minute
 * picker, a back image and four text views, to typed fields. inflate builds the tree and calls
 * bind, which resolves the seven children in a fixed order and constructs the object only after
 * all of them are found. The picker fields are typed to the library widget classes, so the views
 * at the picker and picker_start ids must be of those classes.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;
import com.github.lany192.picker.HourMinutePicker;

import ir.smartlab.persiandatepicker.PersianDatePicker;

public final class DialogDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed to the library class, so its own date methods are available to callers without a cast.
   */
  @NonNull
  public final PersianDatePicker picker;

  @NonNull
  public final HourMinutePicker pickerStart;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYes;

  private DialogDataBinding(@NonNull CardView rootView, @NonNull ImageView imgBack,
      @NonNull PersianDatePicker picker, @NonNull HourMinutePicker pickerStart,
      @NonNull TextView txtData, @NonNull TextView txtNo, @NonNull TextView txtTitle,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.picker = picker;
    this.pickerStart = pickerStart;
    this.txtData = txtData;
    this.txtNo = txtNo;
    this.txtTitle = txtTitle;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.picker;
      // The generic lookup is cast to PersianDatePicker on assignment, so a view of another class
      // at this id throws ClassCastException instead of reaching the null check.
      PersianDatePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.picker_start;
      HourMinutePicker pickerStart = ViewBindings.findChildViewById(rootView, id);
      if (pickerStart == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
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

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, so the instance is complete.
      return new DialogDataBinding((CardView) rootView, imgBack, picker, pickerStart, txtData,
          txtNo, txtTitle, txtYes);
    }
    // For example, a tree that has picker but no picker_start stops at the third check, and the
    // message names picker_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
