/*
 * Holds typed references to the views of the activity_answer_sheet layout: a RelativeLayout root
 * with five answer TextViews, a next button, back and five picture ImageViews, a picture row, a
 * toolbar, and count, question and title texts. inflate builds the layout and passes its root to
 * bind. bind looks up each view by ID in a fixed order, stops at the first one it cannot find and
 * throws a NullPointerException that names that ID. The private constructor only stores what bind
 * found, so every public field is non-null once an instance exists.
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

public final class ActivityAnswerSheetBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a layout whose root is another view type fails
   * with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.btn_answer and separate from the four numbered answer views below.
   */
  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnAnswer1;

  @NonNull
  public final TextView btnAnswer2;

  @NonNull
  public final TextView btnAnswer3;

  @NonNull
  public final TextView btnAnswer4;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPic1;

  @NonNull
  public final ImageView imgPic2;

  @NonNull
  public final ImageView imgPic3;

  @NonNull
  public final ImageView imgPic4;

  @NonNull
  public final LinearLayout liPic;

  @NonNull
  public final RelativeLayout liToolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityAnswerSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAnswer,
      @NonNull TextView btnAnswer1, @NonNull TextView btnAnswer2, @NonNull TextView btnAnswer3,
      @NonNull TextView btnAnswer4, @NonNull TextView btnNext, @NonNull ImageView imgBack,
      @NonNull ImageView imgPic, @NonNull ImageView imgPic1, @NonNull ImageView imgPic2,
      @NonNull ImageView imgPic3, @NonNull ImageView imgPic4, @NonNull LinearLayout liPic,
      @NonNull RelativeLayout liToolbar, @NonNull TextView txtCount, @NonNull TextView txtQuestion,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgPic = imgPic;
    this.imgPic1 = imgPic1;
    this.imgPic2 = imgPic2;
    this.imgPic3 = imgPic3;
    this.imgPic4 = imgPic4;
    this.liPic = liPic;
    this.liToolbar = liToolbar;
    this.txtCount = txtCount;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the layout's own root view, which is the view to put on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_* attributes have no parent to apply to.
   */
  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so the value
    // returned is always this layout's root and never the parent. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one created by inflate.
   */
  @NonNull
  public static ActivityAnswerSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so one error path after the block serves all seventeen lookups.
    missingId: {
      id = R.id.btn_answer;
      // findChildViewById searches the views below rootView for this ID.
      TextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_answer_1;
      TextView btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.btn_answer_2;
      TextView btnAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer2 == null) {
        break missingId;
      }

      id = R.id.btn_answer_3;
      TextView btnAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer3 == null) {
        break missingId;
      }

      id = R.id.btn_answer_4;
      TextView btnAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer4 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_pic_1;
      ImageView imgPic1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic1 == null) {
        break missingId;
      }

      id = R.id.img_pic_2;
      ImageView imgPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic2 == null) {
        break missingId;
      }

      id = R.id.img_pic_3;
      ImageView imgPic3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic3 == null) {
        break missingId;
      }

      id = R.id.img_pic_4;
      ImageView imgPic4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic4 == null) {
        break missingId;
      }

      id = R.id.li_pic;
      LinearLayout liPic = ViewBindings.findChildViewById(rootView, id);
      if (liPic == null) {
        break missingId;
      }

      id = R.id.li_toolbar;
      RelativeLayout liToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liToolbar == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityAnswerSheetBinding((RelativeLayout) rootView, btnAnswer, btnAnswer1,
          btnAnswer2, btnAnswer3, btnAnswer4, btnNext, imgBack, imgPic, imgPic1, imgPic2, imgPic3,
          imgPic4, liPic, liToolbar, txtCount, txtQuestion, txtTitle);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
