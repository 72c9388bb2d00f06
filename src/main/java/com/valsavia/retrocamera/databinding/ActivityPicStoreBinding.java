/*
 * Binds a ConstraintLayout-rooted tree to thirteen child views held in final fields, among them
 * four AppCompatImageViews, a RecyclerView, a ViewPager2 and a plain View. Either inflate overload
 * inflates a layout and passes its root to bind. bind searches for each child by id in a fixed
 * order and calls the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.valsavia.retrocamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetix.camera.R;
import com.noober.background.view.BLImageView;

/**
 * Every field is final and filled once from bind's checked lookups, so an instance never changes
 * after construction.
 */
public final class ActivityPicStoreBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout, so any other root type
   * fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final BLImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVpEmpty;

  /**
   * Typed as a plain View, so the lookup accepts any view class at this id. It is the only field
   * here without a narrower type.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as ConstraintLayout here. The assignment in bind casts the found view to this type, so a
   * different view class at this id fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vpContainer;

  /**
   * Private, so bind's checks always run first; the constructor just stores each argument.
   */
  private ActivityPicStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull BLImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDetail,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEdit, @NonNull TextView tvTitle,
      @NonNull TextView tvVpEmpty, @NonNull View vTop, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout vpContainer) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDetail = ivDetail;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvVpEmpty = tvVpEmpty;
    this.vTop = vTop;
    this.viewPager = viewPager;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes yield no LayoutParams and the tree is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityPicStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told not to attach, so it returns the layout's root, which bind requires. Attaching
   * happens afterwards by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every failed lookup leaves this block through break, skipping the constructor. id keeps the
    // value of the lookup that failed, so, for example, a missing ViewPager2 makes the message
    // name its id even if later views are absent too.
    missingId: {
      id = R.id.eh;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.jh;
      BLImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jm;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.jn;
      AppCompatImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.jo;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      id = R.id.vy;
      TextView tvVpEmpty = rootView.findViewById(id);
      if (tvVpEmpty == null) {
        break missingId;
      }

      id = R.id.wo;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.x4;
      ConstraintLayout vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; the cast assumes the root is a
      // ConstraintLayout.
      return new ActivityPicStoreBinding((ConstraintLayout) rootView, clBack, ivBack, ivDelete,
          ivDetail, ivEdit, ivShare, recyclerView, tvEdit, tvTitle, tvVpEmpty, vTop, viewPager,
          vpContainer);
    }
    // getResourceName maps the remembered numeric id to its resource name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
