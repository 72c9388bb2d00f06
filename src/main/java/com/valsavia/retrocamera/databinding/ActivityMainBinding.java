/*
 * Binds the views of layout f to typed final fields so callers can reach them without repeated
 * lookups. Either inflate overload inflates the layout and hands its root to bind, which looks up
 * 23 required views in a fixed order and calls the private constructor only if every one is found.
 * The first missing view ends binding with a NullPointerException naming its resource, so a
 * returned instance has all fields set. getRoot returns the ConstraintLayout the lookups ran
 * against.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.valsavia.retrocamera.custom.ArcView;
import com.youth.banner.Banner;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arc;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLConstraintLayout btnPhoto;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final BLConstraintLayout clCameraEmbossment;

  @NonNull
  public final BLConstraintLayout clCameraFilm;

  @NonNull
  public final BLConstraintLayout clCameraRetro;

  @NonNull
  public final BLConstraintLayout clCameraSketch;

  @NonNull
  public final BLConstraintLayout clEdit;

  @NonNull
  public final BLConstraintLayout clPaper;

  @NonNull
  public final BLConstraintLayout clWork;

  @NonNull
  public final Placeholder embossmentP;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final BLImageView ivLockEmbossment;

  @NonNull
  public final BLImageView ivLockSketch;

  @NonNull
  public final BLImageView ivTelescopeBg;

  @NonNull
  public final Placeholder sketchP;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTopHuman;

  @NonNull
  public final TextView tvTopThing;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the order the
   * fields are declared, and each one is stored without further checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arc,
      @NonNull Banner banner, @NonNull BLConstraintLayout btnPhoto, @NonNull ImageView btnSetting,
      @NonNull BLConstraintLayout clCameraEmbossment, @NonNull BLConstraintLayout clCameraFilm,
      @NonNull BLConstraintLayout clCameraRetro, @NonNull BLConstraintLayout clCameraSketch,
      @NonNull BLConstraintLayout clEdit, @NonNull BLConstraintLayout clPaper,
      @NonNull BLConstraintLayout clWork, @NonNull Placeholder embossmentP, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull BLImageView ivLockEmbossment, @NonNull BLImageView ivLockSketch,
      @NonNull BLImageView ivTelescopeBg, @NonNull Placeholder sketchP, @NonNull TextView tvTop1,
      @NonNull TextView tvTopHuman, @NonNull TextView tvTopThing) {
    this.rootView = rootView;
    this.arc = arc;
    this.banner = banner;
    this.btnPhoto = btnPhoto;
    this.btnSetting = btnSetting;
    this.clCameraEmbossment = clCameraEmbossment;
    this.clCameraFilm = clCameraFilm;
    this.clCameraRetro = clCameraRetro;
    this.clCameraSketch = clCameraSketch;
    this.clEdit = clEdit;
    this.clPaper = clPaper;
    this.clWork = clWork;
    this.embossmentP = embossmentP;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivLockEmbossment = ivLockEmbossment;
    this.ivLockSketch = ivLockSketch;
    this.ivTelescopeBg = ivTelescopeBg;
    this.sketchP = sketchP;
    this.tvTop1 = tvTop1;
    this.tvTopHuman = tvTopHuman;
    this.tvTopThing = tvTopThing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against a container, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView still lets the parent supply layout params,
    // while bind receives the layout's own root; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a break leaves the labeled block, id still
    // holds the resource of the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first absent view. findViewById searches the whole tree under
      // rootView, and a view that has the right id but another class throws ClassCastException on
      // assignment instead of failing the null check.
      id = R.id.cb;
      ArcView arc = rootView.findViewById(id);
      if (arc == null) {
        break missingId;
      }

      id = R.id.ch;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dl;
      BLConstraintLayout btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.dq;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ei;
      BLConstraintLayout clCameraEmbossment = rootView.findViewById(id);
      if (clCameraEmbossment == null) {
        break missingId;
      }

      id = R.id.ej;
      BLConstraintLayout clCameraFilm = rootView.findViewById(id);
      if (clCameraFilm == null) {
        break missingId;
      }

      id = R.id.ek;
      BLConstraintLayout clCameraRetro = rootView.findViewById(id);
      if (clCameraRetro == null) {
        break missingId;
      }

      id = R.id.el;
      BLConstraintLayout clCameraSketch = rootView.findViewById(id);
      if (clCameraSketch == null) {
        break missingId;
      }

      id = R.id.ep;
      BLConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.f3;
      BLConstraintLayout clPaper = rootView.findViewById(id);
      if (clPaper == null) {
        break missingId;
      }

      id = R.id.f7;
      BLConstraintLayout clWork = rootView.findViewById(id);
      if (clWork == null) {
        break missingId;
      }

      id = R.id.gr;
      Placeholder embossmentP = rootView.findViewById(id);
      if (embossmentP == null) {
        break missingId;
      }

      // The four ImageViews are checked one by one, so a layout missing only iv3 reports iv3's
      // resource name after iv1 and iv2 have been found.
      id = R.id.ja;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.jc;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.jd;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.je;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      // These three ids must be declared as BLImageView in the layout; a plain ImageView with the
      // same id fails the cast rather than the null check.
      id = R.id.jz;
      BLImageView ivLockEmbossment = rootView.findViewById(id);
      if (ivLockEmbossment == null) {
        break missingId;
      }

      id = R.id.k0;
      BLImageView ivLockSketch = rootView.findViewById(id);
      if (ivLockSketch == null) {
        break missingId;
      }

      id = R.id.ke;
      BLImageView ivTelescopeBg = rootView.findViewById(id);
      if (ivTelescopeBg == null) {
        break missingId;
      }

      id = R.id.qr;
      Placeholder sketchP = rootView.findViewById(id);
      if (sketchP == null) {
        break missingId;
      }

      id = R.id.vk;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.vl;
      TextView tvTopHuman = rootView.findViewById(id);
      if (tvTopHuman == null) {
        break missingId;
      }

      // Last of the 23 lookups; reaching the return below means none of them came back null.
      id = R.id.vm;
      TextView tvTopThing = rootView.findViewById(id);
      if (tvTopThing == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // type surfaces as ClassCastException here, not as the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, arc, banner, btnPhoto,
          btnSetting, clCameraEmbossment, clCameraFilm, clCameraRetro, clCameraSketch, clEdit,
          clPaper, clWork, embossmentP, iv1, iv2, iv3, iv4, ivLockEmbossment, ivLockSketch,
          ivTelescopeBg, sketchP, tvTop1, tvTopHuman, tvTopThing);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
