/*
 * Binds a layout with two image views and a BLView under a ConstraintLayout root, which is also
 * exposed as the public field root. bind checks the children in order and throws
 * NullPointerException with the first missing view's name. Otherwise the private constructor
 * stores the found views unchanged.
 */
package com.valsavia.retrocamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;
import com.noober.background.view.BLView;

public final class ItemPhotoGraphicPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  /**
   * Holds the same object as rootView; bind casts the incoming root once for this field and again
   * for the constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BLView vBg;

  private ItemPhotoGraphicPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLock, @NonNull ConstraintLayout root,
      @NonNull BLView vBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.root = root;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGraphicPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGraphicPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGraphicPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jv;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.jy;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException even if vBg is also missing, and that missing view is then never
      // reported.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // R.id.jv and R.id.wg are also used by ItemPrimaryMenuBinding. findViewById searches only
      // this root's subtree, so the shared ids do not interfere as long as the two layouts are
      // bound from separate roots.
      id = R.id.wg;
      BLView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemPhotoGraphicPaperBinding((ConstraintLayout) rootView, ivIcon, ivLock, root,
          vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
