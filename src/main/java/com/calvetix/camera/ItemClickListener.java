package com.calvetix.camera;

import android.view.View;
import android.view.ViewGroup;

/**
 * Handler defines a method to receive item click events ,the items show as views.
 *
 * @param <D> 点击项对应的数据类
 */
public interface ItemClickListener<D> {
    /**
     * Called with the clicked item's data, its position and both views.
     */
    void onItemClick(D data, int position, View itemView, ViewGroup parentView);
}
