/*
 * Runs a camera screen built on a data-bound layout: it sizes the top bar and the preview to the
 * screen, wires the toolbar buttons to the camera preview and to the persisted CameraSettings, and
 * shows dialogs for filters, countdown and colour temperature. Setup runs in initView, which lays
 * out the bars, attaches every click listener and restores each toolbar icon's state from
 * CameraSettings. Capture goes through a permission check, then an optional countdown, then
 * takePicture, after which the gallery thumbnail is reloaded. The preview's lifecycle follows the
 * fragment through onResume and onStop, and the countdown timer and zoom idle callback are
 * released in onDestroy.
 */
package com.valsavia.retrocamera.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvetix.camera.AnimUtils;
import com.calvetix.camera.R;
import com.calvetix.camera.Callback;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.CountdownTimer;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.FileLoader;
import com.calvetix.camera.FileValidator;
import com.calvetix.camera.FilterProvider;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.CameraSettings;
import com.calvetix.camera.ScreenUtils;
import com.calvetix.camera.PermissionUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.calvetix.camera.PermissionResultCallback;
import com.flyco.tablayout.SlidingTabLayout;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.valsavia.retrocamera.base.BaseEventFragment;
import com.valsavia.retrocamera.custom.FocalLengthView;
import com.valsavia.retrocamera.databinding.FragmentCamera2Binding;
import com.valsavia.retrocamera.delegate.VpAdapter;
import com.valsavia.retrocamera.entity.FilterEntity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.List;

public class Camera2Fragment extends BaseEventFragment<FragmentCamera2Binding> {

    /**
     * Created lazily on the first granted capture and reused after that; it is stopped in
     * onDestroy so no tick or finish callback reaches the fragment after it is destroyed.
     */
    private CountdownTimer mCountDownHelper;

    public Camera2Fragment() {
        // The base class receives the layout resource to inflate into mBinding.
        super(R.layout.ad);
    }

