/*
 * Binds a layout holding an image view, a text view and a BLView, with the ConstraintLayout root
 * exposed through both getRoot and the field root. bind resolves the three children by id, stops
 * at the first absent one, and throws NullPointerException with its resource name.
 */
package com.valsavia.retrocamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;
import com.noober.background.view.BLView;

public final class ItemPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, so callers can use this field directly while getRoot meets the
   * ViewBinding contract.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLView vBg;

  private ItemPrimaryMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout root, @NonNull TextView tvName, @NonNull BLView vBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvName = tvName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimaryMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jv;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast before tvName is looked up, so a root of the wrong type gives ClassCastException
      // here, ahead of any check on the remaining two views.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.ux;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Same background id as in ItemPhotoGraphicPaperBinding. Because the lookup only searches
      // this root's subtree, an id reused by another layout does not interfere.
      id = R.id.wg;
      BLView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemPrimaryMenuBinding((ConstraintLayout) rootView, ivIcon, root, tvName, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
