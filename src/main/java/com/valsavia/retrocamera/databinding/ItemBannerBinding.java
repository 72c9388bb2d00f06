/*
 * Binds a layout with one image view and one text view under a ConstraintLayout root. inflate
 * builds the tree and bind looks up both children, throwing NullPointerException that names the
 * first one absent; otherwise bind wraps both with the root.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDesc;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the future container here gives the root suitable layout params without attaching it
    // yet; attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iw;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Runs only after iv was found; if tvDesc alone is missing, the break leaves R.id.ue in id
      // for the message.
      id = R.id.ue;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemBannerBinding((ConstraintLayout) rootView, iv, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
