/*
 * Start-up checks under Robolectric: the launcher entry must end on MainActivity with MMKV
 * initialised and the banner filled. Every generated view binding class listed here must also
 * inflate.
 */
package com.valsavia.retrocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tencent.mmkv.MMKV;
import com.valsavia.retrocamera.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** 桌面入口（闪屏）交给首页；应用启动时初始化了 MMKV，首页轮播有内容。 */
    @Test
    public void launcherReachesHome() {
        // launch() returns whichever activity ends up shown, so the instanceof check fails if the
        // splash screen does not hand over.
        Activity shown = AppDriver.launch();
        assertTrue(shown instanceof MainActivity);
        assertNotNull(MMKV.defaultMMKV());
        assertTrue(((MainActivity) shown).binding.banner.getRealCount() > 0);
    }

    /** aapt 生成的每个布局都能被对应的 ViewBinding 类加载并绑定。 */
    @Test
    public void everyLayoutBinds() throws Exception {
        Activity home = AppDriver.launch();
        // The names are listed by hand, so a new layout is not covered until it is added here. A
        // removed layout makes Class.forName throw ClassNotFoundException.
        String[] names = {"ActivityAbout", "ActivityCamera", "ActivityMain", "ActivityPicEdit", "ActivityPicPaper",
                "ActivityPicStore", "DialogCountDown", "DialogDetail", "DialogFilter", "DialogTemperature",
                "FragmentCamera2", "ItemBanner", "ItemGallery", "ItemPhotoGraphicPaper", "ItemPrimaryMenu",
                "ItemRvFilter", "ItemViewPager", "ItemVpFilter"};
        for (String name : names) {
            Class<?> type = Class.forName("com.valsavia.retrocamera.databinding." + name + "Binding");
            // Reflection calls the static inflate(LayoutInflater, ViewGroup, boolean) of each
            // binding. A throwaway FrameLayout with false supplies layout params without attaching
            // the root.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class,
                    boolean.class).invoke(null, LayoutInflater.from(home), new FrameLayout(home), false);
            // The layout name is the assertion message, so a failure shows which binding broke.
            assertEquals(name, type, binding.getClass());
            assertNotNull(name, binding.getRoot());
        }
    }
}
