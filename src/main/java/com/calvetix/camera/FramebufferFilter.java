/*
 * Renders an external OES texture into an offscreen framebuffer whose colour attachment is a 2D
 * RGBA texture, so later stages can read the result through getTextureIds. The framebuffer and
 * texture are created only by setOutputSize when the size changes, and onPrepare zeroes both the
 * size and the ids for each new GL context so the next setOutputSize rebuilds them. drawFrame
 * binds the framebuffer, runs the base drawing, then restores the default framebuffer. The flipped
 * flag swaps which texture-coordinate set feeds the draw.
 */
package com.calvetix.camera;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;

/**
 * OpenGL ES 3.0，帧缓冲。
 * Frame buffer in OpenGL denotes a memory managed by OpenGL, and not by the OS.
 */
public class FramebufferFilter extends GlFilterBase {
    //正常、翻转
    public static final float normalTexCoords[] = {1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    /**
     * The same four corners as the normal set, rotated two vertices along the quad so the image
     * comes out turned over.
     */
    public static final float flippedTexCoords[] = {0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};

    /**
     * A single framebuffer id and a single texture id; 0 means not yet generated in the current
     * context.
     */
    public int[] framebufferIds = new int[1];
    public boolean flipped = false;//是否翻转
    public int[] textureIds = new int[1];

    public FramebufferFilter(Context context) {
        super(context);
    }

    public void setFlipped(boolean flipped) {
        if (this.flipped != flipped) {
            this.flipped = flipped;
            // The buffer is rebuilt only when the flag really changes, so repeated calls with the
            // same value cost nothing.
            this.textureBuffer = this.flipped ? GlUtil.createFloatBuffer(flippedTexCoords) : GlUtil.createFloatBuffer(normalTexCoords);
        }
    }

    public int[] getTextureIds() {
        return textureIds;
    }

    @Override
    public int createProgram() {
        return GlUtil.createProgram(mContext, R.raw.g, R.raw.f);
    }

    @Override
    public void bindInputTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The input comes from an external OES texture, such as a camera or SurfaceTexture stream,
        // bound on unit 0 to match the sampler uniform set just below.
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, getInputTextureIds()[0]);
        GLES20.glUniform1i(textureHandle, 0);
    }

    //绑定一个帧缓冲，fbo有多个附着点，我们将纹理附着给其中一个
    //首先绑定该fbo，再将纹理Id附着到该fbo上！
    public void attachTexture() {
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferIds[0]);
        // Level 0 of the output texture becomes colour attachment 0, so everything drawn while
        // this framebuffer is bound lands in textureIds[0].
        GLES30.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, textureIds[0], 0);
    }

    /** Each prepare comes with a new GL context, so the old size and ids are void. */
    @Override
    public void onPrepare() {
        super.onPrepare();
        // A 0x0 size makes any following setOutputSize call with a real size differ and recreate
        // the buffers; for example, 1080x1920 differs from 0x0 and so rebuilds them.
        outputWidth = outputHeight = 0;
        framebufferIds[0] = textureIds[0] = 0;
    }

    @Override
    public void initBuffers() {
        this.vertexBuffer = GlUtil.createFloatBuffer(CUBE_VERTICES);
        this.textureBuffer = this.flipped ? GlUtil.createFloatBuffer(flippedTexCoords) : GlUtil.createFloatBuffer(normalTexCoords);
    }

    public void destroyBuffers() {
        // On the first call the ids are still 0, which glDelete* silently ignores, so this is
        // harmless before anything has been created.
        GLES30.glDeleteFramebuffers(framebufferIds.length, framebufferIds, 0);
        GLES30.glDeleteTextures(textureIds.length, textureIds, 0);
    }

    public void createBuffers() {
        //生成 fbo
        GLES30.glGenFramebuffers(framebufferIds.length, framebufferIds, 0);
        //生成纹理对象Id
        GLES30.glGenTextures(textureIds.length, textureIds, 0);

        //以下设置fbo
        //绑定第一个纹理对象Id
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureIds[0]);
        //创建默认的 texture2D
        GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA, outputWidth, outputHeight, 0, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, null);

        // 缩小的过滤器，gl_nearest:使用纹理坐标附近的一个颜色；gl_linear:使用纹理坐标附近的多个颜色，并根据相对位置计算权重，得到一个平均色
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
        // 放大的过滤器
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        // 设置纹理x轴的环绕方式：超出纹理坐标范围(0,1)，一律设置成贴边模式，否则默认平铺模式
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
        // 设置纹理y轴的环绕方式
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D,GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);

        //解绑纹理对象Id
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
    }

    @Override
    public void setOutputSize(int width, int height) {
        // Buffers are torn down and regenerated only on a real size change; calling again with the
        // same size keeps the existing texture and its contents.
        if (outputWidth != width || outputHeight != height) {
            outputWidth = width;
            outputHeight = height;
            destroyBuffers();
            createBuffers();
        }
    }

    //解绑当前帧缓冲
    public void unbindFramebuffer() {
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
    }

    //先绑定帧缓冲，绘制后解绑
    @Override
    public void drawFrame() {
        // The attach has to come first, so that the base draw goes into the texture; unbinding
        // afterwards returns later drawing to the default framebuffer.
        attachTexture();
        super.drawFrame();
        unbindFramebuffer();
    }

}
