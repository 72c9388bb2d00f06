/*
 * Holds final references to eight child views of a ConstraintLayout-rooted tree: two
 * ConstraintLayouts, a BLImageView, two ImageViews, a RecyclerView and two TextViews. Either
 * inflate overload inflates a layout and hands its root to bind. bind finds each child by id and
 * builds the instance only when all eight exist; otherwise it throws with the resource name of the
 * first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;
import com.noober.background.view.BLImageView;

public final class ActivityPicPaperBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot. bind casts it to ConstraintLayout, so a different
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BLImageView ivBack;

  @NonNull
  public final ImageView ivPhotographic;

  @NonNull
  public final ImageView ivPhotographicPaper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks; the constructor only stores its
   * arguments.
   */
  private ActivityPicPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clContainer,
      @NonNull BLImageView ivBack, @NonNull ImageView ivPhotographic,
      @NonNull ImageView ivPhotographicPaper, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.ivPhotographic = ivPhotographic;
    this.ivPhotographicPaper = ivPhotographicPaper;
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no LayoutParams are built from the root's layout attributes and the
   * tree stays detached.
   */
  @NonNull
  public static ActivityPicPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with false so that it returns the layout root rather than the parent.
   * Attaching is done by hand afterwards, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityPicPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicPaperBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A missing view breaks out of this block before the constructor runs, leaving id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.eh;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.eo;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.jh;
      BLImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.k3;
      ImageView ivPhotographic = rootView.findViewById(id);
      if (ivPhotographic == null) {
        break missingId;
      }

      id = R.id.k4;
      ImageView ivPhotographicPaper = rootView.findViewById(id);
      if (ivPhotographicPaper == null) {
        break missingId;
      }

      id = R.id.pn;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ug;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.vi;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityPicPaperBinding((ConstraintLayout) rootView, clBack, clContainer, ivBack,
          ivPhotographic, ivPhotographicPaper, recyclerView, tvEdit, tvTitle);
    }
    // getResourceName converts the remembered numeric id into a readable name. It throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
