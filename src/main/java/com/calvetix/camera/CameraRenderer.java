/*
 * Renders camera frames with OpenGL ES for a GLSurfaceView. On each frame the SurfaceTexture
 * latches the newest image into textureIds[0], the optional FramebufferFilter processes it, and
 * the ImageAdjustFilter pipeline draws the result. onSurfaceCreated runs before onSurfaceChanged,
 * which sizes the offscreen framebuffer and texture that capture relies on. requestCapture arms a
 * one-shot flag, and the next drawn frame goes into that framebuffer, is read back as RGBA bytes
 * and is handed to the callback. setMirrored flips the texture coordinates horizontally and skips
 * the next 15 frames.
 */
package com.calvetix.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLSurfaceView;

import com.valsavia.retrocamera.entity.FilterEntity;
import com.valsavia.retrocamera.entity.PicEditMenuEntity;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraRenderer implements GLSurfaceView.Renderer {
    /**
     * Null when the constructor's allowFramebuffer is false, in which case the pipeline reads
     * sourceTextures instead of this filter's output.
     */
    public FramebufferFilter filter;
    public ImageAdjustFilter pipeline;
    public SurfaceTexture surfaceTexture;
    public final RenderListener listener;
    public int width, height;
    /**
     * Holds one id, generated in onSurfaceCreated, that backs the SurfaceTexture and is passed to
     * the framebuffer filter on each frame.
     */
    public int[] textureIds = new int[1];
    /**
     * The offscreen framebuffer and its color texture in renderTextureIds are rebuilt at surface
     * size, and only the capture path binds them.
     */
    public int[] framebufferIds = new int[1];
    public int[] renderTextureIds = new int[1];
    public int[] sourceTextures;
    public boolean mirrored = false;
    /**
     * Set by requestCapture and cleared by the first frame drawn after it, so skipped frames leave
     * a request pending.
     */
    public boolean captureRequested;
    public Callback<ByteBuffer> pixelCallback;
    // number of frames left to skip, e.g. after switching the mirror mode
    public int skipFrames;

    /**
     * Without a framebuffer filter, the pipeline reads sourceTextures, so setSourceTextures must
     * be called before frames are drawn.
     */
    public CameraRenderer(Context context, boolean allowFramebuffer, final RenderListener listener) {
        this.listener = listener;
        if (allowFramebuffer) {
            this.filter = new FramebufferFilter(context);
        }
        pipeline = new ImageAdjustFilter(context, () -> {
            if (listener != null) {
                listener.onFrameUpdate();
            }
        });
    }


    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // A later call comes with a new GL context: the ids and size of the old one are void, so
        // they are cleared and onSurfaceChanged builds the framebuffers again.
        boolean recreated = surfaceTexture != null;
        if (recreated) {
            surfaceTexture.release();
            width = height = 0;
            framebufferIds[0] = renderTextureIds[0] = 0;
        }
        GLES30.glGenTextures(textureIds.length, textureIds, 0);
        surfaceTexture = new SurfaceTexture(textureIds[0]);
        if (filter != null)
            filter.onPrepare();
        pipeline.onPrepare();
        float[] texCoords = pipeline.getTexCoords();
        // The pipeline's texture coordinates are flipped vertically once, on the first call; the
        // capture path flips them again and then restores them.
        if (!recreated) GlUtil.flip(texCoords, false, true);
        pipeline.setTexCoords(texCoords);
        if (listener != null) {
            listener.onRendererReady();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int surfaceWidth, int surfaceHeight) {
        // GL objects are rebuilt only when the size changes. On the first call for a context the
        // ids are 0, which GL ignores when deleting.
        if (width != surfaceWidth || height != surfaceHeight) {
            width = surfaceWidth;
            height = surfaceHeight;
            if (filter != null)
                filter.setOutputSize(surfaceWidth, surfaceHeight);
            pipeline.setOutputSize(surfaceWidth, surfaceHeight);
            // The old ids are deleted before new ones are made, so a resize does not leave the
            // previous framebuffer and texture allocated.
            GLES30.glDeleteFramebuffers(framebufferIds.length, framebufferIds, 0);
            GLES30.glDeleteTextures(renderTextureIds.length, renderTextureIds, 0);
            GLES30.glGenFramebuffers(framebufferIds.length, framebufferIds, 0);
            GLES30.glGenTextures(renderTextureIds.length, renderTextureIds, 0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, renderTextureIds[0]);
            // Allocates RGBA storage for the whole surface with no initial pixels, matching the
            // width and height that glReadPixels uses during capture.
            GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA, surfaceWidth, surfaceHeight, 0, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, null);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // Returns before updateTexImage, so a skipped frame neither latches a camera image nor
        // draws anything.
        if (skipFrames > 0) {
            --skipFrames;
            return;
        }

        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }

        if (filter != null) {
            filter.setInputTextures(textureIds);
            filter.drawFrame();
        }
        // Without a framebuffer filter, sourceTextures is drawn directly, and it stays null until
        // setSourceTextures is called.
        pipeline.setInputTextures(filter == null ? sourceTextures : filter.getTextureIds());
        if (captureRequested) {
            captureRequested = false;
            // Allocates four bytes per RGBA pixel, so a 1080 x 1920 surface needs 8,294,400 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(width * height * 4);
            // render into the offscreen texture
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferIds[0]);
            GLES30.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, renderTextureIds[0], 0);
            float[] texCoords = pipeline.getTexCoords();
            // Undoes the vertical flip from onSurfaceCreated for this one draw, and the flip after
            // glReadPixels puts it back.
            GlUtil.flip(texCoords, false, true);
            pipeline.setTexCoords(texCoords);
            // On a capture frame the pipeline draws only into the offscreen texture, not to the
            // screen.
            pipeline.drawFrame();
            // Reads the bound framebuffer into the buffer, starting from GL's bottom-left origin.
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            if (pixelCallback != null) {
                pixelCallback.onResult(buffer);
            }
            pixelCallback = null;
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
            float[] restoredTexCoords = pipeline.getTexCoords();
            GlUtil.flip(restoredTexCoords, false, true);
            pipeline.setTexCoords(restoredTexCoords);
        } else {
            pipeline.drawFrame();
        }
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setFilter(final FilterEntity filter) {
        if (pipeline == null) {
            return;
        }
        pipeline.applyFilterEntity(filter);
    }

    /**
     * Returns 0 when there is no pipeline, and otherwise the pipeline's current value for that
     * menu entry.
     */
    public float getIntensity(final PicEditMenuEntity menuEntity) {
        return (pipeline == null) ? 0f : pipeline.getValueFor(menuEntity);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Does nothing when the mode is unchanged, so each horizontal flip matches a real change and
     * two toggles restore the original coordinates.
     */
    public void setMirrored(final boolean mirror) {
        if (mirrored != mirror) {
            mirrored = mirror;
            if (filter != null)
                filter.setFlipped(mirror);
            pipeline.setTexCoords(GlUtil.flip(pipeline.getTexCoords(), true, false));
            skipFrames = 15;
        }
    }

    public void applyEdit(final PicEditMenuEntity editMenuEntity, final float value) {
        if (pipeline == null) {
            return;
        }
        pipeline.setEntityValue(editMenuEntity, value);
    }

    /**
     * A second request before the next drawn frame replaces the first callback, which is then
     * never called.
     */
    public void requestCapture(final Callback<ByteBuffer> callback) {
        pixelCallback = callback;
        captureRequested = true;
    }

    /**
     * The callback receives null when there is no pipeline.
     */
    public void applyAllFilters(final Callback<String> callback) {
        if (pipeline == null) {
            callback.onResult(null);
            return;
        }
        pipeline.applyAllFilters(callback);
    }

    public boolean isModified() {
        return pipeline != null && pipeline.isModified();
    }

    /**
     * Keeps the array reference, which is read on every frame when there is no framebuffer filter.
     */
    public void setSourceTextures(int[] ids) {
        sourceTextures = ids;
    }

    public void refreshPipeline() {
        if (pipeline == null) {
            return;
        }
        pipeline.resetToDefaults();
    }

    /**
     * onRendererReady fires at the end of each onSurfaceCreated, including after the context is
     * recreated, and onFrameUpdate is forwarded from the pipeline.
     */
    public interface RenderListener {
        void onRendererReady();

        void onFrameUpdate();
    }
}
