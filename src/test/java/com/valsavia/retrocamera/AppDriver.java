/*
 * Lets tests and the screenshot command drive the app like a device. launch resolves the package's
 * launcher intent and hands it to start, which builds and shows the named activity; follow keeps
 * starting whatever explicit intent the current screen launched; idle advances the main looper
 * while giving background threads real time, and screenshot renders a window to PNG.
 */
package com.valsavia.retrocamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** 测试与启动命令共用：像设备一样从桌面入口启动，并跟随每个被启动的界面。 */
public final class AppDriver {
    private AppDriver() {}

    /** 启动桌面入口（闪屏），跟随它打开的界面，返回最后显示的界面。 */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity may open further screens at once, so follow walks to the last one.
        return follow(start(main));
    }

    /** 按 Intent 创建并显示界面，等主线程空闲。 */
    public static Activity start(Intent intent) {
        try {
            // Only explicit intents work here: the class named by the component is loaded and must
            // be an Activity subclass.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and making it visible; idle
            // then lets posted work finish.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 一个界面启动了下一个界面时打开它，直到不再有新界面。 */
    public static Activity follow(Activity activity) {
        Intent next;
        // Each call removes the intent from the queue; an implicit intent, such as a chooser,
        // stops the walk and is not started.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            activity = start(next);
        }
        return activity;
    }

    /** 主线程时钟前进 5 秒；其间让出时间给后台线程（图片加载、文件读写），再处理它们投递回来的消息。 */
    public static void idle() {
        // Ten rounds of 500 ms advance the looper clock 5 s in all, while the 50 ms sleeps give
        // real threads about half a second to post back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop carries on.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** 把界面画成 PNG。 */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Missing parent directories are created before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
