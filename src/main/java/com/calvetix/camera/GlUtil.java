/*
 * createFloatBuffer and flip work on plain Java data; every other method needs a current GL ES 2.0
 * context on the calling thread. createProgram reads two raw resources, compiles each through
 * loadShader and links them, logging failures but still returning the program id. createTexture
 * uploads a bitmap with linear filtering and edge clamping, and loadLutTexture decodes or
 * rasterizes a lookup-table drawable and passes it to createTexture.
 */
package com.calvetix.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenGL ES 2.0 helpers: buffers, texture coordinates, shader programs and textures.
 */
public class GlUtil {
    private static final String TAG = "GlUtil";

    /** Direct native-order buffer holding the values, positioned at 0 (GL reads only those). */
    public static FloatBuffer createFloatBuffer(float[] values) {
        // Four bytes per float, so 8 floats take 32 bytes. glVertexAttribPointer reads Java data
        // only from a direct buffer in native byte order.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end; resetting it to 0 makes GL read from the first
        // value.
        buffer.put(values).position(0);
        return buffer;
    }

    /** Mirrors (s, t) pairs in place: horizontal s -> 1 - s, vertical t -> 1 - t. */
    public static float[] flip(float[] texCoords, boolean horizontal, boolean vertical) {
        // Works in place and returns the same array. i + 1 < length skips a trailing unpaired
        // value. For example, TEXTURE_COORDS flipped horizontally becomes 1,1, 1,0, 0,0, 0,1.
        for (int i = 0; i + 1 < texCoords.length; i += 2) {
            if (horizontal) texCoords[i] = 1f - texCoords[i];
            if (vertical) texCoords[i + 1] = 1f - texCoords[i + 1];
        }
        return texCoords;
    }

    /** Links a program from two raw GLSL resources; 0 when the source cannot be read. */
    public static int createProgram(Context context, int vertexRes, int fragmentRes) {
        String vertex = readRaw(context, vertexRes), fragment = readRaw(context, fragmentRes);
        // Returning before any GL call creates no objects for an unreadable resource, and 0 is
        // GL's name for no program.
        if (vertex == null || fragment == null) return 0;
        int program = GLES20.glCreateProgram();
        // A shader that failed to compile is still attached; the link then fails and is logged
        // below.
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertex));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragment));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // Only logged: the program id is returned whether or not the link succeeded.
        if (status[0] != GLES20.GL_TRUE) Log.e(TAG, "link: " + GLES20.glGetProgramInfoLog(program));
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // The driver's info log goes to the log, and the shader id is returned regardless.
        if (status[0] != GLES20.GL_TRUE) Log.e(TAG, "compile: " + GLES20.glGetShaderInfoLog(shader));
        return shader;
    }

    private static String readRaw(Context context, int res) {
        // try-with-resources closes the raw stream even when reading throws.
        try (InputStream in = context.getResources().openRawResource(res)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            // null makes createProgram return 0 without touching GL.
            Log.e(TAG, "read shader " + res, e);
            return null;
        }
    }

    /** Uploads the bitmap into a new 2D texture; returns the one-element id array. */
    public static int[] createTexture(Bitmap bitmap) {
        int[] ids = new int[1];
        // Generates one name and binds it, so the parameter calls below apply to this texture.
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // A LINEAR minification filter makes the texture complete with level 0 alone; the default
        // filter expects mipmaps that are never generated.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // ES 2.0 also needs CLAMP_TO_EDGE for textures whose sides are not powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Level 0 with no border; GLUtils derives the format and type from the bitmap's config.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // Unbinding keeps later texture calls from changing this texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return ids;
    }

    /**
     * Texture of a 512x512 lookup table (8x8 tiles of 64x64) from a drawable, read unscaled. A
     * drawable that is no bitmap is drawn at 512x512.
     */
    public static int loadLutTexture(Context context, int drawableRes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the table at its stored pixel size; density scaling would move the
        // 64x64 tiles the shader samples.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes, options);
        // decodeResource gives null for drawables that are not bitmaps, such as vector or XML
        // drawables, so those are drawn onto a canvas instead.
        if (bitmap == null) {
            Drawable drawable = context.getResources().getDrawable(drawableRes, context.getTheme());
            bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, 512, 512);
            drawable.draw(new Canvas(bitmap));
        }
        // The upload copies the pixels into GL memory, which is why the bitmap can be recycled
        // right after.
        int id = createTexture(bitmap)[0];
        bitmap.recycle();
        return id;
    }
}
