/*
 * Holds the state of a GL image-adjustment filter and turns it into shader uniforms: either a
 * lookup-table texture chosen from a filter entity, or slider values such as exposure and
 * temperature keyed by menu item name. Callers change state through setEntityValue,
 * applyFilterEntity or resetToDefaults, and each of these sets operateType. At draw time
 * onBindOperateType passes that code to the shader, and onBindUniforms uploads only the uniforms
 * the code needs. onPrepare must run before applyFilterEntity can find any lookup texture, since
 * it fills the map from filter resource to texture id. isModified and getValueFor read the fields
 * through the same name switch that setEntityValue writes.
 */
package com.calvetix.camera;

import android.content.Context;
import android.opengl.GLES20;

import com.valsavia.retrocamera.entity.FilterEntity;
import com.valsavia.retrocamera.entity.PicEditMenuEntity;

import java.util.HashMap;

/**
 * 亮度、对比度、饱和度、白平衡...滤镜
 */
public class ImageAdjustFilter extends GlFilterBase {
    /**
     * Run once at the end of onPrepare, after the lookup textures are loaded; may be null.
     */
    public final Action listener;
    /**
     * Subtracted from several slider values before upload so that a value of 0.5 reaches the
     * shader as 0; e.g. exposure 0.8 is sent as 0.3.
     */
    private static final float HALF_STEP_VALUE = 0.5f;

    public ImageAdjustFilter(Context context, Action onModifyListener) {
        super(context);
        this.listener = onModifyListener;
        // Only sets fields and makes no GL calls, so it can run before the program or uniform
        // locations exist.
        resetToDefaults();
    }

    /**
     * operateType codes seen here: 0 uploads no adjustment uniforms, 777 uses the lookup texture,
     * 776 sends only temperature, 778 and 779 come from the two special filter resources, and
     * other values come from a menu item's type and send all adjustment uniforms.
     */
    public int operateTypeLocation, operateType = 0;

    public int exposureLocation, brightnessLocation, contrastLocation, saturationLocation,
            sharpnessLocation, texelSizeLocation, highlightLocation, shadeLocation,
            temperatureLocation, hueLocation, vignetteLocation, textureLutLocation;

    public float exposureValue, brightnessValue, contrastValue, saturationValue,
            sharpnessValue, highlightValue, shadeValue, temperatureValue, hueValue, vignetteValue;

    /**
     * Texture id of the current lookup table; 0 means none, and then isModified depends only on
     * the slider values.
     */
    public int lutTextureId;
    /**
     * Maps filter resource id to loaded lookup texture id; null until onPrepare runs.
     */
    public HashMap<Integer, Integer> lutByFilterRes;

    @Override
    public void onInitLocations() {
        super.onInitLocations();
        // A name missing from the shader yields location -1, and GL ignores uniform uploads to
        // location -1.
        operateTypeLocation = GLES20.glGetUniformLocation(mProgram, "operateType");
        textureLutLocation = GLES20.glGetUniformLocation(mProgram, "textureLUT");
        exposureLocation = GLES20.glGetUniformLocation(mProgram, "exposure");
        brightnessLocation = GLES20.glGetUniformLocation(mProgram, "brightness");
        contrastLocation = GLES20.glGetUniformLocation(mProgram, "contrast");
        saturationLocation = GLES20.glGetUniformLocation(mProgram, "saturation");
        sharpnessLocation = GLES20.glGetUniformLocation(mProgram, "sharpness");
        texelSizeLocation = GLES20.glGetUniformLocation(mProgram, "texelSize");
        highlightLocation = GLES20.glGetUniformLocation(mProgram, "highlight");
        shadeLocation = GLES20.glGetUniformLocation(mProgram, "shade");
        temperatureLocation = GLES20.glGetUniformLocation(mProgram, "temperature");
        hueLocation = GLES20.glGetUniformLocation(mProgram, "hue");
        vignetteLocation = GLES20.glGetUniformLocation(mProgram, "vignette");
    }

    @Override
    public int createProgram() {
        // The program is built from two raw resources, which should declare the uniform names
        // looked up in onInitLocations.
        return GlUtil.createProgram(mContext,
                R.raw.g, R.raw.d);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        lutByFilterRes = new HashMap<>();
        // Negative resource ids, such as -110 and -111 handled in applyFilterEntity, mark filters
        // without a lookup table and are skipped; a repeated id replaces the earlier entry in the
        // map.
        for (FilterEntity filterEntity : FilterProvider.getFilters("")) {
            int res = filterEntity.getFilterRes();
            if (res < 0) {
                continue;
            }
            lutByFilterRes.put(res, GlUtil.loadLutTexture(mContext, res));
        }
        if (listener != null) {
            listener.run();
        }
    }

