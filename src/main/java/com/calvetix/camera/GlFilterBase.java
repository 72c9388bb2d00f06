package com.calvetix.camera;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * One shader pass drawing the input texture over a full quad (shaders g + a fragment shader).
 * Subclasses pick the program and may bind more uniforms or another input texture.
 */
public abstract class GlFilterBase {
    /** Quad as a triangle fan: top-left, bottom-left, bottom-right, top-right. */
    public static final float[] CUBE_VERTICES = {-1f, 1f, -1f, -1f, 1f, -1f, 1f, 1f};
    /** Texture coordinates of CUBE_VERTICES in GL orientation (s right, t up). */
    public static final float[] TEXTURE_COORDS = {0f, 1f, 0f, 0f, 1f, 0f, 1f, 1f};

    public final Context mContext;
    public int mProgram;
    public int positionHandle, texCoordHandle, textureHandle;
    public int outputWidth, outputHeight;
    public float mTexelSize;
    public FloatBuffer vertexBuffer, textureBuffer;
    public float[] texCoords = TEXTURE_COORDS.clone();
    public int[] inputTextureIds;

    public GlFilterBase(Context context) {
        mContext = context;
    }

    public abstract int createProgram();

    /** Runs on the GL thread once the surface exists: program, locations, buffers. */
    public void onPrepare() {
        mProgram = createProgram();
        onInitLocations();
        initBuffers();
    }

    public void onInitLocations() {
        positionHandle = GLES20.glGetAttribLocation(mProgram, "position");
        texCoordHandle = GLES20.glGetAttribLocation(mProgram, "inputTextureCoordinate");
        textureHandle = GLES20.glGetUniformLocation(mProgram, "inputImageTexture");
    }

    public void initBuffers() {
        vertexBuffer = GlUtil.createFloatBuffer(CUBE_VERTICES);
        textureBuffer = GlUtil.createFloatBuffer(texCoords);
    }

    /** The live coordinates; changes take effect through setTexCoords. */
    public float[] getTexCoords() {
        return texCoords;
    }

    public void setTexCoords(float[] coords) {
        texCoords = coords;
        textureBuffer = GlUtil.createFloatBuffer(coords);
    }

    public int[] getInputTextureIds() {
        return inputTextureIds;
    }

    public void setInputTextures(int[] ids) {
        inputTextureIds = ids;
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
        mTexelSize = 1f / width;
    }

    public void bindInputTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, getInputTextureIds()[0]);
        GLES20.glUniform1i(textureHandle, 0);
    }

    public void onBindOperateType() {
    }

    public void onBindUniforms() {
    }

    public void drawFrame() {
        GLES20.glUseProgram(mProgram);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        bindInputTexture();
        onBindOperateType();
        onBindUniforms();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }
}
