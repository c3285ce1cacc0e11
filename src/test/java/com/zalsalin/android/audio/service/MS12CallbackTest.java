package com.zalsalin.android.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import vendor.dolby.ms12.V1_3.IMs12Callback;

public class MS12CallbackTest extends DeviceTest {

    @Test
    public void ms12EventsReachTheClientCallback() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        mSettings.setCallback(callback);
        // Capability 2 arrives as ATMOS, Atmos true as its own event; sink type 1 gives no client
        // event.
        mMs12.changeSink(1, 2, true);
        mSettings.setBitstreamPassthrough(true);
        mSettings.setDialogueEnhancerStrength(5);
        mSettings.setVolumeLevelerMode(VolumeLevelerMode.ENABLE);
        mSettings.setVirtualizerMode(DeviceType.SPEAKER, VirtualizerMode.ENABLE);
        mSettings.setVirtualizerSurroundBoostStrength(20);
        // Both notify calls resend the kept capability and passthrough status, so the list ends
        // with ATMOS and true again.
        assertEquals(0, mSettings.notifyHighestOutputChannelCapability());
        assertEquals(0, mSettings.notifyBitstreamPassthroughActiveState());
        assertEquals(Arrays.asList(
                "highestOutputChannelCapabilityChanged ATMOS",
                "atmosDecodingAndRenderingChanged true",
                "bitstreamPassthroughStatusChanged true",
                "dialogueEnhancerChanged true 5",
                "volumeLevelerChanged ENABLE 0",
                "virtualizerModeChanged ENABLE",
                "virtualizerSurroundBoostChanged 20",
                "highestOutputChannelCapabilityChanged ATMOS",
                "bitstreamPassthroughStatusChanged true"), callback.mEvents);
    }

    @Test
    public void withoutAClientCallbackOnlyThePassthroughStatusIsKept() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        mSettings.setCallback(callback);
        // Once cleared, the client callback gets none of the events below.
        mSettings.clearCallback();
        mMs12.changeSink(1, 2, true);
        mSettings.setBitstreamPassthrough(true);
        mSettings.setVirtualizerSurroundBoostStrength(20);
        assertEquals(Collections.emptyList(), callback.mEvents);

        mSettings.setCallback(callback);
        // The capability is STEREO, not the ATMOS sent while no callback was set, but passthrough
        // is true, so only that status was kept.
        mSettings.notifyHighestOutputChannelCapability();
        mSettings.notifyBitstreamPassthroughActiveState();
        assertEquals(Arrays.asList("highestOutputChannelCapabilityChanged STEREO",
                "bitstreamPassthroughStatusChanged true"), callback.mEvents);
    }

    @Test
    public void anUnknownModeFromMs12IsDropped() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        mSettings.setCallback(callback);
        IMs12Callback ms12Callback = (IMs12Callback) mMs12.received("setCallback").get(0);
        ms12Callback.volumeLevelerChanged(3, 4);
        ms12Callback.virtualizerModeChanged(3);
        assertEquals(Collections.emptyList(), callback.mEvents);
    }

    @Test
    public void sinkDeviceTypeZeroStopsTheReplayOfItsSettings() throws Exception {
        mSettings.setDialogueEnhancerStrength(5);
        mSettings.setTuningFile("speaker:Movie");
        mSettings.setVirtualizerMode(DeviceType.SPEAKER, VirtualizerMode.ENABLE);
        String replayed = replay();
        assertTrue(replayed.contains("setDialogueEnhancerStrength[5]"));
        assertTrue(replayed.contains("setTuningFile[speaker:Movie]"));
        // SPEAKER goes as device type 0 and ENABLE as mode 1.
        assertTrue(replayed.contains("setVirtualizerMode[0, 1]"));

        // After sink type 0 these three settings leave the replay, while
        // setAllDialogueEnhancerStrength stays.
        mMs12.changeSink(0, 0, false);
        replayed = replay();
        assertFalse(replayed.contains("setDialogueEnhancerStrength"));
        assertFalse(replayed.contains("setTuningFile"));
        assertFalse(replayed.contains("setVirtualizerMode"));
        assertTrue(replayed.contains("setAllDialogueEnhancerStrength"));
    }
}
