/*
 * Raw-typed list manager whose constructor passes null as the activity.
 */
package com.valsavia.retrocamera.base;

public abstract class BaseRefreshRecyclerViewManager extends BaseRecyclerViewManager{


    protected BaseRefreshRecyclerViewManager() {
        super(null);
    }
}
