/*
 * Tests for device identifiers: DeviceIdHelper falls back to a fixed default unless ConfigHolder
 * holds a non-blank name, OaidSdk must be initialized before it reports support, and OaidManager
 * refuses the main thread. Static state is reset in each test so results do not depend on order.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng") // umeng classes carry no stack maps: the JVM verifies them only once rewritten
public class DeviceIdTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdIsTheConfigNameOrTheDefault() {
        assertEquals("ffffffffffffffffffffffff", DeviceIdHelper.getDeviceId(app));
        RequestConfig config = new RequestConfig();
        config.setName("dev-1");
        // ConfigHolder.config is static, so the finally block clears it for the other tests.
        ConfigHolder.config = config;
        try {
            assertEquals("dev-1", DeviceIdHelper.getDeviceId(app));
            // A blank name counts as absent.
            config.setName(" ");
            assertEquals("ffffffffffffffffffffffff", DeviceIdHelper.getDeviceId(app));
        } finally {
            ConfigHolder.config = null;
        }
    }

    @Test
    public void oaidSdkNeedsInitAndFollowsTheOpenIdService() {
        OaidState.initialized = false;
        // Before init, isSupported throws instead of answering.
        assertThrows(RuntimeException.class, OaidSdk::isSupported);
        OaidSdk.init(app);
        assertFalse(OaidSdk.isSupported());
        PackageInfo openId = new PackageInfo();
        openId.packageName = "com.heytap.openid";
        // Installing the OpenID service package is what makes the next init report support.
        shadowOf(app.getPackageManager()).installPackage(openId);
        OaidSdk.init(app);
        assertTrue(OaidSdk.isSupported());
    }

    @Test
    public void oaidManagerRefusesTheMainThreadAndGivesNullWhenUnsupported() throws Exception {
        OaidState.initialized = false;
        OaidManager.initialized = false;
        OaidManager.provider = null;
        // Robolectric runs the test on the main thread, so a direct call must throw.
        assertThrows(IllegalStateException.class, () -> OaidManager.getOaid(app));
        // From a worker thread the call goes through, returning null and leaving an
        // OaidProviderImpl in place.
        FutureTask<String> task = new FutureTask<>(() -> OaidManager.getOaid(app));
        new Thread(task).start();
        assertNull(task.get(10, TimeUnit.SECONDS));
        assertTrue(OaidManager.provider instanceof OaidProviderImpl);
        assertFalse(OaidSdk.isSupported());
    }
}
