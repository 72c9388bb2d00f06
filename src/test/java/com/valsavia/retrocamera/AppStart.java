/*
 * Command-line entry run by Robolectric at a fixed phone-sized configuration: it launches the app
 * as the launcher would, saves the final screen as a PNG and prints the path. A custom runner
 * switches on native graphics where the machine supports them; elsewhere the saved picture is
 * blank.
 */
package com.valsavia.retrocamera;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * 启动命令（见 README）：在 Robolectric 中从桌面入口启动应用，闪屏交给首页，
 * 把显示的界面存为 PNG 并打印路径。不属于测试集（名字不以 Test 结尾）。
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** 画出像素要用 Robolectric 的原生图形库，它只有 x86_64 与 macOS 的版本，Linux Arm 上没有。 */
    static final boolean NATIVE_GRAPHICS = System.getProperty("os.name").startsWith("Mac")
            || System.getProperty("os.arch").matches("amd64|x86_64");

    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            // The property must be set before RobolectricTestRunner's constructor runs; evaluating
            // the helper as the argument to super(...) runs it first.
            super(withGraphicsMode(test));
        }

        private static Class<?> withGraphicsMode(Class<?> test) {
            if (NATIVE_GRAPHICS) System.setProperty("robolectric.graphicsMode", "NATIVE");
            return test;
        }
    }

    @Test
    public void start() throws Exception {
        Activity shown = AppDriver.launch();
        // The output path comes from the screen.file system property, defaulting to
        // target/screen.png.
        File png = AppDriver.screenshot(shown, new File(System.getProperty("screen.file", "target/screen.png")));
        System.out.println("Screen of " + shown.getClass().getSimpleName() + " saved to " + png.getAbsolutePath()
                + (NATIVE_GRAPHICS ? "" : " (blank: no native graphics for this machine)"));
    }
}
