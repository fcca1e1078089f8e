/*
 * Holds typed references to the views of the activity_azmoon layout: a RelativeLayout root with a
 * back image, a toolbar, a RecyclerView and a title text. inflate creates the layout and passes
 * its root to bind, which looks up the four views in order and throws a NullPointerException
 * naming the first ID it cannot find. Once an instance exists, every field is non-null.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;

public final class ActivityAzmoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout liToolbar;

  /**
   * The list view found under R.id.re_main; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView reMain;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityAzmoonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout liToolbar, @NonNull RecyclerView reMain, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.liToolbar = liToolbar;
    this.reMain = reMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAzmoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAzmoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added to the parent by hand when asked, so a
    // non-null parent is needed if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_azmoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAzmoonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that finds nothing breaks out with id set to that view's ID, which the lines
    // after the block report.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.li_toolbar;
      RelativeLayout liToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liToolbar == null) {
        break missingId;
      }

      id = R.id.re_main;
      RecyclerView reMain = ViewBindings.findChildViewById(rootView, id);
      if (reMain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new ActivityAzmoonBinding((RelativeLayout) rootView, imgBack, liToolbar, reMain,
          txtTitle);
    }
    // Converts the ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
