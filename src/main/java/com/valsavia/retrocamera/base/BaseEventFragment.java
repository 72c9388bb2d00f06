/*
 * Abstract fragment base that ties BusUtils registration to the fragment's view lifetime,
 * registering once the view is created and unregistering when it is destroyed, so the fragment is
 * a subscriber only between those two callbacks.
 */
package com.valsavia.retrocamera.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BusUtils;

/**
 * 可使用BusUtils的fragment
 */
@SuppressLint("ValidFragment")
public abstract class BaseEventFragment<T extends ViewBinding> extends BaseFragment<T> {


    public BaseEventFragment(int layoutId) {
        super(layoutId) ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusUtils.unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusUtils.register(this);
    }

}
