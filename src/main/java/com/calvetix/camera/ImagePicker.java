/*
 * Registers a one-off GetContent launcher on the activity's registry and launches it for any image
 * type. On return it unregisters, turns the uri into a file through blankj UriUtils, and calls
 * back with the path.
 */
package com.calvetix.camera;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 用系统选图（ACTION_GET_CONTENT, image/*）选一张图片，把它的文件路径交给回调；取消时不回调。
 * 结果经 Activity 的 ActivityResultRegistry（onActivityResult）送回。
 */
public final class ImagePicker {
    /**
     * Gives each pick its own registry key: image_picker_0, then image_picker_1, and so on.
     */
    private static int sequence;

    @SuppressWarnings("unchecked")
    public static void pick(ComponentActivity activity, Callback<String> callback) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly, without a lifecycle owner, works after the
        // activity has started, but the launcher then has to be unregistered by hand.
        launcher[0] = activity.getActivityResultRegistry().register("image_picker_" + sequence++,
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher[0].unregister();
                    // uri2File can also return null, and that case ends without a callback, just
                    // like a cancel.
                    File file = uri == null ? null : UriUtils.uri2File(uri);
                    if (file != null) {
                        callback.onResult(file.getAbsolutePath());
                    }
                });
        launcher[0].launch("image/*");
    }
}
