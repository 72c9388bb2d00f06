/*
 * Drives the camera screen end to end under Robolectric with two fake Camera2 devices: the filter
 * from the home entry and the filter dialog, persisted toggles, countdown capture saved as JPEG,
 * the gallery thumbnail, colour temperature, switching cameras, zoom and tap-to-focus. The test
 * thread calls the renderer's GL callbacks itself, while the camera and timer threads run in real
 * time, so tests poll with await. The last tests check the renderer, the filter catalogue, the
 * countdown timer and the setting defaults on their own. Every test starts from the state
 * addCameras sets up.
 */
package com.valsavia.retrocamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.calvetix.camera.CameraController;
import com.calvetix.camera.CameraRenderer;
import com.calvetix.camera.CameraSettings;
import com.calvetix.camera.CountdownTimer;
import com.calvetix.camera.FilterProvider;
import com.calvetix.camera.ImageAdjustFilter;
import com.calvetix.camera.R;
import com.calvetix.camera.StoragePaths;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.valsavia.retrocamera.camera2.Camera2Preview;
import com.valsavia.retrocamera.custom.FocalLengthView;
import com.valsavia.retrocamera.entity.FilterEntity;
import com.valsavia.retrocamera.ui.Camera2Fragment;
import com.valsavia.retrocamera.ui.CameraActivity;
import com.valsavia.retrocamera.ui.MainActivity;
import com.valsavia.retrocamera.ui.PicStoreActivity;
import com.xvx.sdk.payment.utils.PayUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 相机页：入口滤镜、设置、倒计时拍照存 JPEG、滤镜对话框、色温、切换摄像头、变焦、对焦；及其依赖的规则。 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** 设备：摄像头 "0"（后，4000x3000 感光区，4 倍数码变焦）和 "1"（前，应用按编号认；2000x1500，2 倍），各有 4:3 预览尺寸；相机权限已授予；作品目录为空，没有对话框。 */
    @Before
    public void addCameras() {
        // Granted up front so the activity can open the camera without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The works folder and any open dialogs are cleared, so file counts and "newest dialog"
        // lookups start from nothing.
        FileUtils.deleteAllInDir(StoragePaths.SAVE_DIR);
        BaseDialog.cleanAll();
        for (int id = 0; id < 2; id++) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics sc = Shadow.extract(c);
            sc.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            // Dividing by id + 1 gives camera 0 a 4000x3000 active array and 4x zoom, and camera 1
            // a 2000x1500 array and 2x zoom.
            sc.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000 / (id + 1), 3000 / (id + 1)));
            sc.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f / (id + 1));
            sc.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
            // Two of the three sizes are 4:3 (1280x960, 640x480) and one is 16:9.
            sc.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 960)).addOutputSize(new Size(640, 480)).build());
            shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera(String.valueOf(id), c);
        }
    }

    /** Robolectric 没有 GL 线程：像 GL 线程那样建表面、定尺寸、画一帧；等相机线程开始预览。 */
    private static Camera2Fragment ready(Activity camera) throws InterruptedException {
        Camera2Fragment f = (Camera2Fragment) ((CameraActivity) camera).getSupportFragmentManager().findFragmentById(R.id.fk);
        Camera2Preview p = f.mBinding.cameraPreview;
        p.cameraRenderer.onSurfaceCreated(null, null);
        // 720x960 is also the size the saved photos come out at later.
        p.cameraRenderer.onSurfaceChanged(null, 720, 960);
        p.cameraRenderer.onDrawFrame(null);
        // requestBuilder is set once the camera thread has built a preview request, so the preview
        // is running when this returns.
        await(() -> p.cameraController.requestBuilder != null);
        AppDriver.idle();
        return f;
    }

    private Camera2Fragment openPlain() throws InterruptedException {
        // Started without extras, the screen has no filter applied.
        return ready(AppDriver.start(new Intent(app, CameraActivity.class)));
    }

    private static View dialog() {
        // The newest dialog is last in the running list; BottomDialog and CustomDialog keep their
        // content in different places, and any other dialog type would fail the cast.
        List<BaseDialog> running = BaseDialog.getRunningDialogList();
        BaseDialog d = running.get(running.size() - 1);
        return d instanceof BottomDialog ? ((BottomDialog) d).getCustomView() : ((CustomDialog) d).getCustomView();
    }

    private static void tap(View view, float x, float y) {
        // Down and up 50 ms apart at the same point form a plain tap for both click and focus
        // handling.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** 相机线程和倒计时的 Timer 用真实时间：等它们投递到主线程的回调，至多 10 秒。 */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once;
        // after 100 rounds of 100 ms the assertion fails the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static int lut(ImageAdjustFilter pipeline, String category, int index) {
        // Looks up the texture the pipeline loaded for the filter at that position, to compare
        // with the active texture id.
        return pipeline.lutByFilterRes.get(FilterProvider.getFilters(category).get(index).getFilterRes());
    }

    @Test
    public void retroEntryShootsAfterCountdownAndKeepsSettings() throws Exception {
        MainActivity home = (MainActivity) AppDriver.launch();
        // Idling lets the retro entry start the camera activity, which follow then builds.
        home.binding.clCameraRetro.performClick();
        AppDriver.idle();
        Camera2Fragment f = ready(AppDriver.follow(home));
        Camera2Preview p = f.mBinding.cameraPreview;
        ImageAdjustFilter pipeline = p.cameraRenderer.pipeline;
        // 入口的滤镜（复古第一个）已用上；后摄像头在预览，预览按 3:4 排布；还没有作品
        assertEquals(lut(pipeline, "复古", 0), pipeline.lutTextureId);
        assertEquals("0", p.cameraController.cameraDevice.getId());
        assertNotNull(p.cameraController.captureSession);
        ViewGroup.LayoutParams lp = p.glSurfaceView.getLayoutParams();
        // Width over height 0.75 is a 3:4 portrait box.
        assertEquals(0.75f, lp.width / (float) lp.height, 0.01f);
        assertEquals(View.GONE, f.mBinding.ivGallery.getVisibility());
        // Under the default settings all four toggles start off.
        assertFalse(f.mBinding.ivFlash.active || f.mBinding.ivGrid.active || f.mBinding.ivCountDown.active || f.mBinding.ivMark.active);

        f.mBinding.ivFlash.performClick();
        f.mBinding.ivGrid.performClick();
        f.mBinding.ivMark.performClick();
        // With the flash toggled on, the preview request asks for torch mode.
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) p.cameraController.requestBuilder.get(CaptureRequest.FLASH_MODE));
        assertEquals(View.VISIBLE, p.referenceLine.getVisibility());
        f.mBinding.ivCountDown.performClick();
        AppDriver.idle();
        dialog().findViewById(R.id.tx).performClick();
        AppDriver.idle();
        // After the choice in the countdown dialog no dialog is left running.
        assertTrue(BaseDialog.getRunningDialogList().isEmpty());

        // 快门：倒计时 3 秒后才请求一帧，渲染器在下一帧交出像素，存成 JPEG
        long shot = System.currentTimeMillis();
        tap(f.mBinding.btnCamera, 10, 10);
        assertEquals(View.VISIBLE, f.mBinding.tvCountDown.getVisibility());
        await(() -> p.cameraRenderer.captureRequested);
        // At least 3000 ms of real time pass between the tap and the capture request, and the
        // countdown label is hidden again.
        assertTrue(System.currentTimeMillis() - shot >= 3000);
        assertEquals(View.GONE, f.mBinding.tvCountDown.getVisibility());
        // The capture is read on the next frame, so that frame is drawn by hand.
        p.cameraRenderer.onDrawFrame(null);
        await(() -> f.mBinding.ivGallery.getDrawable() != null);
        assertEquals(View.VISIBLE, f.mBinding.ivGallery.getVisibility());
        File[] saved = new File(StoragePaths.SAVE_DIR).listFiles();
        assertEquals(1, saved.length);
        // glReadPixels 在 Robolectric 里什么也不读：存下的是渲染器尺寸的黑照片（JPEG）
        byte[] jpeg = java.nio.file.Files.readAllBytes(saved[0].toPath());
        // A JPEG starts with bytes 0xFF 0xD8; shifting the first left by 8 and or-ing in the
        // second gives 0xFFD8.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Comparing pixel counts, 720 × 960 = 691,200, accepts the photo in either orientation.
        assertEquals(720 * 960, photo.getWidth() * photo.getHeight());

        // 相册按钮打开作品页，作品页列出这张照片
        f.mBinding.ivGallery.performClick();
        PicStoreActivity works = (PicStoreActivity) AppDriver.follow(f.requireActivity());
        // The works screen lists exactly the one saved file.
        assertEquals(Arrays.asList(saved), works.gallery.getItems());

        // 再打开相机页（不带滤镜）：闪光灯、网格、倒计时、水印都读回来了
        Camera2Fragment again = openPlain();
        // Opened without a filter, operateType is 0, the same value it has after the filter reset
        // in the dialog test.
        assertEquals(0, again.mBinding.cameraPreview.cameraRenderer.pipeline.operateType);
        assertTrue(again.mBinding.ivFlash.active && again.mBinding.ivGrid.active
                && again.mBinding.ivCountDown.active && again.mBinding.ivMark.active);
        // The stored flash choice comes back as flashMode 1.
        assertEquals(1, again.mBinding.cameraPreview.cameraController.flashMode);
        assertEquals(View.VISIBLE, again.mBinding.cameraPreview.referenceLine.getVisibility());
        again.mBinding.ivCountDown.performClick();
        AppDriver.idle();
        // The countdown dialog marks the earlier choice as selected.
        assertTrue(dialog().findViewById(R.id.tx).isSelected());
    }

    /** 缩略图显示的文件：可见时是 Glide 请求（含其来源），隐藏时为空。 */
    private static String thumbnail(Camera2Fragment f) {
        // String.valueOf turns a missing request into "null", which never contains a model path.
        if (f.mBinding.ivGallery.getVisibility() != View.VISIBLE) return "";
        // A fresh target over the same ImageView reads the request Glide keeps on that view, so
        // its text names the file being shown.
        return String.valueOf(new DrawableImageViewTarget(f.mBinding.ivGallery).getRequest());
    }

    private static String model(File file) {
        // The trailing comma ends the path, so a longer path that begins the same way cannot
        // match.
        return "[model=" + file.getAbsolutePath() + ",";
    }

    /** 拍两张，相册按钮进作品页删除：删一张后相机页缩略图换成剩下那张，都删了就隐藏。 */
    @Test
    public void galleryThumbnailFollowsWorksDeletedOnTheWorksScreen() throws Exception {
        Camera2Fragment f = openPlain();
        Camera2Preview p = f.mBinding.cameraPreview;
        // Each shot waits for the file count to reach i, so the second tap starts only after the
        // first photo is on disk.
        for (int i = 1; i <= 2; i++) {
            tap(f.mBinding.btnCamera, 10, 10);
            await(() -> p.cameraRenderer.captureRequested);
            p.cameraRenderer.onDrawFrame(null);
            int saved = i;
            await(() -> new File(StoragePaths.SAVE_DIR).listFiles().length == saved);
        }
        File[] shots = new File(StoragePaths.SAVE_DIR).listFiles();
        Arrays.sort(shots); // 按时间命名：旧的在前
        // The newer shot is shown first.
        await(() -> thumbnail(f).contains(model(shots[1])));
        f.mBinding.ivGallery.performClick();
        PicStoreActivity works = (PicStoreActivity) AppDriver.follow(f.requireActivity());
        // After one confirmed delete the thumbnail moves to the older shot, so the newer one was
        // removed; after the second the thumbnail hides.
        WorksTest.confirmDelete(works, DialogInterface.BUTTON_POSITIVE);
        await(() -> thumbnail(f).contains(model(shots[0])));
        WorksTest.confirmDelete(works, DialogInterface.BUTTON_POSITIVE);
        await(() -> thumbnail(f).isEmpty());
    }

    @Test
    public void filterDialogChoosesGatesVipAndResetsAndTemperatureWarms() throws Exception {
        Camera2Fragment f = openPlain();
        ImageAdjustFilter pipeline = f.mBinding.cameraPreview.cameraRenderer.pipeline;
        f.mBinding.clFilter.performClick();
        AppDriver.idle();
        View dialog = dialog();
        ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.rz)).getChildAt(0)).getChildAt(7).performClick();
        AppDriver.idle();
        RecyclerView pages = (RecyclerView) ((ViewPager2) dialog.findViewById(R.id.view_pager)).getChildAt(0);
        RecyclerView row = pages.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.pn);

        // “其他”的第二个（素描）是 VIP：未付费时打开开通 VIP 页，滤镜不变
        row.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.jl).performClick();
        // The VIP filter starts BuyVipUI instead of being applied.
        assertEquals(PayUtils.BuyVipUI.class.getName(), shadowOf(f.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pipeline.operateType);
        // Index 3 of "其他" is not VIP, so it is applied and its LUT becomes the active texture.
        row.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.jl).performClick();
        AppDriver.idle();
        assertEquals(lut(pipeline, "其他", 3), pipeline.lutTextureId);
        assertEquals(View.VISIBLE, row.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.wh).getVisibility());
        // While a filter is applied, the filter button is hidden.
        assertEquals(View.GONE, f.mBinding.clFilter.getVisibility());
        dialog.findViewById(R.id.em).performClick();
        AppDriver.idle();
        // Reset sets the LUT texture to 0 and operateType to 0, and closes the dialog.
        assertEquals(0, pipeline.lutTextureId);
        assertEquals(0, pipeline.operateType);
        assertTrue(BaseDialog.getRunningDialogList().isEmpty());

        // 色温：打开时在中间（0.5），点“暖”到头，关掉后图标显示已调整
        assertFalse(f.mBinding.ivTemperature.active);
        f.mBinding.ivTemperature.performClick();
        AppDriver.idle();
        dialog().findViewById(R.id.uu).performClick();
        assertEquals("50", ((TextView) dialog().findViewById(R.id.vr)).getText().toString());
        // Warm at its end sets the preview's temperature to 1.0 while the label reads 50.
        assertEquals(1f, f.mBinding.cameraPreview.getCurColorTemperature(), 0);
        ((CustomDialog) BaseDialog.getRunningDialogList().get(0)).dismiss();
        AppDriver.idle();
        // After dismissal the icon shows the temperature as adjusted.
        assertTrue(f.mBinding.ivTemperature.active);
        // 设到 30 关掉，再打开时进度条仍在 30
        f.mBinding.ivTemperature.performClick();
        AppDriver.idle();
        ((SeekBar) dialog().findViewById(R.id.qh)).setProgress(30);
        ((CustomDialog) BaseDialog.getRunningDialogList().get(0)).dismiss();
        AppDriver.idle();
        f.mBinding.ivTemperature.performClick();
        AppDriver.idle();
        // The slider reopens at the stored 30 rather than the middle.
        assertEquals(30, ((SeekBar) dialog().findViewById(R.id.qh)).getProgress());
    }

    @Test
    public void switchZoomAndFocusReachTheCamera() throws Exception {
        Camera2Fragment f = openPlain();
        Camera2Preview p = f.mBinding.cameraPreview;
        CameraController camera = p.cameraController;
        FocalLengthView zoom = f.mBinding.focalLength;
        // 变焦：向左拖动标尺（相机最大 4 倍，每 0.1 倍一格 14 px），到 3 倍时预览裁到中间三分之一
        assertEquals(4f, zoom.maxZoom, 0);
        // Drags start at the ruler's centre.
        float x = zoom.centerX;
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x - 10, 5, 0));
        zoom.draw(new Canvas(Bitmap.createBitmap(zoom.getWidth(), zoom.getHeight(), Bitmap.Config.ARGB_8888)));
        // Between x - 10 and x - 290 the ruler moves 280 px, 20 ticks of 14 px, so 1.0x becomes
        // 3.0x.
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x - 290, 5, 0));
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x - 290, 5, 0));
        assertEquals("3.0x", f.mBinding.tvFocalLength.getText().toString());
        // At 3x the 4000x3000 array is cut to a third each way, about 1333x1000, centred, giving
        // 1334 to 2666 across and 1000 to 2000 down.
        assertEquals(new Rect(1334, 1000, 2666, 2000), camera.requestBuilder.get(CaptureRequest.SCALER_CROP_REGION));

        // 点预览对焦：对焦框出现，对焦区域交给相机
        tap(p, 100, 200);
        // A tap on the preview shows the focus view and puts AF regions on the request.
        assertEquals(View.VISIBLE, p.focusView.getVisibility());
        assertNotNull(camera.requestBuilder.get(CaptureRequest.CONTROL_AF_REGIONS));

        // 切换到前摄像头：记住方向，画面镜像，变焦条停用；再切回后摄像头
        f.mBinding.ivSwitch.performClick();
        // The switch runs on the camera thread, so the test waits for the zoom ruler to be
        // disabled as the sign that the front camera is up.
        await(() -> zoom.disabled);
        assertEquals("1", camera.cameraDevice.getId());
        // The chosen camera id is saved in the settings.
        assertEquals("1", CameraSettings.getCameraDirection());
        assertTrue(p.cameraRenderer.mirrored);
        f.mBinding.ivSwitch.performClick();
        await(() -> !zoom.disabled);
        // Back on camera 0 the picture is not mirrored, and the crop checked below is its full
        // 4000x3000 array, that is 1.0x, not the earlier 3x crop or the front camera's 2000x1500.
        assertEquals("0", camera.cameraDevice.getId());
        assertFalse(p.cameraRenderer.mirrored);
        // 切回后摄像头：预览裁剪按它自己的感光区，不是前摄像头留下的
        assertEquals(new Rect(0, 0, 4000, 3000), camera.requestBuilder.get(CaptureRequest.SCALER_CROP_REGION));

        // 标尺画过之后最大倍数提到 10 倍（分段刻度）：拖动从 1 倍起，画出新标尺后按分段读数
        zoom.setMax(10f);
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x - 10, 5, 0));
        // Before the new ruler is drawn, a 10 px drag still reads 1.0x.
        assertEquals("1.0x", f.mBinding.tvFocalLength.getText().toString());
        zoom.draw(new Canvas(Bitmap.createBitmap(zoom.getWidth(), zoom.getHeight(), Bitmap.Config.ARGB_8888)));
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x - 290, 5, 0));
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x - 290, 5, 0));
        // On the segmented 10x scale the same 280 px reads 3.3x instead of 3.0x.
        assertEquals("3.3x", f.mBinding.tvFocalLength.getText().toString());

        // 打不开的摄像头交还打开锁；相机关掉后点闪光灯只记下模式
        camera.openCamera("9", null);
        // Opening the unknown id "9" fails, and the open lock's permit is available again
        // afterwards.
        assertEquals(1, camera.cameraOpenLock.availablePermits());
        camera.closeCamera();
        // No assertion follows: the tap passes as long as it does not throw with the camera
        // closed.
        f.mBinding.ivFlash.performClick();
    }

    /** GL 上下文重建（同一尺寸）：帧缓冲和离屏纹理重新生成，纹理坐标不再翻一次；没有帧缓冲滤镜的渲染器也能切换镜像。 */
    @Test
    public void rendererRebuildsItsBuffersForANewContext() {
        CameraRenderer renderer = new CameraRenderer(app, true, null);
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 960);
        // Ids of the renderer's framebuffer and offscreen texture and of its filter's framebuffer
        // and texture, taken for the first context.
        int[] before = {renderer.framebufferIds[0], renderer.renderTextureIds[0],
                renderer.filter.framebufferIds[0], renderer.filter.textureIds[0]};
        // Cloned so the comparison uses the values as they were, even if getTexCoords returns the
        // pipeline's own array.
        float[] coords = renderer.pipeline.getTexCoords().clone();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 960);
        int[] after = {renderer.framebufferIds[0], renderer.renderTextureIds[0],
                renderer.filter.framebufferIds[0], renderer.filter.textureIds[0]};
        // Each of the four ids must change for the new context.
        for (int i = 0; i < before.length; i++) assertNotEquals(before[i], after[i]);
        assertArrayEquals(coords, renderer.pipeline.getTexCoords(), 0f);
        // Built with false, as in the editor, this renderer has no framebuffer filter, yet
        // setMirrored still works.
        CameraRenderer editor = new CameraRenderer(app, false, null);
        editor.setMirrored(true);
        assertTrue(editor.mirrored);
    }

    private static List<Integer> covers(List<FilterEntity> filters) {
        // Reduces each entity to its cover resource id, so lists built by separate calls compare
        // element by element.
        List<Integer> covers = new ArrayList<>();
        filters.forEach(e -> covers.add(e.getCoverRes()));
        return covers;
    }

    /** 八个分类的顺序和条数；空分类名是全部（各类依次相接），未知分类为空；每类第二个和“其他”第三个是 VIP；首页入口的滤镜。 */
    @Test
    public void filterListsAndCategories() {
        assertEquals(List.of("复古", "人像", "风景", "天空", "建筑", "美食", "艺术", "其他"), FilterProvider.getCategories());
        // Eight categories holding 75 filters in all.
        int[] sizes = {8, 12, 10, 10, 10, 8, 8, 9};
        List<FilterEntity> all = new ArrayList<>();
        for (int i = 0; i < sizes.length; i++) {
            List<FilterEntity> filters = FilterProvider.getFilters(FilterProvider.getCategories().get(i));
            assertEquals(sizes[i], filters.size());
            for (int j = 0; j < filters.size(); j++) {
                // VIP sits at index 1 of every category and also at index 2 of the eighth ("其他"),
                // 9 in all; every other filter must be free.
                assertEquals(j == 1 || i == 7 && j == 2, filters.get(j).isVip());
            }
            all.addAll(filters);
        }
        // "" and null both give all 75 filters in category order.
        assertEquals(covers(all), covers(FilterProvider.getFilters("")));
        assertEquals(covers(all), covers(FilterProvider.getFilters(null)));
        // A filter's name is not a category name, so it yields an empty list.
        assertTrue(FilterProvider.getFilters("素描").isEmpty());
        // 素描 (7,1) 和浮雕 (7,2) 是着色器模式，不是 LUT；胶片 (4,4) 是 LUT
        assertEquals(-110, FilterProvider.getFilters("其他").get(1).getFilterRes());
        assertEquals(-111, FilterProvider.getFilters("其他").get(2).getFilterRes());
        assertTrue(FilterProvider.getFilters("建筑").get(4).getFilterRes() > 0);
    }

    /** 3 秒分 100 步：先 onStart，整秒报 3、2、1、0，最后 onFinish；0 秒不开始，直接 onFinish。 */
    @Test
    public void countdownTicks() throws Exception {
        List<String> events = new ArrayList<>();
        // onProgress records nothing, so the list holds only start, whole-second ticks and finish.
        CountdownTimer.TimerCallback record = new CountdownTimer.TimerCallback() {
            public void onStart() { events.add("start"); }
            public void onProgress(int progress) { }
            public void onTick(int second) { events.add(String.valueOf(second)); }
            public void onFinish() { events.add("finish"); }
        };
        new CountdownTimer().start(3000, 100, record);
        await(() -> events.contains("finish"));
        assertEquals(List.of("start", "3", "2", "1", "0", "finish"), events);
        events.clear();
        // With 0 ms nothing starts; finish is posted to the main looper and shows up only after
        // idle.
        new CountdownTimer().start(0, 100, record);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("finish"), events);
    }

    /** 默认：不倒计时、闪光灯类型 2（图标显示关，第一次点亮灯）、后摄像头 "0"、无水印、无网格。 */
    @Test
    public void settingsDefaults() {
        assertEquals(0, CameraSettings.getCountDownTime());
        assertEquals(2, CameraSettings.getFlashType());
        assertEquals("0", CameraSettings.getCameraDirection());
        assertFalse(CameraSettings.isWaterMark() || CameraSettings.isShowReferenceLine());
        // No camera is opened; toggling from flash type 2 still sets flashMode to 1.
        CameraController camera = new CameraController(app, null);
        camera.toggleFlash(null);
        assertEquals(1, camera.flashMode);
    }
}
