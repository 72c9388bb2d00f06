/*
 * Holds final references to six views of a ConstraintLayout-rooted tree: one BLTextView and five
 * TextViews. Both inflate overloads inflate a layout and end in bind, which looks up each view by
 * id. bind builds the instance only if all six are found; otherwise it throws with the resource
 * name of the first absent view.
 */
package com.valsavia.retrocamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;
import com.noober.background.view.BLTextView;

public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed BLTextView rather than TextView. The assignment in bind casts to this
   * type, so another view class at this id throws a ClassCastException.
   */
  @NonNull
  public final BLTextView tv0;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so each instance comes from bind after every view was found; only stores the
   * arguments.
   */
  private DialogCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView tv0,
      @NonNull TextView tv10, @NonNull TextView tv15, @NonNull TextView tv3, @NonNull TextView tv5,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tv10 = tv10;
    this.tv15 = tv15;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built from the root's layout attributes, and the tree is
   * returned detached.
   */
  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout root itself for bind. A requested attach is then done
   * by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the same order as the fields. When several views are absent, only the first
    // in that order is reported, because break leaves id at that value.
    missingId: {
      id = R.id.tt;
      BLTextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tu;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tw;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.ty;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.vj;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new DialogCountDownBinding((ConstraintLayout) rootView, tv0, tv10, tv15, tv3, tv5,
          tvTop);
    }
    // getResourceName gives the id's resource name for the message, and throws
    // Resources.NotFoundException for an id without one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
