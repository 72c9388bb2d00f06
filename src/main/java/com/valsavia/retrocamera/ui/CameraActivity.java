/*
 * Opens the camera screen and hosts a Camera2Fragment in R.id.fk. startWithFilter puts the filter
 * tab and data indices into the intent as extras. loadCameraFragment copies those extras into the
 * fragment's arguments, using -1 for any that are absent, as after a plain start. The fragment can
 * therefore tell that no filter was requested.
 */
package com.valsavia.retrocamera.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calvetix.camera.R;
import com.valsavia.retrocamera.base.BaseFullScreenLightActivity;
import com.valsavia.retrocamera.databinding.ActivityCameraBinding;

public class CameraActivity extends BaseFullScreenLightActivity<ActivityCameraBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CameraActivity.class));
    }

    /**
     * 启动相机并跳转到某个滤镜
     */
    public static void startWithFilter(int tabIndex, int dataIndex, Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        // The extra keys must match the keys read in loadCameraFragment.
        intent.putExtra("filterTabIndex", tabIndex);
        intent.putExtra("filterDataIndex", dataIndex);
        context.startActivity(intent);
    }

    @Override
    public void loadCameraFragment() {
        Fragment fragment = new Camera2Fragment();
        Bundle bundle = new Bundle();
        // 传入滤镜 TabIndex 参数
        bundle.putInt("filterTabIndex", getIntent().getIntExtra("filterTabIndex", -1));
        // 传入滤镜 DataIndex 参数
        bundle.putInt("filterDataIndex", getIntent().getIntExtra("filterDataIndex", -1));
        fragment.setArguments(bundle);
        // The transaction commits immediately, so the fragment is attached before this method
        // returns, and it does not throw if state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fk, fragment).commitNowAllowingStateLoss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.b;
    }

}
