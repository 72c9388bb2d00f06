/*
 * Binds a dialog layout's seek bar and three text views to final fields. inflate produces the
 * tree, and bind looks up the four children by id in a fixed order, throwing NullPointerException
 * that names the first missing one. getRoot hands back the root for display.
 */
package com.valsavia.retrocamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;

public final class DialogTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvValue;

  private DialogTemperatureBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView places the view the same way as attaching, but
    // keeps the layout root as the value passed to bind; inflating attached would return the
    // parent instead.
    View root = inflater.inflate(R.layout.a7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemperatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If, say, the seek bar is found but the next lookup returns null, id still holds R.id.uu
      // when control leaves the block, and the message reports that resource's name.
      id = R.id.qh;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.uu;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.uw;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.vr;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new DialogTemperatureBinding((ConstraintLayout) rootView, seekBar, tvMax, tvMin,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
