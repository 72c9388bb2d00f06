/*
 * Binds a tree whose root is a LinearLayout to five TextViews held in final fields. Either inflate
 * overload inflates a layout and passes its root to bind, which finds each TextView by id. bind
 * creates the instance only when all five are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.valsavia.retrocamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;

public final class DialogDetailBinding implements ViewBinding {
  /**
   * Unlike bindings with a ConstraintLayout root, the root here is a LinearLayout. That is the
   * type getRoot returns and the type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so every instance has passed bind's checks; the constructor only stores the
   * arguments.
   */
  private DialogDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPath, @NonNull TextView tvResolution,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no LayoutParams from the root's layout attributes and a detached result.
   */
  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate returns the layout's root because attaching is turned off. addView afterwards needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out before the constructor, leaving id at the value of the view that
    // was not found.
    missingId: {
      id = R.id.ud;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.ux;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView tvResolution = rootView.findViewById(id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.vd;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Runs only when all five views exist; a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      return new DialogDetailBinding((LinearLayout) rootView, tvDate, tvName, tvPath, tvResolution,
          tvSize);
    }
    // getResourceName turns the numeric id into its name for the message, and throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
