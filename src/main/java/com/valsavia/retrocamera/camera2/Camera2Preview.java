/*
 * A FrameLayout that stacks an OpenGL camera preview, a grid overlay and a focus indicator created
 * on the first tap, and forwards UI requests to a CameraController and a CameraRenderer. When the
 * renderer reports it is ready, resume() opens the camera. The controller then pulls its
 * SurfaceTexture from the renderer, and each camera frame asks the GL view to redraw, which in
 * turn fires the renderer's frame callback. To take a picture, the preview is stopped, the
 * renderer hands back the frame's pixels, and savePicture rebuilds a bitmap on an IO thread and
 * writes it out. The two pieces of shared state are the pending one-shot size callback and the
 * lazily created focusView.
 */
package com.valsavia.retrocamera.camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.calvetix.camera.Action;
import com.calvetix.camera.BitmapSaver;
import com.calvetix.camera.BitmapUtils;
import com.calvetix.camera.Callback;
import com.calvetix.camera.CameraController;
import com.calvetix.camera.CameraRenderer;
import com.calvetix.camera.CameraSettings;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.StoragePaths;
import com.calvetix.camera.TouchGestureHandler;
import com.valsavia.retrocamera.custom.FocusView;
import com.valsavia.retrocamera.custom.ReferenceLine;
import com.valsavia.retrocamera.entity.FilterEntity;

import java.io.File;
import java.nio.ByteBuffer;

public class Camera2Preview extends FrameLayout {
    public GLSurfaceView glSurfaceView;
    public CameraRenderer cameraRenderer;
    public CameraController cameraController;
    public ReferenceLine referenceLine;
    public FocusView focusView;

    public Context appContext;

    /**
     * Pending receiver for the next preview size; set by requestPreviewSize and cleared by
     * onPreviewSizeChanged once it has been delivered.
     */
    public Callback<Integer[]> sizeCallback;

    public Action frameUpdateAction;

    /**
     * Despite the name, the stored action runs on every renderer onFrameUpdate, not just once.
     */
    public void setOnReadyListener(Action action) {
        this.frameUpdateAction = action;
    }

    public Callback<Float> maxZoomCallback;

