/*
 * Drives one Camera2 camera from opening to a running preview, then adjusts the live repeating
 * request for torch, zoom, tap focus and exposure. A start runs through startCamera, then
 * openCamera under a one-permit semaphore, then startPreview. startPreview makes a Surface from
 * the listener's SurfaceTexture, configures a capture session, builds a preview request and sets
 * it repeating before the camera id is reported. cameraDevice, captureSession and requestBuilder
 * are shared state: the adjusting methods change requestBuilder and resubmit it, and do nothing
 * while any of the fields they need is null. Camera callbacks and requests run on a background
 * HandlerThread that is started lazily and stopped by closeCamera.
 */
package com.calvetix.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class CameraController {

    /**
     * Supplies the SurfaceTexture the preview is drawn into and receives frame, camera info and
     * preview size updates; every call to it is skipped when the controller was built with a null
     * listener.
     */
    public interface PreviewListener {
        SurfaceTexture getSurfaceTexture();

        void onFrameUpdate();

        void onCameraInfoUpdated(boolean isFrontCamera, float maxZoom, Rect activeArrayRect);

        void onPreviewSizeChanged(int width, int height);
    }

    @NonNull
    public final Context context;

    @Nullable
    public final PreviewListener previewListener;

    /**
     * 相机管理者
     */
    public CameraManager cameraManager;

    /**
     * 相机设备
     */
    public CameraDevice cameraDevice;

    /**
     * 预览请求构建器
     */
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;

    /**
     * Holds one permit, so a second openCamera waits up to 2500 ms for the first to reach a
     * StateCallback result.
     */
    public final Semaphore cameraOpenLock;

    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    /**
     * 默认预览尺寸
     */
    @NonNull
    public final Size defaultSize = new Size(1280, 720);

    /**
     * 预览尺寸
     */
    @Nullable
    public Size previewSize;

    /**
     * Cached sensor rotation, null until getSensorOrientation loads it for an open camera.
     */
    public Integer sensorOrientation;

    @Nullable
    public CameraCharacteristics cameraCharacteristics;

    /**
     * A value of 1 means torch on in preview requests and any other value means flash off; it
     * starts from the stored setting and is kept across camera switches.
     */
    public int flashMode;
    /**
     * Progress value given to CameraUtils.calcExposureCompensation for every preview request; each
     * startCamera call sets it back to 50 through resetExposureCompensation.
     */
    public Integer exposureCompensation = 50;

    /**
     * 变焦
     */
    public float maxZoom;

    /**
     * Cached sensor active area that zoom crop regions are computed from; it stays null until a
     * camera is open.
     */
    @Nullable
    public Rect activeArrayRect;

    /** The preview Surface of the latest start, released when the next start replaces it. */
    @Nullable
    public Surface previewSurface;

    /**
     * Only stores references and reads the saved flash mode; no camera is opened and no thread is
     * started until startCamera or switchCamera runs.
     */
    public CameraController(@NonNull Context context, @Nullable PreviewListener previewListener) {
        this.context = context;
        this.previewListener = previewListener;
        if (cameraManager == null) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        cameraOpenLock = new Semaphore(1);
        flashMode = CameraSettings.getFlashType();
    }

    public void switchCamera(@Nullable Callback<String> callback) {
        String cameraId;
        if (cameraDevice == null) {
            cameraId = CameraSettings.getCameraDirection();
        } else {
            // Alternates between ids "0" and "1", so any open id other than "0" switches to "0".
            cameraId = cameraDevice.getId().equals("0") ? "1" : "0";
        }
        if (!CameraUtils.isCameraSupported(cameraId, cameraManager)) {
            ToastUtils.showShort("摄像头切换失败！");
            return;
        }
        // The current session, device and background thread are released first; the open that
        // follows starts a new thread through getBackgroundHandler.
        closeCamera();
        startCamera(cameraId, callback);
    }

    /**
     * @param callback --> String          --> 相机ID。
     */
    public void startCamera(@Nullable String cameraId, @Nullable Callback<String> callback) {
        // Runs before the permission check, so even a refused start discards a changed exposure
        // value.
        resetExposureCompensation();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShort("相机打开失败，权限未授予！");
            return;
        }

        if (TextUtils.isEmpty(cameraId)) {
            // A null or empty id reopens the current camera, or the stored direction when none is
            // open.
            cameraId = cameraDevice == null ? CameraSettings.getCameraDirection() : cameraDevice.getId();
        }

        if (!CameraUtils.isCameraSupported(cameraId, cameraManager)) {
            ToastUtils.showShort("摄像头打开失败，未支持的摄像头！");
            return;
        }

        // The callback fires only once the preview is running, through postOpenNotification; if
        // any step in that chain fails or stops, it is never called.
        openCamera(cameraId, camera -> postOpenNotification(callback, camera));
    }

    /**
     * @param callback --> CameraDevice    --> 相机打开成功后回调。
     */
    @SuppressLint("MissingPermission")
    public final void openCamera(@NonNull final String cameraId, @Nullable final Callback<CameraDevice> callback) {
        boolean locked = false;
        try {
            // One permit allows one open at a time. The first StateCallback call releases it, and
            // so does the catch below when openCamera itself throws. A 2500 ms timeout throws, the
            // catch below turns that into a toast, and the callback is never called.
            if (!cameraOpenLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            locked = true;

            // Every StateCallback method runs on the background handler thread, so cameraDevice is
            // written from that thread.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                public boolean opened;

                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // Releases camera open lock.
                    opened = true;
                    cameraOpenLock.release();
                    cameraDevice = camera;
                    // This forces a reload because the opened camera may differ from the one whose
                    // characteristics, max zoom and active array are cached.
                    loadCharacteristics(true);
                    getMaxZoom(true);
                    getActiveArrayRect(true);
                    if (callback != null) {
                        callback.onResult(camera);
                    }
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // After onOpened the permit is already back.
                    if (!opened) cameraOpenLock.release();
                    // Only the device reference is cleared here; captureSession and requestBuilder
                    // keep their old values.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    if (!opened) cameraOpenLock.release();
                    camera.close();
                    cameraDevice = null;
                    ToastUtils.showShort("摄像头打开失败。");
                }
            }, getBackgroundHandler());
        } catch (Exception  e) {
            e.printStackTrace();
            if (locked) cameraOpenLock.release();
            ToastUtils.showShort("摄像头打开异常。");
        }
    }

    /**
     * Closes the session before the device that owns it, then stops the handler thread; each step
     * checks for null, so a repeated call only clears the handler again.
     */
    public void closeCamera() {
        if (null != captureSession) {
            captureSession.close();
            captureSession = null;
        }
        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }
        stopBackgroundThread();
    }

    public void toggleFlash(@Nullable Callback<Boolean> callback) {
        // The mode flips even when no session exists, so the next createPreviewRequest picks up
        // the new state, but the callback is not called in that case. Example: 1 becomes 0, while
        // 0 or any other value becomes 1.
        flashMode = flashMode == 1 ? 0 : 1;
        if (null == requestBuilder || null == captureSession) {
            return;
        }
        try {
            if (flashMode == 1) {
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            // Resubmitting the repeating request is what makes the changed builder take effect on
            // the running preview.
            captureSession.setRepeatingRequest(requestBuilder.build(), null, getBackgroundHandler());
            if (callback != null) {
                callback.onResult(flashMode == 1);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void setZoom(float zoom) {
        if (cameraDevice == null || captureSession == null || requestBuilder == null) {
            return;
        }
        // Camera "1" is never zoomed, neither here nor in createPreviewRequest.
        if (TextUtils.equals(cameraDevice.getId(), "1")) {
            return;
        }
        try {
            // Uses the cached active array and max zoom, loading them on first use; a null rect
            // from the helper leaves the crop region unchanged.
            Rect zoomRect = CameraUtils.computeZoomRect(zoom, getActiveArrayRect(false), getMaxZoom(false));
            if (zoomRect == null) {
                return;
            }
            requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
            captureSession.setRepeatingRequest(requestBuilder.build(), null, getBackgroundHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void triggerFocus(float focusX, float focusY, Callback<Boolean> callback) {
        if (cameraDevice == null || captureSession == null || requestBuilder == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // The callback receives the outcome exactly once.
        boolean success = false;
        try {
            // Switches from continuous to single-shot autofocus, which stays in place until
            // createPreviewRequest builds a new request.
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            // The touch point is mapped with the preview size, a freshly read sensor orientation
            // and the crop region currently set on the builder.
            Rect rect = CameraUtils.computeMeteringRect(focusX, focusY
                    , getOutputSize(false), getSensorOrientation(true), requestBuilder.get(CaptureRequest.SCALER_CROP_REGION));
            requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{new MeteringRectangle(rect, 100)});
            requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{new MeteringRectangle(rect, 100)});
            // The regions go into the repeating request first, so metering keeps using them after
            // the one-off trigger capture.
            captureSession.setRepeatingRequest(requestBuilder.build(), null, getBackgroundHandler());
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            // A single capture carries AF_TRIGGER_START, so the focus scan is started once rather
            // than on every repeating frame.
            captureSession.capture(requestBuilder.build(), null, getBackgroundHandler());
            // Setting the trigger back to IDLE on the builder keeps later resubmissions from
            // setZoom, toggleFlash or setExposureCompensation from starting the scan again.
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (callback != null) {
                callback.onResult(success);
            }
        }
    }

    /**
     * With no session this returns before storing progress, so the old value stays in place; a
     * stored value is also reused by createPreviewRequest for later sessions.
     */
    public void setExposureCompensation(Integer progress) {
        if (requestBuilder == null || captureSession == null) {
            return;
        }
        try {
            exposureCompensation = progress;
            requestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, CameraUtils.calcExposureCompensation(loadCharacteristics(false), exposureCompensation));
            captureSession.setRepeatingRequest(requestBuilder.build(), null, getBackgroundHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetExposureCompensation() {
        this.exposureCompensation = 50;
    }

    /**
     * Chains session creation, request building and the repeating start, each step running from
     * the previous step's callback, so captureSession is already set when startRepeatingRequest
     * uses it.
     */
    private void configurePreviewSession(@Nullable final Action onPreviewRunning, @NonNull final Surface[] surfaces) {
        createCaptureSession(surfaces, session -> {
            captureSession = session;
            createPreviewRequest(builder -> startRepeatingRequest(surfaces, onPreviewRunning, builder));
        });
    }

    /**
     * 创建预览请求 {@link CaptureRequest.Builder} 对象，包括配置自动聚焦、自动曝光等参数。
     */
    public final void createPreviewRequest(@Nullable final Callback<CaptureRequest.Builder> callback) {
        try {
            // Needs an open cameraDevice; otherwise the exception is printed and the callback is
            // not called.
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The request is rebuilt from the stored exposure value and flash mode, so changes
            // made while no session existed take effect here.
            builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, CameraUtils.calcExposureCompensation(loadCharacteristics(false), exposureCompensation));
            if (flashMode == 1) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            if (!TextUtils.equals(cameraDevice.getId(), "1")) {
                // Each new preview request starts at zoom factor 1f for any camera other than "1",
                // replacing the crop region an earlier setZoom set.
                Rect zoomRect = CameraUtils.computeZoomRect(1f, getActiveArrayRect(false), getMaxZoom(false));
                if (zoomRect != null) {
                    builder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
                }
            }
            if (callback != null) {
                callback.onResult(builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createCaptureSession(@NonNull final Surface[] surfaces, @Nullable final Callback<CameraCaptureSession> callback) {
        try {
            // The callback runs only from onConfigured; on a configure failure or an exception
            // nothing further happens and the preview chain ends.
            cameraDevice.createCaptureSession(
                    Arrays.asList(surfaces),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            if (callback != null) {
                                callback.onResult(session);
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

                        }
                    },
                    getBackgroundHandler()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRepeatingRequest(@NonNull Surface[] surfaces, @Nullable Action onRunning, CaptureRequest.Builder builder) {
        requestBuilder = builder;
        try {
            // Only the first surface is added as a target, although the session was configured
            // with all of them.
            requestBuilder.addTarget(surfaces[0]);
            captureSession.setRepeatingRequest(requestBuilder.build(), null, getBackgroundHandler());
            if (onRunning != null) {
                onRunning.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止预览，延迟后重新启动预览
     */
    public void stopPreview() {
        try {
            // An early return here also skips the delayed restart below, while an exception from
            // the stop calls still reaches it.
            if (cameraDevice == null) {
                return;
            }
            if (captureSession == null) {
                return;
            }
            captureSession.stopRepeating();
            captureSession.abortCaptures();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A no-argument Handler binds to the calling thread's Looper, so this must be called from
        // a thread that has one. After 1250 ms, restartPreview builds a new surface, session and
        // request.
        new Handler().postDelayed(this::restartPreview, 1250);
    }

    /**
     * 重新启动预览
     */
    private void restartPreview() {
        // Passes no action, so after a restart neither the start callback nor the listener's
        // camera info update is called again.
        startPreview(null);
    }

    private void postOpenNotification(@Nullable Callback<String> callback, @NonNull CameraDevice camera) {
        // The notification runs only after startRepeatingRequest has set the repeating request
        // without an exception.
        startPreview(() -> notifyCameraOpened(callback, camera));
    }

    private void notifyCameraOpened(@Nullable Callback<String> callback, @NonNull CameraDevice camera) {
        if (callback != null) {
            callback.onResult(camera.getId());
        }
        if (previewListener != null) {
            // Camera "1" is reported as the front camera; max zoom and active array are reloaded
            // rather than read from the cache.
            previewListener.onCameraInfoUpdated(TextUtils.equals(cameraDevice.getId(), "1"), getMaxZoom(true), getActiveArrayRect(true));
        }
    }

    /**
     * 当预览有新帧时调用。
     */
    private void onFrameAvailable(SurfaceTexture texture) {
        if (previewListener != null) {
            previewListener.onFrameUpdate();
        }
    }

    public final void startPreview(@Nullable final Action onRunning) {
        createPreviewSurfaces((surfaces) -> configurePreviewSession(onRunning, surfaces));
    }

    public final void createPreviewSurfaces(@Nullable final Callback<Surface[]> callback) {
        // Without a listener or texture no surface is created and the preview chain ends with
        // nothing reported.
        SurfaceTexture texture = previewListener == null ? null : previewListener.getSurfaceTexture();
        if (texture == null) {
            return;
        }
        // The first call recomputes the preview size and notifies the listener, and the second
        // reads that cached result, so width and height come from the same computation.
        texture.setDefaultBufferSize(getOutputSize(true).getWidth(), getOutputSize(false).getHeight());
        texture.setOnFrameAvailableListener(this::onFrameAvailable);
        // 创建一个预览Surface
        if (previewSurface != null) {
            previewSurface.release();
        }
        final Surface surface = previewSurface = new Surface(texture);
        if (callback != null) {
            callback.onResult(new Surface[]{surface});
        }

    }

    public final Handler getBackgroundHandler() {
        // Starts a thread on first use, and again after stopBackgroundThread has cleared the
        // handler.
        if (backgroundThread == null || backgroundHandler == null) {
            backgroundThread = new HandlerThread("Camera2Background");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        return backgroundHandler;
    }

    public final void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely lets messages already queued run before the looper ends, and join waits
            // for the thread; if the wait is interrupted the thread reference stays, but clearing
            // the handler still makes getBackgroundHandler start a new one.
            backgroundThread.quitSafely();
            try {
                backgroundThread.join();
                backgroundThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        backgroundHandler = null;
    }

    public Integer getSensorOrientation(boolean force) {
        // Without a camera this returns 0 and leaves the cache empty; triggerFocus forces a reload
        // on each tap.
        if(force || sensorOrientation == null) {
            if(cameraDevice == null) {
                return 0;
            }
            else {
                return  sensorOrientation = CameraUtils.getSensorOrientation(cameraManager, cameraDevice.getId());
            }
        }
        else {
            return sensorOrientation;
        }
    }

    @Nullable
    public final CameraCharacteristics loadCharacteristics(boolean force) {
        try {
            // Returns null with no manager or open camera, and also when the lookup throws.
            if(cameraManager == null || cameraDevice == null) {
                return null;
            }
            else {
                if(cameraCharacteristics == null || force) {
                    cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraDevice.getId());
                }
                return cameraCharacteristics;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @NonNull
    public final Size getOutputSize(boolean force) {
        // With no camera the 1280x720 default is returned and not cached.
        if(force || previewSize == null) {
            if(cameraDevice == null) {
                return defaultSize;
            }
            else {
                // The result is cached until the next forced call, which createPreviewSurfaces
                // makes on every start.
                previewSize = CameraUtils.getOptimalPreviewSize(cameraManager, cameraDevice.getId(), defaultSize, 0.75f);
                if(previewListener != null) {
                    // The listener receives the height as its first argument and the width as its
                    // second.
                    previewListener.onPreviewSizeChanged(previewSize.getHeight(), previewSize.getWidth());
                }
                return previewSize;
            }
        }
        else {
            return previewSize;
        }
    }

    public final float getMaxZoom(boolean force) {
        if(cameraDevice == null) {
            return 1.0f;
        }
        else {
            // A cached value of 0 counts as not loaded; with no camera 1.0f is returned and not
            // cached.
            if(force || maxZoom == 0) {
                return maxZoom = CameraUtils.getMaxZoom(cameraManager, cameraDevice.getId());
            }
            else {
                return maxZoom;
            }
        }
    }

    @Nullable
    public final Rect getActiveArrayRect(boolean force) {
        if(cameraDevice == null) {
            return null;
        }
        else {
            // Reloads on force or when nothing is cached yet; otherwise the rect from an earlier
            // load is returned.
            if(force || activeArrayRect == null) {
                return activeArrayRect = CameraUtils.getActiveArrayRect(cameraManager, cameraDevice.getId());
            }
            else {
                return activeArrayRect;
            }
        }
    }
}
