package com.calvetix.camera;

import android.graphics.PointF;
import android.view.View;

/**
 * A non-null filter takes over both events, so touchPoint and enabled only matter for the default
 * dispatch.
 */
public class ViewTouchHandler implements TouchFilter {
  public TouchFilter filter;
  public PointF touchPoint;
  public boolean enabled = true;

  @Override
  public boolean onTouchDown(View view) {
    if (filter != null) {
      return filter.onTouchDown(view);
    }
    return ViewTouchUtil.dispatchTouchDown(view, touchPoint);
  }

  @Override
  public boolean onTouchUp(View view) {
    if (filter != null) {
      return filter.onTouchUp(view);
    }
    return ViewTouchUtil.dispatchTouchUp(view, touchPoint, enabled);
  }
}
