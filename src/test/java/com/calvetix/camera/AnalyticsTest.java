/*
 * Robolectric tests for Umeng start-up: preInit takes the app key from manifest meta-data, and
 * init holds back until the agreement is accepted and a network is available.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.nil.sdk.utils.Spu;
import com.nil.vvv.utils.Mtas;
import com.umeng.commonsdk.utils.UMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng") // umeng classes carry no stack maps: the JVM verifies them only once rewritten
public class AnalyticsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void preInitHandsUmengTheManifestKeyAndChannel() {
        Bundle meta = new Bundle();
        meta.putString("UMENG_APPKEY", "abc##x");
        // Writes the meta-data straight into Robolectric's package record, so the package manager
        // returns it as manifest meta-data.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        UmengAnalytics.preInit(app);
        // Only "abc" is expected to reach Umeng from the stored "abc##x", with channel_mix as the
        // channel.
        assertEquals("abc", UMUtils.getAppkey(app));
        assertEquals("channel_mix", UMUtils.getChannel(app));
    }

    @Test
    public void initWaitsForTheAgreementAndANetwork() {
        UmengAnalytics.init(app);
        assertFalse(Mtas.IIB.Um.flag);
        Spu.sp(app).edit().putBoolean(Spu.VSpu.agreement.name(), true).apply();
        // Robolectric starts with a connected network, so it must be cleared to test the offline
        // case.
        assertTrue(ManifestUtils.isOnline(app));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(ManifestUtils.isOnline(app));
        // Agreement given but offline: the flag must still be false.
        UmengAnalytics.init(app);
        assertFalse(Mtas.IIB.Um.flag);
    }
}