    @Override
    public void onBindUniforms() {
        super.onBindUniforms();

        // 0: 未设置任何操作
        if (operateType == 0) {
            return;
        }
        // 777: 使用 LUT 纹理
        if (operateType == 777) {
            // Binds the lookup table on texture unit 1 and points the textureLUT sampler at the
            // same unit; the two numbers must match.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTextureId);
            GLES20.glUniform1i(textureLutLocation, 1);
        } else {
            // Reached after setEntityValue with a null item, which also stores the value in
            // temperatureValue.
            if (operateType == 776) {
                //只传用户设置的白平衡滤镜的值
                GLES20.glUniform1f(temperatureLocation, 0.5f * (temperatureValue - HALF_STEP_VALUE));
                return;
            }
            // Exposure, sharpness, highlight and shade are centered by subtracting 0.5, while
            // brightness, contrast, saturation, hue and vignette are sent as stored. Codes 778 and
            // 779 also take this branch.
            GLES20.glUniform1f(exposureLocation, exposureValue - HALF_STEP_VALUE);
            GLES20.glUniform1f(brightnessLocation, brightnessValue);
            GLES20.glUniform1f(contrastLocation, contrastValue);
            GLES20.glUniform1f(saturationLocation, saturationValue);
            GLES20.glUniform1f(sharpnessLocation, sharpnessValue - HALF_STEP_VALUE);
            GLES20.glUniform1f(texelSizeLocation, mTexelSize);
            GLES20.glUniform1f(highlightLocation, highlightValue - HALF_STEP_VALUE);
            GLES20.glUniform1f(shadeLocation, shadeValue - HALF_STEP_VALUE);
            // Example: temperature 1.0 is sent as 0.5 × 0.5 = 0.25, and the neutral 0.5 is sent as
            // 0.
            GLES20.glUniform1f(temperatureLocation, 0.5f * (temperatureValue - HALF_STEP_VALUE));
            GLES20.glUniform1f(hueLocation, hueValue);
            GLES20.glUniform1f(vignetteLocation, vignetteValue);
        }
    }

    public void resetToDefaults() {
        lutTextureId = 0;
        // Each setEntityValue call overwrites operateType with the item's type, so operateType is
        // set back to 0 after the loop.
        for (PicEditMenuEntity item : AdjustMenuProvider.getEntities()) {
            setEntityValue(item, item.getDefaultValue());
        }
        operateType = 0;
    }

    /**
     * 根据所有参数，判断是否有效修改
     */
    public boolean isModified() {
        // An active lookup table counts as a change by itself; slider values are then compared
        // with exact float equality against each item's default.
        if (lutTextureId != 0) {
            return true;
        }
        for (PicEditMenuEntity item : AdjustMenuProvider.getEntities()) {
            switch (item.getName()) {
                case "曝光":
                    if (exposureValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "亮度":
                    if (brightnessValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "对比度":
                    if (contrastValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "饱和度":
                    if (saturationValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "暗部":
                    if (shadeValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "晕影":
                    if (vignetteValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "亮部":
                    if (highlightValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "锐度":
                    if (sharpnessValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                case "色相":
                    if (hueValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
                // Every unlisted name compares temperatureValue, so several such items would all
                // test the same field.
                default: //白平衡等
                    if (temperatureValue != item.getDefaultValue()) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    public float getValueFor(PicEditMenuEntity item) {
        // A null item maps to the empty name and so, through the default case, to
        // temperatureValue.
        String name = item == null ? "" : item.getName();
        switch (name) {
            case "曝光":
                return exposureValue;
            case "亮度":
                return brightnessValue;
            case "对比度":
                return contrastValue;
            case "饱和度":
                return saturationValue;
            case "暗部":
                return shadeValue;
            case "晕影":
                return vignetteValue;
            case "亮部":
                return highlightValue;
            case "锐度":
                return sharpnessValue;
            case "色相":
                return hueValue;
            default:
                return temperatureValue;
        }
    }

    /**
     * Runs on the calling thread for at least 350 ms per filter. The callback receives
     * category---n, with n counting from 1 within each category, so the second filter of category
     * A gives A---2. It receives null after the last filter, but an interrupt returns without
     * sending the null.
     */
    public void applyAllFilters(Callback<String> onEachFilterSelectedListener) {
        for (final String category : FilterProvider.getCategories()) {
            int i = 0;
            for (FilterEntity f :
                    FilterProvider.getFilters(category)) {
                applyFilterEntity(f);
                try {
                    // This blocks the calling thread so each filter stays applied for at least 350
                    // ms. An interrupt ends the run, with the thread's interrupt flag kept.
                    Thread.sleep(350);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                i += 1;
                onEachFilterSelectedListener.onResult(category + "---" + i);
            }
        }
        onEachFilterSelectedListener.onResult(null);
    }

    @Override
    public void onBindOperateType() {
        super.onBindOperateType();
        // Sends the same code that onBindUniforms uses to choose which uniforms to upload.
        GLES20.glUniform1i(operateTypeLocation, operateType);
    }

    public void applyFilterEntity(FilterEntity filterEntity) {
        // A null entity clears the lookup table and returns to code 0.
        if (filterEntity == null) {
            lutTextureId = 0;
            operateType = 0;
            return;
        }
        int filterRes = filterEntity.getFilterRes();
        // The two special resources only switch the code; lutTextureId keeps its previous value.
        if (filterRes == -110) {
            operateType = 778;
            return;
        } else if (filterRes == -111) {
            operateType = 779;
            return;
        }
        // An id not loaded by onPrepare, or any id before onPrepare has run, gives 0, and then
        // operateType is left as it was.
        lutTextureId = lutByFilterRes != null && lutByFilterRes.containsKey(filterRes) ? lutByFilterRes.get(filterRes) : 0;
        if (lutTextureId == 0) {
            return;
        }
        operateType = 777;
    }

    public void setEntityValue(PicEditMenuEntity item, float value) {
        // A null item selects code 776 and stores the value as temperature, so only temperature is
        // uploaded on the next bind.
        operateType = item == null ? 776 : item.getType();
        String name = item == null ? "" : item.getName();
        switch (name) {
            case "曝光":
                exposureValue = value;
                break;
            case "亮度":
                brightnessValue = value;
                break;
            case "对比度":
                contrastValue = value;
                break;
            case "饱和度":
                saturationValue = value;
                break;
            case "暗部":
                shadeValue = value;
                break;
            case "晕影":
                vignetteValue = value;
                break;
            case "亮部":
                highlightValue = value;
                break;
            case "锐度":
                sharpnessValue = value;
                break;
            case "色相":
                hueValue = value;
                break;
            default:
                temperatureValue = value;
                break;
        }
    }
}
