/*
 * Holds direct, typed references to six child views of one dialog layout plus its root, so callers
 * avoid repeated lookups. The three-argument inflate builds the view tree and passes its root to
 * bind, and the one-argument form delegates to it. bind resolves every child by id and either
 * returns a filled, immutable binding or throws when a view is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calvetix.camera.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever root it receives to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clConfirm,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvSeeAll, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clConfirm = clConfirm;
    this.tabLayout = tabLayout;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root, which bind needs, while
    // parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the id of the view that was not
    // found. Lookups stop at the first absent view, so when several are absent only that first one
    // is named.
    missingId: {
      id = R.id.em;
      ConstraintLayout clClose = rootView.findViewById(id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.en;
      ConstraintLayout clConfirm = rootView.findViewById(id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.rz;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.va;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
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

      return new DialogFilterBinding((ConstraintLayout) rootView, clClose, clConfirm, tabLayout,
          tvSeeAll, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
