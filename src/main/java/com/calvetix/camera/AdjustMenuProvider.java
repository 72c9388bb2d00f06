package com.calvetix.camera;

import com.valsavia.retrocamera.entity.PicEditMenuEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The edit screen's adjust items. The names select the value in ImageAdjustFilter (any other name
 * is the white balance); the type is the shader's operateType (1..10, all adjustments at once);
 * values run 0..1 and each default is the shader's "no change".
 */
public class AdjustMenuProvider {
    private static final int NORMAL = 0xFFCCCCCC, PRESSED = 0xFF333333;

    public static List<PicEditMenuEntity> getEntities() {
        return Arrays.asList(
                item(1, "亮度", android.R.drawable.ic_menu_day, 0.5f),
                item(2, "对比度", android.R.drawable.ic_menu_view, 0.5f),
                item(3, "饱和度", android.R.drawable.ic_menu_gallery, 0.5f),
                item(4, "白平衡", android.R.drawable.ic_menu_compass, 0.5f),
                item(5, "曝光", android.R.drawable.ic_menu_camera, 0.5f),
                item(6, "亮部", android.R.drawable.star_big_on, 0.5f),
                item(7, "暗部", android.R.drawable.star_big_off, 0.5f),
                item(8, "锐度", android.R.drawable.ic_menu_crop, 0.5f),
                item(9, "色相", android.R.drawable.ic_menu_rotate, 0.5f),
                item(10, "晕影", android.R.drawable.ic_menu_zoom, 0f));
    }

    /** The menu shows every adjust item, in a list the caller may change. */
    public static List<PicEditMenuEntity> getMenus() {
        return new ArrayList<>(getEntities());
    }

    private static PicEditMenuEntity item(int type, String name, int icon, float defaultValue) {
        return new PicEditMenuEntity(type, name, icon, NORMAL, PRESSED, defaultValue);
    }
}
