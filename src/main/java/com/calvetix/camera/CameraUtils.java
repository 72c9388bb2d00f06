package com.calvetix.camera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.Arrays;

/**
 * camera2 arithmetic on a device's characteristics: ids, sizes, zoom crop, metering and exposure.
 */
public class CameraUtils {

    public static boolean isCameraSupported(String cameraId, CameraManager manager) {
        try {
            return Arrays.asList(manager.getCameraIdList()).contains(cameraId);
        } catch (Exception e) {
            return false;
        }
    }

    private static CameraCharacteristics characteristics(CameraManager manager, String cameraId) {
        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Rect getActiveArrayRect(CameraManager manager, String cameraId) {
        CameraCharacteristics c = characteristics(manager, cameraId);
        return c == null ? null : c.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    /** Largest digital zoom, 1 when the device tells none. */
    public static float getMaxZoom(CameraManager manager, String cameraId) {
        CameraCharacteristics c = characteristics(manager, cameraId);
        Float zoom = c == null ? null : c.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        return zoom == null ? 1f : zoom;
    }

    public static Integer getSensorOrientation(CameraManager manager, String cameraId) {
        CameraCharacteristics c = characteristics(manager, cameraId);
        Integer orientation = c == null ? null : c.get(CameraCharacteristics.SENSOR_ORIENTATION);
        return orientation == null ? 0 : orientation;
    }

    /**
     * Among the SurfaceTexture sizes whose height / width is ratio, the smallest at least as wide
     * as defaultSize, else the widest of them; defaultSize when none has the ratio.
     */
    public static Size getOptimalPreviewSize(CameraManager manager, String cameraId, Size defaultSize, float ratio) {
        CameraCharacteristics c = characteristics(manager, cameraId);
        StreamConfigurationMap map = c == null ? null : c.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map == null ? null : map.getOutputSizes(SurfaceTexture.class);
        Size best = null;
        if (sizes != null) {
            for (Size size : sizes) {
                if (Math.abs(size.getHeight() / (float) size.getWidth() - ratio) > 0.01f) continue;
                if (best == null) { best = size; continue; }
                boolean wide = size.getWidth() >= defaultSize.getWidth(), bestWide = best.getWidth() >= defaultSize.getWidth();
                if (wide != bestWide ? wide : (wide == size.getWidth() < best.getWidth())) best = size;
            }
        }
        return best == null ? defaultSize : best;
    }

    /** Crop region of the active array for zoom (1..maxZoom), centred; null without an array. */
    public static Rect computeZoomRect(float zoom, Rect activeArray, float maxZoom) {
        if (activeArray == null) return null;
        float z = Math.max(1f, Math.min(zoom, Math.max(1f, maxZoom)));
        int halfW = (int) (activeArray.width() / z / 2), halfH = (int) (activeArray.height() / z / 2);
        int cx = activeArray.centerX(), cy = activeArray.centerY();
        return new Rect(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    /**
     * Metering area around a touch on the preview. The preview shows the output size turned by the
     * sensor orientation, so the touch is turned back and placed in the crop region (or the output
     * size when there is none); the area is a tenth of that region wide.
     */
    public static Rect computeMeteringRect(float x, float y, Size outputSize, Integer sensorOrientation, Rect cropRegion) {
        int orientation = sensorOrientation == null ? 0 : sensorOrientation;
        boolean turned = orientation == 90 || orientation == 270;
        float u = clamp(x / (turned ? outputSize.getHeight() : outputSize.getWidth()));
        float v = clamp(y / (turned ? outputSize.getWidth() : outputSize.getHeight()));
        float sx, sy;
        switch (orientation) {
            case 90: sx = v; sy = 1 - u; break;
            case 180: sx = 1 - u; sy = 1 - v; break;
            case 270: sx = 1 - v; sy = u; break;
            default: sx = u; sy = v;
        }
        Rect region = cropRegion != null ? cropRegion : new Rect(0, 0, outputSize.getWidth(), outputSize.getHeight());
        int halfW = region.width() / 20, halfH = region.height() / 20;
        int cx = (int) (region.left + sx * region.width()), cy = (int) (region.top + sy * region.height());
        cx = Math.max(region.left + halfW, Math.min(region.right - halfW, cx));
        cy = Math.max(region.top + halfH, Math.min(region.bottom - halfH, cy));
        return new Rect(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    /** Maps progress 0..100 (50 neutral) onto the device's exposure compensation steps. */
    public static Integer calcExposureCompensation(CameraCharacteristics characteristics, Integer progress) {
        Range<Integer> range = characteristics == null ? null : characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (range == null || progress == null) return 0;
        return Math.round(range.getLower() + (range.getUpper() - range.getLower()) * progress / 100f);
    }
}
