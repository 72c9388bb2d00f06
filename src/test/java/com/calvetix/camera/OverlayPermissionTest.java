/*
 * Checks which settings screen the app opens for the draw-over-other-apps permission: the overlay
 * screen when the system resolves it, the ROM's permission editor when RomDetector matches and
 * that editor is installed, and otherwise the app-details page. It also checks that the permission
 * check follows the system setting.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Registers a settings activity named after the action so implicit intents with that action
     * resolve; CATEGORY_DEFAULT is added because implicit activity intents only match filters that
     * carry it, and the optional scheme lets intents with a "package:" URI match.
     */
    private void addScreen(String action, String scheme) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName screen = new ComponentName("com.android.settings", action);
        pm.addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        try {
            pm.addIntentFilterForActivity(screen, filter);
        } catch (Exception e) {
            // A failed filter registration fails the test rather than leaving the screen half set
            // up.
            throw new AssertionError(e);
        }
    }

    @Test
    public void permissionIntentIsTheOverlayScreenWhenOneResolvesElseAppDetails() {
        // No overlay screen is registered yet, so the helper falls back to the app-details page
        // for this package.
        Intent fallback = OverlayPermissionHelper.createPermissionIntent(app);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fallback.getAction());
        assertEquals("package:com.calvetix.camera", fallback.getDataString());
        // Once the overlay screen resolves for package URIs it wins over the fallback, keeping the
        // same package URI.
        addScreen(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package");
        Intent overlay = OverlayPermissionHelper.createPermissionIntent(app);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.calvetix.camera", overlay.getDataString());
    }

    @Test
    public void miuiGetsItsPermissionEditorWhenInstalled() {
        // "V5" is below 6; "V12" must count as 6 or later, which a plain string comparison with
        // "V6" would not give.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V5");
        assertTrue(RomDetector.isMiui());
        assertFalse(RomDetector.isMiuiV6OrLater());
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        assertTrue(RomDetector.isMiuiV6OrLater());
        // Recognising the ROM is not enough: until the editor activity is registered the helper
        // still falls back.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, OverlayPermissionHelper.createPermissionIntent(app).getAction());
        addScreen("miui.intent.action.APP_PERM_EDITOR", null);
        Intent editor = OverlayPermissionHelper.createPermissionIntent(app);
        assertEquals("miui.intent.action.APP_PERM_EDITOR", editor.getAction());
        // The editor gets the package name as an extra rather than as a URI.
        assertEquals("com.calvetix.camera", editor.getStringExtra("extra_pkgname"));
    }

    @Test
    public void overlayPermissionFollowsTheSetting() {
        ShadowSettings.setCanDrawOverlays(true);
        // Each answer is read anew, so flipping the setting flips the result.
        assertTrue(OverlayPermissionHelper.hasOverlayPermission(app));
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(OverlayPermissionHelper.hasOverlayPermission(app));
    }
}