    /**
     * The top bar height is 6.5% of the screen height plus the status bar height plus 10dp. The
     * preview is then placed below it once the bottom bar has been measured.
     */
    private void adjustTopBottomUi() {
        // 顶部栏高度
        final int height = (int) (ScreenUtils.getScreenHeight() * 0.065F
                + UltimateBarX.getStatusBarHeight() + DensityUtils.dp(10)
        );
        final ViewGroup.MarginLayoutParams topBarParams = (ConstraintLayout.LayoutParams) mBinding.clMenuTop.getLayoutParams();
        topBarParams.height = height;
        mBinding.clMenuTop.setLayoutParams(topBarParams);
        // An empty click listener still makes the bar clickable, so taps on the bar are consumed
        // and do not reach the preview behind it. The same applies to the bottom bar below.
        mBinding.clMenuTop.setOnClickListener(view -> {
        });
        mBinding.clMenuBottom.setOnClickListener(view -> {
        });

        // 适配预览View和底部栏
        mBinding.clMenuBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the preview is sized
                // once. This pass is needed because clMenuBottom.getHeight() is still zero until
                // layout has run.
                mBinding.clMenuBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mBinding.cameraPreview.requestPreviewSize(new Callback<Integer[]>() {
                    @Override
                    public void onResult(Integer[] previewSize) {
                        // The preview size arrives in a callback, and the layout changes below
                        // touch views, so they are posted to the UI thread.
                        ThreadUtils.runOnUiThread(() -> layoutPreview(height, previewSize));
                    }

                    // previewSize[0] is the preview width and previewSize[1] its height. top is the top bar
                    // height computed in adjustTopBottomUi.
                    private void layoutPreview(int top, Integer[] previewSize) {
                        // 顶部栏、底部栏和导航栏之外剩余的空间
                        int space = ScreenUtils.getScreenHeight() - top
                                - mBinding.clMenuBottom.getHeight()
                                - UltimateBarX.getNavigationBarHeight();

                        // 预览高度
                        int previewHeight;
                        // 根据预览尺寸直接设置高度，宽度计算得出
                        if (previewSize[1] > space) {
                            previewHeight = space;
                        } else {
                            previewHeight = previewSize[1];
                        }
                        // Width keeps the aspect ratio of the reported size, in float math so the
                        // division is not truncated early. For example, a size of 1080x1440 with
                        // 1200 px of space gives a height of 1200 and a width of 1080 * 1200 /
                        // 1440 = 900. previewSize[1] must be nonzero.
                        int previewWidth = (int) (1.0F * previewSize[0] * previewHeight / previewSize[1]);

                        // 底部多余区域高度
                        final int extraSpace = space - previewHeight;
                        // 底部区域padding
                        final int bottomPadding = Math.min(DensityUtils.dp(20), Math.max(0, extraSpace / 2));
                        // The total padding is twice bottomPadding, split 1:2 between top and
                        // bottom. For example, with 100 px of extra space and 20dp at 60 px,
                        // bottomPadding = min(60, 50) = 50, which gives 33 px on top and 66 px
                        // below.
                        mBinding.clMenuBottom.setPadding(0, bottomPadding * 2 / 3, 0, bottomPadding * 4 / 3);

                        // 换算出剩余的空白作为上边距
                        // 上下之间的留白空间
                        int spaceUpDown = extraSpace - bottomPadding;
                        // 上下留白空间
                        int upDownSpace = Math.max(0, spaceUpDown / 5);

                        // 预览View参数
                        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(previewWidth, previewHeight);
                        lp.setMargins(0, top + upDownSpace, 0, 0);
                        mBinding.cameraPreview.setPreviewLayout(lp);
                    }
                });
            }
        });
    }

    /**
     * Applies a filter chosen by the caller through the "filterTabIndex" and "filterDataIndex"
     * arguments. Both keys must be present and neither may be -1. If the data index is out of
     * range for the matching tab, the loop runs to its end and no filter is set.
     */
    private void defaultChoose() {
        // 根据传入的参数默认选中滤镜
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("filterTabIndex") && arguments.containsKey("filterDataIndex")) {
            int tabIndex = arguments.getInt("filterTabIndex", -1);
            int dataIndex = arguments.getInt("filterDataIndex", -1);
            if (tabIndex == -1 || dataIndex == -1) {
                return;
            }
            List<String> categories = FilterProvider.getCategories();
            for (int i = 0; i < categories.size(); i++) {
                if (i == tabIndex) {
                    List<FilterEntity> filters = FilterProvider.getFilters(categories.get(i));
                    if (dataIndex < 0 || filters.size() <= dataIndex) {
                        continue;
                    }
                    mBinding.cameraPreview.setFilter(filters.get(dataIndex));
                    break;
                }
            }
        }
    }

    /**
     * The path comes back from an asynchronous load, so the binding may already be gone. An
     * invalid or missing path hides the thumbnail instead of showing a stale image.
     */
    private void updateGalleryCover(String path) {
        if (mBinding == null) {
            return;
        }
        if (FileValidator.isValid(path)) {
            //判断是不是空的
            AnimUtils.animate(mBinding.ivGallery);
            mBinding.ivGallery.setVisibility(View.VISIBLE);
            // 有就设置上去
            ImageLoader.getInstance().load(mContext, path, mBinding.ivGallery);
        } else {
            mBinding.ivGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only after the permission callback succeeds. Countdown time 0 still goes through the
     * timer, so the flow is the same for an immediate capture and a delayed one.
     */
    private void requestPermissionAndTakePhoto() {
        PermissionUtils.request(new PermissionResultCallback() {
            @Override
            public void onSuccess() {
                if (mCountDownHelper == null) {
                    mCountDownHelper = new CountdownTimer();
                }
                // The countdown length is in milliseconds, using the same values the countdown
                // dialog stores (0, 3000, 5000, 10000 or 15000).
                mCountDownHelper.start(CameraSettings.getCountDownTime(),
                        100, new CountdownTimer.TimerCallback() {
                            @Override
                            public void onTick(int second) {
                                // The zero tick is skipped, so the label never shows "0" before
                                // onFinish hides it.
                                if (second == 0) {
                                    return;
                                }
                                if (mBinding != null) {
                                    mBinding.tvCountDown.setText(String.valueOf(second));
                                }
                            }

                            @Override
                            public void onProgress(int progress) {
                                if (mBinding != null) {
                                    // Progress drives the ring drawn around the shutter button
                                    // while the countdown runs.
                                    mBinding.strokeCamera.setProgress(progress);
                                }
                            }

                            @Override
                            public void onStart() {
                                if (mBinding != null) {
                                    // The label is cleared before it is shown, so text from a
                                    // previous countdown does not flash up.
                                    mBinding.tvCountDown.setText("");
                                    mBinding.tvCountDown.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onFinish() {
                                if (mBinding == null) {
                                    return;
                                }
                                mBinding.tvCountDown.setVisibility(View.GONE);
                                //拍照的逻辑
                                mBinding.cameraPreview.takePicture(path -> {
                                    //通知系统媒体数据有变化
                                    refreshMediaSystem(path);
                                    // Reloads the thumbnail so it shows the photo just taken.
                                    refreshGalleryUI();
                                });
                            }
                        });
            }

            @Override
            public void onDenied(List<String> deniedList) {
                // When permission is denied, no timer is started and the denied permission names
                // are passed on to the refusal prompt.
                popPermissionRefuse(deniedList);
            }
        });
    }

    private void updateFocalLengthMax(Float max) {
        // The preview reports its maximum zoom through the listener registered in initView, and
        // that value becomes the top of the zoom slider's range.
        mBinding.focalLength.setMax(max);
    }

    private void onClickGrid(View view) {
        ClickTracker.track(view);
        // The grid setting and icon are not flipped here. onGridToggled updates them when the
        // preview reports the new status through this listener.
        mBinding.cameraPreview.setOnGridChangeListener(this::onGridToggled);
    }

    private void onFlashToggled(Boolean status) {
        // Flash is stored as 1 for on and 0 for off, and initView treats only 1 as on.
        CameraSettings.setFlashType(status ? 1 : 0);
        mBinding.ivFlash.setState(status);
    }

    private void onGridToggled(Boolean status) {
        CameraSettings.setShowReferenceLine(status);
        mBinding.ivGrid.setState(status);
    }

    private void onClickFlash(View view) {
        ClickTracker.track(view);
        // As with the grid, the flash setting and icon change only when the preview calls back
        // with its new status.
        mBinding.cameraPreview.setOnFlashChangeListener(this::onFlashToggled);
    }

    /**
     * Opens a bottom sheet with one ViewPager2 page per filter category and a tab strip whose
     * titles come from the same category list. Tab position and page index therefore match.
     */
    private void onClickFilter(View view) {
        ClickTracker.track(view);
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.a5) {
            @Override
            public void onBind(BottomDialog bottomDialog, View v) {
                final List<String> categories = FilterProvider.getCategories();
                final ViewPager2 viewPager = v.findViewById(R.id.view_pager);
                // With swiping disabled, pages change only through the tab strip.
                viewPager.setUserInputEnabled(false);//屏蔽滑动
                viewPager.setAdapter(new VpAdapter(mContext, categories, new VpAdapter.OnFilterSelectListener() {
                    @Override
                    public void onFilterSelected(FilterEntity filterEntity) {
                        // Choosing a filter applies it to the preview, hides the clFilter area and
                        // shows the filter's cover on ivFilter.
                        mBinding.cameraPreview.setFilter(filterEntity);
                        mBinding.clFilter.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadResource(mContext, filterEntity.getCoverRes(), mBinding.ivFilter);
                    }

                    @Override
                    public void onPayRequired() {
                        PayUtils.gotoBuyViPUI(getActivity());
                    }
                }));
                //tab和vp绑定
                final SlidingTabLayout tabLayout = v.findViewById(R.id.rz);
                // The tabs are filled from the same category list given to the adapter, so each
                // tab selects the page with the same index.
                tabLayout.setTitle(categories.toArray(new String[0]));
                tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        tabLayout.onPageSelected(position);
                        viewPager.setCurrentItem(position, true);
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
                //其他按钮的点击事件
                v.findViewById(R.id.va).setOnClickListener(button -> {
                    ToastUtils.showShort("待实现！");
                    bottomDialog.dismiss();
                });
                v.findViewById(R.id.em).setOnClickListener(button -> {
                    // 重置滤镜
                    mBinding.cameraPreview.resetFilter();
                    bottomDialog.dismiss();
                });
                v.findViewById(R.id.en).setOnClickListener(button -> {
                    //关闭，弹回去
                    bottomDialog.dismiss();
                });
            }
        }).setBackgroundColor(ContextCompat.getColor(mContext, R.color.iy)).setAllowInterceptTouch(false);
    }

    private void takePhoto() {
        // The permission check wraps the whole capture flow, so requestPermissionAndTakePhoto runs
        // only from this entry point.
        PermissionUtils.runAfterCheck(this::requestPermissionAndTakePhoto);
    }

    private void onClickFilterArea(final View view) {
        // Forwards the click to ivFilter, so tapping the filter area opens the same dialog and is
        // tracked the same way.
        mBinding.ivFilter.performClick();
    }

    private void onClickSwitchCamera(final View view) {
        ClickTracker.track(view);
        // The preview reports the direction it switched to, and that direction is saved in
        // CameraSettings.
        mBinding.cameraPreview.setOnCameraSwitchListener(CameraSettings::setCameraDirection);
    }

    /**
     * Offers off, 3 s, 5 s, 10 s and 15 s, stored in milliseconds. The dialog is anchored just
     * below the top bar and is 85% of the real screen width.
     */
    private void onClickCountDown(View view) {
        ClickTracker.track(view);
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.a3) {
            @Override
            public void onBind(CustomDialog customDialog, View v) {
                final View viewOff = v.findViewById(R.id.tt);
                final View view3s = v.findViewById(R.id.tx);
                final View view5s = v.findViewById(R.id.ty);
                final View view10s = v.findViewById(R.id.tu);
                final View view15s = v.findViewById(R.id.tw);

                int countDown = CameraSettings.getCountDownTime();
                // Only the option that equals the stored value is marked. A stored value outside
                // these five leaves every option unmarked.
                viewOff.setSelected(countDown == 0);
                view3s.setSelected(countDown == 3000);
                view5s.setSelected(countDown == 5000);
                view10s.setSelected(countDown == 10000);
                view15s.setSelected(countDown == 15000);

                viewOff.setOnClickListener(optionView -> onSelectOff(customDialog, optionView));
                view3s.setOnClickListener(optionView -> onSelect3s(customDialog, optionView));
                view5s.setOnClickListener(optionView -> onSelect5s(customDialog, optionView));
                view10s.setOnClickListener(optionView -> onSelect10s(customDialog, optionView));
                view15s.setOnClickListener(optionView -> onSelect15s(customDialog, optionView));
            }

            // Each option closes the dialog, lights the countdown icon for any nonzero time and
            // saves the time that requestPermissionAndTakePhoto will read.
            private void onSelectOff(CustomDialog customDialog, View optionView) {
                customDialog.dismiss();
                mBinding.ivCountDown.setState(false);
                CameraSettings.setCountDownTime(0);
            }

            private void onSelect3s(CustomDialog customDialog, View optionView) {
                customDialog.dismiss();
                mBinding.ivCountDown.setState(true);
                CameraSettings.setCountDownTime(3000);
            }

            private void onSelect5s(CustomDialog customDialog, View optionView) {
                customDialog.dismiss();
                mBinding.ivCountDown.setState(true);
                CameraSettings.setCountDownTime(5000);
            }

            private void onSelect10s(CustomDialog customDialog, View optionView) {
                customDialog.dismiss();
                mBinding.ivCountDown.setState(true);
                CameraSettings.setCountDownTime(10000);
            }

            private void onSelect15s(CustomDialog customDialog, View optionView) {
                customDialog.dismiss();
                mBinding.ivCountDown.setState(true);
                CameraSettings.setCountDownTime(15000);
            }
        }).setAlignBaseViewGravity(mBinding.clMenuTop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        ).setBaseViewMarginTop(DensityUtils.dp(5)
        ).setWidth((int) (ScreenUtils.getRealScreenWidth() * 0.85F)
        ).setMaskColor(Color.parseColor("#4D000000"));
    }

    private void onClickMark(View v) {
        ClickTracker.track(v);
        // Toggles the saved watermark flag, then reads it back so the icon always matches what was
        // stored.
        CameraSettings.setWaterMark(!CameraSettings.isWaterMark());
        mBinding.ivMark.setState(CameraSettings.isWaterMark());
    }

    private void onClickGallery(View view) {
        ClickTracker.track(view);
        // The gallery screen is opened with the fragment's context.
        PicStoreActivity.start(mContext);
    }

    /**
     * Wires all the listeners and then restores each icon from the saved settings. The default
     * filter is applied only once the preview reports it is ready, because setFilter acts on the
     * preview.
     */
    @Override
    public void initView() {
        adjustTopBottomUi();
        mBinding.ivFlash.setOnClickListener(this::onClickFlash);
        mBinding.ivGrid.setOnClickListener(this::onClickGrid);
        mBinding.ivCountDown.setOnClickListener(this::onClickCountDown);
        mBinding.ivTemperature.setOnClickListener(this::onClickTemperature);
        mBinding.ivMark.setOnClickListener(this::onClickMark);
        mBinding.ivSwitch.setOnClickListener(this::onClickSwitchCamera);
        mBinding.cameraPreview.setOnFocalLengthMaxListener(this::updateFocalLengthMax);
        mBinding.focalLength.setListener(new FocalLengthView.ZoomListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onZoomChanged(float zoom) {
                // Any zoom change shows the zoom label, and onIdle hides it again later.
                if (mBinding.tvFocalLength.getVisibility() == View.GONE) {
                    mBinding.tvFocalLength.setVisibility(View.VISIBLE);
                }
                mBinding.tvFocalLength.setText(zoom + "x");
                mBinding.cameraPreview.setFocalLength(zoom);
            }

            @Override
            public void onIdle() {
                // Cancelling first leaves only one pending hide, so the label disappears a fixed
                // delay after the last idle event, not after the first one.
                cancelDelayTask();
                createDelayTask(() -> {
                    if (mBinding != null) {
                        mBinding.tvFocalLength.setVisibility(View.GONE);
                    }
                });
            }
        });
        mBinding.ivGallery.setOnClickListener(this::onClickGallery);
        // The shutter button starts capture through the permission check in takePhoto.
        mBinding.btnCamera.setClickListener(this::takePhoto);
        mBinding.clFilter.setOnClickListener(this::onClickFilterArea);
        mBinding.ivFilter.setOnClickListener(this::onClickFilter);

        // 标签
        mBinding.ivFlash.setState(CameraSettings.getFlashType() == 1);
        mBinding.ivGrid.setState(CameraSettings.isShowReferenceLine());
        mBinding.ivCountDown.setState(CameraSettings.getCountDownTime() != 0);
        // Colour temperature runs from 0 to 1 with 0.5 as neutral, so the icon is lit whenever the
        // preview is off neutral.
        mBinding.ivTemperature.setState(mBinding.cameraPreview.getCurColorTemperature() != 0.5F);
        // 水印
        mBinding.ivMark.setState(CameraSettings.isWaterMark());
        // 图片
        refreshGalleryUI();
        mBinding.cameraPreview.setOnReadyListener(() -> defaultChoose());
    }

    /**
     * Shows a 0 to 100 slider that maps linearly onto colour temperature 0 to 1, with cool and
     * warm shortcut buttons at the two ends.
     */
    private void onClickTemperature(View view) {
        ClickTracker.track(view);
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.a7) {
            @Override
            public void onBind(CustomDialog customDialog, View v) {
                final SeekBar seekBar = v.findViewById(R.id.qh);
                final TextView progressText = v.findViewById(R.id.vr);
                seekBar.setMax(100);
                // 每次打开时同步当前进度
                seekBar.setProgress(Math.max(0, Math.min(100, Math.round(mBinding.cameraPreview.getCurColorTemperature() * 100F))));
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The label is centred on neutral: progress 50 reads 0, progress 0 reads
                        // -50 and progress 100 reads 50.
                        progressText.setText(String.valueOf(progress - 50));
                        mBinding.cameraPreview.setColorTemperature(Math.max(0.0F, Math.min(1.0F, progress * 0.01F)));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                v.findViewById(R.id.uw).setOnClickListener(coolButton -> {
                    ClickTracker.track(coolButton);
                    // Setting the progress goes through onProgressChanged, so the shortcut updates
                    // both the label and the preview.
                    seekBar.setProgress(0);//最凉0
                });
                v.findViewById(R.id.uu).setOnClickListener(warmButton -> {
                    ClickTracker.track(warmButton);
                    // warm
                    seekBar.setProgress(100);//暖爆100
                });
            }
        }).setAlignBaseViewGravity(mBinding.clMenuTop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        ).setBaseViewMarginTop(DensityUtils.dp(5)
        ).setWidth((int) (ScreenUtils.getRealScreenWidth() * 0.85F)
        ).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog dialog) {
                super.onDismiss(dialog);
                // The icon is updated when the dialog closes, not on every slider move, using the
                // same 0.5 neutral test as initView.
                mBinding.ivTemperature.setState(mBinding.cameraPreview
                        .getCurColorTemperature() != 0.5F);
            }
        }).setMaskColor(Color.parseColor("#4D000000"));
    }

    @Override
    public void onDestroy() {
        if (null != mBinding) {
            // The zoom idle callback is cancelled while the binding still exists, before the base
            // class tears down.
            mBinding.focalLength.cancelIdleCallback();
        }
        super.onDestroy();
        if (null != mCountDownHelper) {
            // The timer is stopped even if no countdown is running, so a countdown left pending
            // cannot fire takePicture after destruction.
            mCountDownHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume calls resume on the preview, matching the stop call in onStop.
        mBinding.cameraPreview.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.cameraPreview.stop();
    }

    /**
     * Registered as a BusUtils receiver under "refresh_gallery", so other components can ask for
     * the thumbnail to be reloaded. It is also called directly after a capture and from initView.
     */
    @BusUtils.Bus(tag = "refresh_gallery")
    public void refreshGalleryUI() {
        // Loads the first gallery path and passes it to updateGalleryCover, which shows or hides
        // the thumbnail.
        FileLoader.loadFirstPath(this::updateGalleryCover);
    }
}
