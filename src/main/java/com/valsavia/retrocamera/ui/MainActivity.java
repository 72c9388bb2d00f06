/*
 * Home screen with a banner carousel and a set of entry tiles. The banner is fed
 * BannerImageProvider entries, and a tap runs that entity's own click action. Each camera tile
 * goes through requestCameraPermission before it starts CameraActivity with a pair of filter
 * integers. The edit and paper tiles go through requestStoragePermission, let the user pick an
 * image and pass its path to the matching editor screen. The sketch and emboss tiles also check
 * the payment state before anything else happens.
 */
package com.valsavia.retrocamera.ui;

import android.view.View;

import com.calvetix.camera.ActivityNavigator;
import com.calvetix.camera.BannerImageProvider;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.ImagePicker;
import com.calvetix.camera.R;
import com.valsavia.retrocamera.base.BaseFullScreenLightActivity;
import com.valsavia.retrocamera.databinding.ActivityMainBinding;
import com.valsavia.retrocamera.delegate.BannerDelegate;
import com.valsavia.retrocamera.entity.BannerEntity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;
import com.youth.banner.transformer.ScaleInTransformer;

public class MainActivity extends BaseFullScreenLightActivity<ActivityMainBinding> {

    @Override
    public void initData() {
        // setupTopClick receives the settings button before its click listener is attached, and
        // that listener then opens AboutActivity through ActivityNavigator.
        setupTopClick(binding.btnSetting);
        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.start(AboutActivity.class);
            }
        });

        // 设置轮播图
        binding.banner.setAdapter(new BannerDelegate(context, BannerImageProvider.getBanners(context),
                        (BannerEntity data) -> data.getClickAction().run()))
                .setBannerGalleryEffect(
                        DensityUtils.dpToPx(3.0F),
                        DensityUtils.dpToPx(3.0F),
                        DensityUtils.dpToPx(3.0F)
                )
                .setPageTransformer(new ScaleInTransformer())
                .addBannerLifecycleObserver(this);

        // 拍照功能设置
        binding.clCameraRetro.setOnClickListener(v -> onRetroCameraClick(v));
        // Each tile lambda only forwards the view to its handler. Every handler calls
        // ClickTracker.track first, so the click is recorded even when a payment check or
        // permission request stops it.
        binding.clCameraSketch.setOnClickListener(v -> onSketchClick(v));
        binding.clCameraEmbossment.setOnClickListener(v -> onEmbossmentClick(v));
        binding.clCameraFilm.setOnClickListener(v -> onFilmClick(v));
        binding.btnPhoto.setOnClickListener(v -> onPhotoClick(v));

        // 图片编辑功能设置
        binding.clEdit.setOnClickListener(v -> onEditClick(v));

        // 加框功能设置
        binding.clPaper.setOnClickListener(v -> onPaperClick(v));

        // 作品功能设置
        binding.clWork.setOnClickListener(v -> onWorkClick(v));
    }

    private void onWorkClick(View v) {
        ClickTracker.track(v);
        PicStoreActivity.start(context);
    }

    // 复古相机
    private void onRetroCameraClick(View v) {
        ClickTracker.track(v);

        // The camera is started from the callback given to requestCameraPermission, not directly,
        // so it opens only when that helper runs the callback.
        requestCameraPermission("拍照", () -> {
            openRetroCamera();
        });
    }

    private void openRetroCamera() {
        // The retro, sketch, emboss and film tiles differ only in the two integers handed to
        // startWithFilter: 0,0 here, 7,1 for sketch, 7,2 for emboss and 4,4 for film.
        CameraActivity.startWithFilter(0, 0, context);
    }

    // 素描
    private void onSketchClick(View v) {
        ClickTracker.track(v);

        // When hasPayNoViP() is true, the user is sent to the purchase screen and the method
        // returns, so no camera permission is asked and the camera stays closed. Only the sketch
        // and emboss tiles have this check.
        if (OrderBeanV2.hasPayNoViP()) {
            PayUtils.gotoBuyViPUI(this);
            return;
        }

        requestCameraPermission("拍照", () -> {
            openSketchCamera();
        });
    }

    private void openSketchCamera() {
        CameraActivity.startWithFilter(7, 1, context);
    }

    // 浮雕
    private void onEmbossmentClick(View v) {
        ClickTracker.track(v);

        if (OrderBeanV2.hasPayNoViP()) {
            PayUtils.gotoBuyViPUI(this);
            return;
        }

        requestCameraPermission("拍照", () -> {
            openEmbossCamera();
        });
    }

    private void openEmbossCamera() {
        CameraActivity.startWithFilter(7, 2, context);
    }

    // 胶片
    private void onFilmClick(View v) {
        ClickTracker.track(v);

        requestCameraPermission("拍照", () -> {
            openFilmCamera();
        });
    }

    private void openFilmCamera() {
        CameraActivity.startWithFilter(4, 4, context);
    }

    // 直接打开相机
    private void onPhotoClick(View v) {
        ClickTracker.track(v);

        requestCameraPermission("拍照", () -> {
            openCamera();
        });
    }

    private void openCamera() {
        // Unlike the filtered tiles, the plain photo button calls CameraActivity.start with no
        // filter values.
        CameraActivity.start(context);
    }

    // 美化编辑
    private void onEditClick(View v) {
        ClickTracker.track(v);

        // Editing and framing ask for storage permission, while the camera entries ask for the camera.
        requestStoragePermission("图片编辑", () -> {
            openEditPicker();
        });
    }

    private void openEditPicker() {
        // The picker hands back a file path, which is forwarded unchanged to PicEditActivity. The
        // paper tile follows the same route to PicPaperActivity.
        ImagePicker.pick(this, path -> openEditPreview(path));
    }

    private void openEditPreview(String path) {
        PicEditActivity.start(context, path);
    }

    // 加框
    private void onPaperClick(View v) {
        ClickTracker.track(v);

        requestStoragePermission("图片相纸", () -> {
            openPaperPicker();
        });
    }

    private void openPaperPicker() {
        ImagePicker.pick(this, path -> openPaperPreview(path));
    }

    private void openPaperPreview(String path) {
        PicPaperActivity.start(this.context, path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f;
    }
}
