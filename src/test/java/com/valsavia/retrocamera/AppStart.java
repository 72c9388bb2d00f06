package com.valsavia.retrocamera;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * 启动命令（见 README）：在 Robolectric 中从桌面入口启动应用，闪屏交给首页，
 * 把显示的界面存为 PNG 并打印路径。不属于测试集（名字不以 Test 结尾）。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity shown = AppDriver.launch();
        File png = AppDriver.screenshot(shown, new File(System.getProperty("screen.file", "target/screen.png")));
        System.out.println("Screen of " + shown.getClass().getSimpleName() + " saved to " + png.getAbsolutePath());
    }
}