    public Camera2Preview(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Camera2Preview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The callback receives -1 whenever the active camera is the front one, so receivers must
     * handle that value as well as a real maximum zoom.
     */
    public void setOnFocalLengthMaxListener(Callback<Float> callback) {
        this.maxZoomCallback = callback;
    }

    /**
     * Returns 0 while no renderer exists; otherwise it returns whatever the renderer's
     * getIntensity(null) yields.
     */
    public float getCurColorTemperature() {
        if (cameraRenderer == null) return 0;
        return cameraRenderer.getIntensity(null);
    }

    public Camera2Preview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setFilter(FilterEntity filter) {
        if (cameraRenderer == null) return;
        cameraRenderer.setFilter(filter);
    }

    public void resetFilter() {
        if (cameraRenderer == null) return;
        cameraRenderer.setFilter(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(Context context) {
        appContext = context;
        glSurfaceView = new GLSurfaceView(context);
        glSurfaceView.setEGLContextClientVersion(3);
        addView(glSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cameraRenderer =
                new CameraRenderer(context,
                        true,
                        new CameraRenderer.RenderListener() {
                            @Override
                            public void onRendererReady() {
                                // The camera is opened only from here, once the renderer exists
                                // and can supply a SurfaceTexture for the controller to draw into.
                                resume();
                            }

                            @Override
                            public void onFrameUpdate() {
                                if (frameUpdateAction != null) {
                                    frameUpdateAction.run();
                                }
                            }
                        });
        glSurfaceView.setRenderer(cameraRenderer);


        cameraController = new CameraController(context,
                new CameraController.PreviewListener() {
                    @Override
                    public SurfaceTexture getSurfaceTexture() {
                        // The texture is fetched when the controller asks for it, so it reflects
                        // the renderer's current texture, or null if there is no renderer.
                        return cameraRenderer == null ? null : cameraRenderer.getSurfaceTexture();
                    }

                    @Override
                    public void onFrameUpdate() {
                        if (glSurfaceView == null) return;
                        glSurfaceView.requestRender();
                    }

                    @Override
                    public void onCameraInfoUpdated(boolean isFrontCamera, float maxZoom,
                                             Rect activeArrayRect) {
                        if (cameraRenderer != null) {
                            // Front camera frames are mirrored in the renderer so the preview
                            // behaves like a mirror.
                            cameraRenderer.setMirrored(isFrontCamera);
                        }
                        if (maxZoomCallback != null) {
                            // A front camera reports -1 instead of the max zoom.
                            maxZoomCallback.onResult(isFrontCamera ? -1.0f : maxZoom);
                        }
                    }

                    @Override
                    public void onPreviewSizeChanged(int width, int height) {
                        if (glSurfaceView == null) return;
                        if (sizeCallback != null) {
                            sizeCallback.onResult(new Integer[]{width, height});
                            // One-shot: the callback is cleared after its first delivery, so later
                            // size changes reach no one until requestPreviewSize is called again. It
                            // stays pending while glSurfaceView is null.
                            sizeCallback = null;
                        }
                    }
                });

        // Touch down cancels any pending hide and touch up schedules one. A slide shifts the focus
        // view, whose progress listener feeds exposure compensation. Slides and touch-ups are
        // ignored while the focus view is missing or GONE.
        TouchGestureHandler gestureHandler = new TouchGestureHandler(new TouchGestureHandler.Listener() {
            @Override
            public void onTouchDown() {
                if (focusView == null) return;
                focusView.cancelHide();
            }

            @Override
            public void onTouchUp() {
                if (focusView == null || focusView.getVisibility() == View.GONE) return;
                focusView.scheduleHide();
            }

            @Override
            public void onSlide(float deltaX) {
                if (focusView == null || focusView.getVisibility() == View.GONE) return;
                focusView.moveBy(deltaX);
            }

            @Override
            public void onTap(float x, float y) {
                if (cameraController == null) return;
                // On the first tap the view has only just been created, so show() receives false;
                // every later tap passes true.
                boolean focusShown = true;
                if (focusView == null) {
                    focusView = new FocusView(getContext());
                    focusView.setProgressListener(progress -> {
                        if (cameraController != null) {
                            cameraController.setExposureCompensation(progress);
                        }
                    });
                    addView(focusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    focusShown = false;
                }
                focusView.show(x, y, focusShown);
                // focusView is non-null at this point because it was created above, so the focus
                // result lambda can safely update its selected state.
                cameraController.triggerFocus(x, y, isSucceed -> focusView.setSelectedState(isSucceed));
            }
        });

        // Every touch on this layout goes to the gesture handler, and the handler's return value
        // decides whether the event is consumed.
        setOnTouchListener((v, event) -> gestureHandler.onTouchEvent(event));

        referenceLine = new ReferenceLine(context);
        // Initial visibility comes from settings. setOnGridChangeListener changes only the view, not
        // the setting.
        referenceLine.setVisibility(CameraSettings.isShowReferenceLine() ? VISIBLE : GONE);
        addView(referenceLine, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setColorTemperature(float temperature) {
        if (cameraRenderer == null) return;
        // Color temperature goes through applyEdit with a null first argument; any filter is set
        // separately through setFilter.
        cameraRenderer.applyEdit(null, temperature);
    }

    public void setFocalLength(float focalLength) {
        if (cameraController == null) return;
        cameraController.setZoom(focalLength);
    }

    /**
     * Only the latest callback is kept, so a second call before a size arrives replaces the first.
     */
    public void requestPreviewSize(Callback<Integer[]> callback) {
        this.sizeCallback = callback;
    }

    public void setOnFlashChangeListener(Callback<Boolean> callback) {
        if (cameraController == null) return;
        // Each call toggles the flash immediately and passes the callback along to the controller.
        cameraController.toggleFlash(callback);
    }

    public void setOnCameraSwitchListener(Callback<String> callback) {
        if (cameraController == null) return;
        // Each call switches the camera immediately; the new camera's info then comes back through
        // onCameraInfoUpdated, which updates mirroring and the max zoom.
        cameraController.switchCamera(callback);
    }

    public void resume() {
        if (cameraController == null) return;
        cameraController.startCamera(null, null);
    }

    public void setOnGridChangeListener(Callback<Boolean> callback){
        if (referenceLine == null) return;
        // Each call flips the grid's visibility and reports the new state; the saved setting is
        // left unchanged, and a null callback is allowed.
        referenceLine.setVisibility(referenceLine.getVisibility() == VISIBLE ? GONE : VISIBLE);
        if (callback != null) {
            callback.onResult(referenceLine.getVisibility() == VISIBLE);
        }
    }

    /**
     * The GL view and the grid get the same params so the grid lines cover exactly the preview
     * area; focusView keeps its own layout.
     */
    public void setPreviewLayout(LayoutParams params) {
        if (glSurfaceView != null) {
            glSurfaceView.setLayoutParams(params);
        }
        if (referenceLine != null) {
            referenceLine.setLayoutParams(params);
        }
    }

    public void takePicture(Callback<String> callback) {
        if (cameraRenderer == null) return;
        if (cameraController != null) {
            // The preview is stopped before capture and nothing in this class restarts it after
            // saving; resume() is what starts the camera again.
            cameraController.stopPreview();
        }
        cameraRenderer.requestCapture(bb -> savePicture(callback, bb));
    }

    public void stop() {
        if (cameraController == null) return;
        cameraController.closeCamera();
    }

    /**
     * Runs on ThreadUtils' IO pool so that building the bitmap and writing the file stay off the
     * main thread; the callback is reached only through onSuccess.
     */
    private void savePicture(Callback<String> callback, ByteBuffer byteBuffer) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The bitmap takes the renderer's current size, and copyPixelsFromBuffer needs
                // width*height*4 bytes for ARGB_8888 (1080x1920 gives 8,294,400 bytes). A smaller
                // buffer makes the copy throw and the save fails.
                Bitmap bitmap = Bitmap.createBitmap(cameraRenderer.getWidth(),cameraRenderer.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(byteBuffer);
                // If watermarking is enabled, the watermark is drawn with 15dp and 10dp offsets
                // converted to pixels. The file name is the current time in milliseconds plus .jpg
                // inside StoragePaths.SAVE_DIR, so two captures in the same millisecond would
                // share a name.
                return BitmapSaver.saveBitmap(
                        CameraSettings.isWaterMark() ? BitmapUtils.addWatermark(
                                appContext,
                                bitmap,
                                DensityUtils.dpToPx(15.0f),
                                DensityUtils.dpToPx(10.0f))
                                :
                                bitmap,
                        new File(StoragePaths.SAVE_DIR, System.currentTimeMillis() + ".jpg")
                );
            }

            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }
}
