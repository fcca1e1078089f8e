/*
 * Binds the tree from R.layout.activity_show_full, a RelativeLayout root with a single required
 * child, a ZoomageView from the zoomage library. inflate builds the tree and bind looks up that
 * one child, throwing a NullPointerException that names its id when it is absent.
 */
package com.solrino.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrino.regulations.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ActivityShowFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view held here; a zoomable image view that is found by the img_full id.
   */
  @NonNull
  public final ZoomageView imgFull;

  private ActivityShowFullBinding(@NonNull RelativeLayout rootView, @NonNull ZoomageView imgFull) {
    this.rootView = rootView;
    this.imgFull = imgFull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFullBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With one lookup, the break can only leave id equal to R.id.img_full.
    missingId: {
      id = R.id.img_full;
      ZoomageView imgFull = ViewBindings.findChildViewById(rootView, id);
      if (imgFull == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException.
      return new ActivityShowFullBinding((RelativeLayout) rootView, imgFull);
    }
    // Turns the id into its package:type/entry name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
