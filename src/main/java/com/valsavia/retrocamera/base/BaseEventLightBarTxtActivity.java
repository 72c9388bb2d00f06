/*
 * Adds BusUtils registration to the dark-status-text activity base, registering after the parent's
 * onCreate and unregistering after its onDestroy, so bus events reach the activity for its whole
 * created lifetime.
 */
package com.valsavia.retrocamera.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BusUtils;

/**
 * 可使用BusUtils的activity，状态字体黑色
 */
public abstract class BaseEventLightBarTxtActivity<T extends ViewBinding> extends BaseLightBarTxtActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
