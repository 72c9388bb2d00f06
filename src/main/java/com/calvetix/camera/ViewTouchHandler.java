package com.calvetix.camera;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * A non-null filter takes over both checks, so touchPoint and enabled only matter for the default
 * check.
 */
public class ViewTouchHandler implements ScrollBoundaryDecider {
  public ScrollBoundaryDecider filter;
  public PointF touchPoint;
  public boolean enabled = true;

  @Override
  public boolean canRefresh(View view) {
    if (filter != null) {
      return filter.canRefresh(view);
    }
    return SmartUtil.canRefresh(view, touchPoint);
  }

  @Override
  public boolean canLoadMore(View view) {
    if (filter != null) {
      return filter.canLoadMore(view);
    }
    return SmartUtil.canLoadMore(view, touchPoint, enabled);
  }
}
