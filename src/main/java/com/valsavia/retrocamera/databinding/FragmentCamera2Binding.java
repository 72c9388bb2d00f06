/*
 * Binds the nineteen child views of one layout, a mix of platform widgets and custom view types,
 * to public final fields. Creation runs through inflate into bind, which checks every child in a
 * fixed sequence before the private constructor stores them. Nothing is reassigned afterwards, so
 * a binding stays tied to the tree it was built from.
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
import com.noober.background.view.BLImageView;
import com.valsavia.retrocamera.camera2.Camera2Preview;
import com.valsavia.retrocamera.custom.FocalLengthView;
import com.valsavia.retrocamera.custom.GradientView;
import com.valsavia.retrocamera.custom.MenuView;
import com.valsavia.retrocamera.custom.StrokeProgressBar;

public final class FragmentCamera2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the result of its generic findViewById call to each field's declared type. If the
   * layout gives one of these ids to a view of a different class, bind fails with
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final GradientView btnCamera;

  @NonNull
  public final Camera2Preview cameraPreview;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clMenuBottom;

  @NonNull
  public final ConstraintLayout clMenuTop;

  @NonNull
  public final FocalLengthView focalLength;

  @NonNull
  public final ImageView iv111;

  /**
   * The iv prefix does not imply ImageView: ivCountDown, ivFlash, ivGrid, ivMark and ivTemperature
   * are MenuView, and ivSwitch is BLImageView, so code using these fields must work with those
   * types.
   */
  @NonNull
  public final MenuView ivCountDown;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final MenuView ivFlash;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final MenuView ivGrid;

  @NonNull
  public final MenuView ivMark;

  @NonNull
  public final BLImageView ivSwitch;

  @NonNull
  public final MenuView ivTemperature;

  @NonNull
  public final StrokeProgressBar strokeCamera;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFocalLength;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching it has
   * already passed bind's null checks.
   */
  private FragmentCamera2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView btnCamera, @NonNull Camera2Preview cameraPreview,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clMenuBottom,
      @NonNull ConstraintLayout clMenuTop, @NonNull FocalLengthView focalLength,
      @NonNull ImageView iv111, @NonNull MenuView ivCountDown, @NonNull ImageView ivFilter,
      @NonNull MenuView ivFlash, @NonNull ImageView ivGallery, @NonNull MenuView ivGrid,
      @NonNull MenuView ivMark, @NonNull BLImageView ivSwitch, @NonNull MenuView ivTemperature,
      @NonNull StrokeProgressBar strokeCamera, @NonNull TextView tv111,
      @NonNull TextView tvCountDown, @NonNull TextView tvFocalLength) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.cameraPreview = cameraPreview;
    this.clFilter = clFilter;
    this.clMenuBottom = clMenuBottom;
    this.clMenuTop = clMenuTop;
    this.focalLength = focalLength;
    this.iv111 = iv111;
    this.ivCountDown = ivCountDown;
    this.ivFilter = ivFilter;
    this.ivFlash = ivFlash;
    this.ivGallery = ivGallery;
    this.ivGrid = ivGrid;
    this.ivMark = ivMark;
    this.ivSwitch = ivSwitch;
    this.ivTemperature = ivTemperature;
    this.strokeCamera = strokeCamera;
    this.tv111 = tv111;
    this.tvCountDown = tvCountDown;
    this.tvFocalLength = tvFocalLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root has no container layout params until the
   * caller adds it to one.
   */
  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so bind receives the
    // layout's own top view. Calling with attachToParent true and a null parent ends in
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2Binding bind(@NonNull View rootView) {
    int id;
    // Nineteen findViewById calls run one after another from the root, each searching the whole
    // subtree. The first null breaks out with id still set, so a layout missing both clMenuTop and
    // ivGrid reports only clMenuTop, whose lookup runs first.
    missingId: {
      id = R.id.dc;
      GradientView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.dx;
      Camera2Preview cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.eq;
      ConstraintLayout clFilter = rootView.findViewById(id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.ez;
      ConstraintLayout clMenuBottom = rootView.findViewById(id);
      if (clMenuBottom == null) {
        break missingId;
      }

      id = R.id.f0;
      ConstraintLayout clMenuTop = rootView.findViewById(id);
      if (clMenuTop == null) {
        break missingId;
      }

      id = R.id.hk;
      FocalLengthView focalLength = rootView.findViewById(id);
      if (focalLength == null) {
        break missingId;
      }

      id = R.id.jb;
      ImageView iv111 = rootView.findViewById(id);
      if (iv111 == null) {
        break missingId;
      }

      id = R.id.jk;
      MenuView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.jp;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.jq;
      MenuView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.jr;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.js;
      MenuView ivGrid = rootView.findViewById(id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.k2;
      MenuView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.kc;
      BLImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.kf;
      MenuView ivTemperature = rootView.findViewById(id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.rs;
      StrokeProgressBar strokeCamera = rootView.findViewById(id);
      if (strokeCamera == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.u_;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.uj;
      TextView tvFocalLength = rootView.findViewById(id);
      if (tvFocalLength == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast of rootView is the last check
      // and fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCamera2Binding((ConstraintLayout) rootView, btnCamera, cameraPreview,
          clFilter, clMenuBottom, clMenuTop, focalLength, iv111, ivCountDown, ivFilter, ivFlash,
          ivGallery, ivGrid, ivMark, ivSwitch, ivTemperature, strokeCamera, tv111, tvCountDown,
          tvFocalLength);
    }
    // The numeric id from the failed step is turned into its resource name, so the message points
    // at the view's entry in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
