/*
 * Wraps an inflated view tree whose root is a ConstraintLayout and keeps direct references to
 * eighteen of its child views, found by id. Both inflate overloads inflate a layout and pass its
 * root to bind. bind looks up every child and builds the instance through the private constructor
 * only when all of them are present; otherwise it throws, naming the first absent id. An instance
 * keeps no state beyond these final references, so it can be created only once the whole tree has
 * been checked.
 */
package com.valsavia.retrocamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetix.camera.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLImageView;

/**
 * Immutable once built: every field is final and assigned once. The only way to get an instance is
 * bind, or an inflate overload that ends in bind.
 */
public final class ActivityPicEditBinding implements ViewBinding {
  /**
   * The tree's top view is kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a tree with any other root type fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by bind with a view it has already checked for null, in the
   * same order as the lookups. Adding a view means adding a matching lookup, constructor parameter
   * and assignment.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final BLImageView ivBack;

  @NonNull
  public final RecyclerView rvAdjust;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAll;

  @NonNull
  public final TextView tvSeekBarValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout vpContainer;

  /**
   * Private, so bind is the one place that checks every view before an instance can exist. The
   * constructor only stores its arguments.
   */
  private ActivityPicEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clNav, @NonNull BLImageView ivBack,
      @NonNull RecyclerView rvAdjust, @NonNull SeekBar seekBar, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvAdjust, @NonNull TextView tvCompare, @NonNull TextView tvFilter,
      @NonNull TextView tvGallery, @NonNull TextView tvRestore, @NonNull TextView tvSave,
      @NonNull TextView tvSaveAll, @NonNull TextView tvSeekBarValue, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager, @NonNull FrameLayout vpContainer) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clMenu = clMenu;
    this.clNav = clNav;
    this.ivBack = ivBack;
    this.rvAdjust = rvAdjust;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.tvAdjust = tvAdjust;
    this.tvCompare = tvCompare;
    this.tvFilter = tvFilter;
    this.tvGallery = tvGallery;
    this.tvRestore = tvRestore;
    this.tvSave = tvSave;
    this.tvSaveAll = tvSaveAll;
    this.tvSeekBarValue = tvSeekBarValue;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.vpContainer = vpContainer;
  }

  /**
   * Returns exactly the root view passed to bind, with a ConstraintLayout return type that narrows
   * the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from the root's layout
   * attributes, and the returned tree is left detached.
   */
  @NonNull
  public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate makes it return the layout's own root instead of the parent, and bind
   * needs that root. The parent still supplies layout params. The view is added to the parent only
   * afterwards, when attachToParent is true, so a non-null parent is needed in that case.
   */
  @NonNull
  public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException, not a null result, so callers never receive a partly filled
   * binding.
   */
  @NonNull
  public static ActivityPicEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. id then still
    // holds the value assigned just before the failing lookup: if the first three views are found
    // and the fourth is not, id is the fourth id when the message is built.
    missingId: {
      id = R.id.eh;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.ey;
      ConstraintLayout clMenu = rootView.findViewById(id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.f2;
      ConstraintLayout clNav = rootView.findViewById(id);
      if (clNav == null) {
        break missingId;
      }

      id = R.id.jh;
      BLImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qa;
      RecyclerView rvAdjust = rootView.findViewById(id);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.qh;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.rz;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tz;
      TextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView tvCompare = rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.ui;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.v7;
      TextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.v9;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_;
      TextView tvSaveAll = rootView.findViewById(id);
      if (tvSaveAll == null) {
        break missingId;
      }

      id = R.id.vb;
      TextView tvSeekBarValue = rootView.findViewById(id);
      if (tvSeekBarValue == null) {
        break missingId;
      }

      id = R.id.vi;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.x4;
      FrameLayout vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded. The cast assumes the root view
      // itself is a ConstraintLayout.
      return new ActivityPicEditBinding((ConstraintLayout) rootView, clBack, clMenu, clNav, ivBack,
          rvAdjust, seekBar, tabLayout, tvAdjust, tvCompare, tvFilter, tvGallery, tvRestore, tvSave,
          tvSaveAll, tvSeekBarValue, tvTitle, viewPager, vpContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
