/*
 * Runs the service through the proxy that Stub.asInterface gives for remote(...), with a callback
 * reached the same way, so results of every kind and callback events are checked after crossing
 * Binder.
 */
package com.zalsalin.android.audio.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Arrays;

import org.junit.Test;

/**
 * A client in another process: every call and event crosses the Binder proxies and stubs.
 */
public class IDolbyAudioServiceRemoteTest extends DeviceTest {

    @Test
    public void callsAndEventsCrossTheProcessBoundary() throws Exception {
        IDolbyAudioService service = IDolbyAudioService.Stub.asInterface(remote(mDevice.mSettingsBinder));
        // Had asInterface found the local object, no call below would cross Binder.
        assertFalse(service instanceof IDolbyAudioServiceImpl);
        RecordingCallback callback = new RecordingCallback();
        service.setCallback(IDolbyAudioServiceCallback.Stub.asInterface(remote(callback)));

        assertEquals(0, service.setDownmixModeSecondary(DownmixMode.LORO));
        assertEquals(DownmixMode.LORO, service.getDownmixModeSecondary());
        assertEquals(-1, service.setDrcCutStrengthMultichannel(-1));
        assertArrayEquals(mMs12.getDrcCutStrengthMultichannelRange(), service.getDrcCutStrengthMultichannelRange());
        assertArrayEquals(mMs12.getPcmPlaybackStreamGainRange(), service.getPcmPlaybackStreamGainRange(), 0f);
        assertEquals(3, service.getSupportedVirtualizerModes().length);
        assertTrue(service.isFeatureSupported(Feature.VIRTUALIZER));
        assertEquals(0, service.setTuningFile("headphone:Night"));
        assertEquals(Arrays.asList("Night"), service.getAvailableTuningProfiles(DeviceType.HEADPHONE));

        IBinder client = new Binder();
        service.register(client);
        assertEquals(0, service.setBitstreamOutputChannelMode(client, OutputChannelMode.FIVE_POINT_ONE));
        assertEquals(OutputChannelMode.FIVE_POINT_ONE, service.getBitstreamOutputChannelMode(client));
        // An unregistered Binder makes the call fail, and the failure reaches the caller as a
        // RemoteException.
        assertThrows(RemoteException.class, () -> service.getBitstreamOutputChannelMode(new Binder()));
        // The latest event so far must be this one; clearing leaves only the events from the sink
        // change on.
        assertEquals("ac4DialogueEnhancerControlChanged false", callback.last());
        callback.mEvents.clear();

        // Capability 1 arrives as SURROUND; the sink type gives no client event.
        mMs12.changeSink(1, 1, false);
        service.setVolumeLevelerMode(VolumeLevelerMode.ENABLE_FOR_UNLEVELED);
        assertEquals(Arrays.asList("highestOutputChannelCapabilityChanged SURROUND",
                "atmosDecodingAndRenderingChanged false",
                "volumeLevelerChanged ENABLE_FOR_UNLEVELED 0"), callback.mEvents);
    }
}
