/*
 * Checks two helpers. The runtime permission request goes through a headless fragment that asks
 * the system, reports the answer to a callback and then removes itself; the storage paths follow
 * the external storage state Robolectric reports.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionStorageTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    /** Requests the camera as a caller would, answers like the system and returns what the callback heard. */
    private List<String> request(Activity activity, int answer) {
        // Each callback call becomes one string, so the caller compares the whole sequence,
        // including how many times it fired.
        List<String> heard = new ArrayList<>();
        PermissionHelper.requestPermissions(new PermissionRequester() {}, activity, Collections.singletonList(CAMERA),
                new PermissionCallback() {
                    @Override
                    public void onAllowed(List<String> permissions, boolean all) {
                        heard.add("allowed " + permissions + " " + all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        heard.add("denied " + permissions + " " + never);
                    }
                });
        // Idling lets the fragment transaction commit and the fragment send its request;
        // Robolectric records that request as a started activity carrying the permission names.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{CAMERA}, shadowOf(activity).getNextStartedActivity()
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // The helper's fragment is the only one on the activity, so it is at index 0.
        PermissionRequestUtil fragment = (PermissionRequestUtil) activity.getFragmentManager().getFragments().get(0);
        // The system's reply is delivered by hand with request code 1 and the chosen answer;
        // idling afterwards lets the fragment's removal commit, which the next assertion checks.
        fragment.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{answer});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
        return heard;
    }

    @Test
    public void permissionRequestReportsTheAnswerAndRemovesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's permission state is set to match each answer beforehand, so the callback sees
        // the same result whether it reads the result array or the granted state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        assertEquals(Collections.singletonList("allowed [" + CAMERA + "] true"), request(activity, PackageManager.PERMISSION_GRANTED));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        // A denial is reported with the second callback argument true.
        assertEquals(Collections.singletonList("denied [" + CAMERA + "] true"), request(activity, PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void storagePathsFollowTheStorageState() {
        // Mounted: both helpers give the app's external files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String files = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getAbsolutePath();
        assertEquals(files, StorageUtils.getExternalFilesPath());
        assertEquals(files, StoragePathUtils.getStoragePath());
        // With the primary storage marked removable, the overload taking null returns the storage
        // root instead.
        ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), StoragePathUtils.getStoragePath(null));
        // Unmounted: both return an empty string rather than null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals("", StorageUtils.getExternalFilesPath());
        assertEquals("", StoragePathUtils.getStoragePath());
    }
}
