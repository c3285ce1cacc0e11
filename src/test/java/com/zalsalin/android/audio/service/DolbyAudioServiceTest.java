/*
 * Checks the service's lifecycle against the MS12 and latency HALs. On boot the service runs in
 * the foreground and replays its cache, and onBind picks a binder by intent action. The tests also
 * cover reconnection after either HAL dies, a death during replay and a call made before MS12
 * exists. Each reconnect test starts a new HAL and awaits the device's connections before reading
 * what that HAL received.
 */
package com.zalsalin.android.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalsalin.android.audio.stubs.LatencyReporterHal;
import com.zalsalin.android.audio.stubs.Ms12Hal;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DolbyAudioServiceTest extends DeviceTest {

    @Test
    public void bootStartsTheServiceInTheForegroundAndReplaysItsSettingsToMs12() {
        // Boot started the service through an explicit intent naming its class.
        assertEquals(DolbyAudioService.class.getName(), mDevice.mStartIntent.getComponent().getClassName());
        // A non-null last foreground notification shows startForeground was called.
        assertNotNull(shadowOf(mDevice.mService).getLastForegroundNotification());
        assertNotNull(mMs12.received("setCallback"));
        // Stereo DRC defaults are boost 0, cut 0 and both modes 0, sent in one call.
        assertEquals(Arrays.asList(0, 0, 0, 0), mMs12.received("setStereoOutputDrc"));
        // A reference level never set is replayed as 92.
        assertEquals(Arrays.asList(92), mMs12.received("setAacProgramReferenceLevel"));
        assertEquals(Arrays.asList(true), mMs12.received("allowAtmosBitstreamOutput"));
    }

    @Test
    public void onBindAnswersByAction() {
        // Each known action gets its own binder type, and an unknown action gets null.
        assertTrue(mDevice.mSettingsBinder instanceof IDolbyAudioServiceImpl);
        assertTrue(mDevice.mLatencyReporterBinder instanceof ILatencyReporterImpl);
        assertNull(mDevice.mService.onBind(new Intent("com.zalsalin.android.audio.service.IUnknown")));
    }

    @Test
    public void latencyReporterBinderIsJoinedToTheLatencyHal() {
        assertSame(mDevice.mLatencyReporter, ((ILatencyReporterImpl) mDevice.mLatencyReporterBinder).mLatencyReporter);
    }

    @Test
    public void afterMs12DiesTheServiceReplaysItsCacheToTheNextOne() throws Exception {
        // Headphone settings and one speaker setting go into the cache before MS12 dies.
        mSettings.setDrcBoostStrengthStereo(40);
        mSettings.setVirtualizerMode(DeviceType.HEADPHONE, VirtualizerMode.ENABLE);
        mSettings.setHeadphoneVirtualizerReverbStrength(2);
        mSettings.setSpeakerVirtualizerAngle(10);
        mMs12.die();
        Ms12Hal next = new Ms12Hal();
        next.start();
        mDevice.awaitConnections();

        assertNotNull(next.received("setCallback"));
        assertEquals(Arrays.asList(40, 0, 0, 0), next.received("setStereoOutputDrc"));
        // HEADPHONE and ENABLE both arrive as ordinal 1.
        assertEquals(Arrays.asList(1, 1), next.received("setVirtualizerMode"));
        // Only the sub-settings of the cached device type are replayed.
        assertEquals(Arrays.asList(2), next.received("setHeadphoneVirtualizerReverbStrength"));
        assertNull(next.received("setSpeakerVirtualizerAngle"));
        // Setting the cut resends the cached boost 40 alongside it.
        assertEquals(0, mSettings.setDrcCutStrengthStereo(5));
        assertEquals(Arrays.asList(40, 5, 0, 0), next.received("setStereoOutputDrc"));
    }

    @Test
    public void afterMs12DiesWhileTheServiceReplaysToItTheServiceJoinsTheNextOne() throws Exception {
        mMs12.die();
        // This MS12 dies on the reference level call, mid-replay.
        Ms12Hal dying = new Ms12Hal() {
            @Override
            public int setAacProgramReferenceLevel(int level) {
                die();
                return super.setAacProgramReferenceLevel(level);
            }
        };
        dying.start();
        mDevice.awaitConnections();
        Ms12Hal next = new Ms12Hal();
        next.start();
        mDevice.awaitConnections();

        // The next MS12 still receives the full replay, including the default level 92.
        assertEquals(Arrays.asList(92), next.received("setAacProgramReferenceLevel"));
    }

    @Test
    public void aCallMadeBeforeMs12IsUpWaitsForTheConnection() throws Exception {
        mMs12.die();
        // A second service is built while no MS12 is up.
        DolbyAudioService service = Robolectric.buildService(DolbyAudioService.class).create().get();
        IDolbyAudioService settings = IDolbyAudioService.Stub.asInterface(
                service.onBind(new Intent(IDolbyAudioService.class.getName())));
        // MS12 comes up while the service waits a second to look it up again.
        Thread.sleep(500);
        Ms12Hal next = new Ms12Hal();
        next.start();

        // The call blocks until MS12 appears and then succeeds, because the 500 ms sleep puts the
        // start inside the service's wait.
        assertEquals(0, settings.setDrcBoostStrengthStereo(40));
        assertEquals(40, settings.getDrcBoostStrengthStereo());
    }

    @Test
    public void afterTheLatencyHalDiesTheServiceJoinsTheNextOne() throws Exception {
        mDevice.mLatencyReporter.die();
        LatencyReporterHal next = new LatencyReporterHal();
        next.start();
        mDevice.awaitConnections();

        // The binder given to clients at boot is the same object, and only its field now holds the
        // new HAL.
        assertSame(next, ((ILatencyReporterImpl) mDevice.mLatencyReporterBinder).mLatencyReporter);
    }
}
