package com.zalsalin.android.audio.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class IDolbyAudioServiceImplTest extends DeviceTest {

    private static final int ERROR = -1;

    @Test
    public void outputLevelsReachMs12AsWholeGroups() throws Exception {
        // The four stereo setters share one MS12 call, so each sends the whole group with the
        // others' cached values; the record holds all four only after the last.
        assertEquals(0, mSettings.setDrcBoostStrengthStereo(10));
        assertEquals(0, mSettings.setDrcCutStrengthStereo(20));
        assertEquals(0, mSettings.setDrcModeStereo(DrcMode.RF));
        assertEquals(0, mSettings.setDownmixMode(DownmixMode.LORO));
        // Order is boost, cut, DRC mode, downmix mode; RF and LORO both go as code 1.
        assertEquals(Arrays.asList(10, 20, 1, 1), mMs12.received("setStereoOutputDrc"));
        assertEquals(0, mSettings.setDrcBoostStrengthMultichannel(30));
        assertEquals(0, mSettings.setDrcCutStrengthMultichannel(40));
        assertEquals(0, mSettings.setDrcModeMultichannel(DrcMode.RF));
        // The multichannel group has no downmix mode.
        assertEquals(Arrays.asList(30, 40, 1), mMs12.received("setMultichannelOutputDrc"));
        assertEquals(0, mSettings.setDrcBoostStrengthSecondary(50));
        assertEquals(0, mSettings.setDrcCutStrengthSecondary(60));
        assertEquals(0, mSettings.setDrcModeSecondary(DrcMode.RF));
        assertEquals(0, mSettings.setDownmixModeSecondary(DownmixMode.LORO));
        assertEquals(Arrays.asList(50, 60, 1, 1), mMs12.received("setSecondaryOutputDrc"));
        assertEquals(0, mSettings.setAacProgramReferenceLevel(100));
        assertEquals(Arrays.asList(100), mMs12.received("setAacProgramReferenceLevel"));

        // Getters answer from the cached values in the service's enum types, not as MS12 codes.
        assertEquals(10, mSettings.getDrcBoostStrengthStereo());
        assertEquals(20, mSettings.getDrcCutStrengthStereo());
        assertEquals(DownmixMode.LORO, mSettings.getDownmixMode());
        assertEquals(DrcMode.RF, mSettings.getDrcModeStereo());
        assertEquals(30, mSettings.getDrcBoostStrengthMultichannel());
        assertEquals(40, mSettings.getDrcCutStrengthMultichannel());
        assertEquals(DrcMode.RF, mSettings.getDrcModeMultichannel());
        assertEquals(50, mSettings.getDrcBoostStrengthSecondary());
        assertEquals(60, mSettings.getDrcCutStrengthSecondary());
        assertEquals(DrcMode.RF, mSettings.getDrcModeSecondary());
        assertEquals(DownmixMode.LORO, mSettings.getDownmixModeSecondary());

        assertArrayEquals(mMs12.getDrcBoostStrengthStereoRange(), mSettings.getDrcBoostStrengthStereoRange());
        assertArrayEquals(mMs12.getDrcCutStrengthStereoRange(), mSettings.getDrcCutStrengthStereoRange());
        assertArrayEquals(mMs12.getDrcBoostStrengthMultichannelRange(), mSettings.getDrcBoostStrengthMultichannelRange());
        assertArrayEquals(mMs12.getDrcCutStrengthMultichannelRange(), mSettings.getDrcCutStrengthMultichannelRange());
        assertArrayEquals(mMs12.getDrcBoostStrengthSecondaryRange(), mSettings.getDrcBoostStrengthSecondaryRange());
        assertArrayEquals(mMs12.getDrcCutStrengthSecondaryRange(), mSettings.getDrcCutStrengthSecondaryRange());
        assertArrayEquals(mMs12.getAacProgramReferenceLevelRange(), mSettings.getAacProgramReferenceLevelRange());
    }

    @Test
    public void aValueMs12RefusesGivesErrorAndKeepsTheCachedValue() throws Exception {
        assertEquals(0, mSettings.setDrcCutStrengthStereo(20));
        int aboveRange = mSettings.getDrcBoostStrengthStereoRange()[1] + 1;
        assertEquals(ERROR, mSettings.setDrcBoostStrengthStereo(aboveRange));
        // The refused value is not cached, so the boost stays at its starting 0.
        assertEquals(0, mSettings.getDrcBoostStrengthStereo());
        // Refused calls are not recorded, so the record is still the cut setter's group, with 0
        // for boost, DRC mode and downmix mode.
        assertEquals(Arrays.asList(0, 20, 0, 0), mMs12.received("setStereoOutputDrc"));
        assertTrue(replay().contains("setStereoOutputDrc[0, 20, 0, 0]"));
    }

    @Test
    public void dialogueEnhancement() throws Exception {
        // Each dialogue enhancer strength goes to its own MS12 call unchanged, with no grouping.
        assertEquals(0, mSettings.setAc4DialogueEnhancerStrength(5));
        assertEquals(Arrays.asList(5), mMs12.received("setAc4DialogueEnhancerStrength"));
        assertEquals(0, mSettings.setAllDialogueEnhancerStrength(6));
        assertEquals(Arrays.asList(6), mMs12.received("setAllDialogueEnhancerStrength"));
        assertEquals(0, mSettings.setDialogueEnhancerStrength(7));
        assertEquals(Arrays.asList(7), mMs12.received("setDialogueEnhancerStrength"));
        assertArrayEquals(mMs12.getAc4DialogueEnhancerStrengthRange(), mSettings.getAc4DialogueEnhancerStrengthRange());
        assertArrayEquals(mMs12.getAllDialogueEnhancerStrengthRange(), mSettings.getAllDialogueEnhancerStrengthRange());
        assertArrayEquals(mMs12.getDialogueEnhancerStrengthRange(), mSettings.getDialogueEnhancerStrengthRange());
    }

    @Test
    public void virtualizerAndVolumeLeveler() throws Exception {
        assertArrayEquals(new VirtualizerMode[] {VirtualizerMode.DISABLE, VirtualizerMode.ENABLE,
                VirtualizerMode.ENABLE_FOR_ATMOS}, mSettings.getSupportedVirtualizerModes());
        assertEquals(0, mSettings.setVirtualizerMode(DeviceType.HEADPHONE, VirtualizerMode.ENABLE_FOR_ATMOS));
        // HEADPHONE goes as device type 1 and ENABLE_FOR_ATMOS as mode 2.
        assertEquals(Arrays.asList(1, 2), mMs12.received("setVirtualizerMode"));
        assertEquals(0, mSettings.setSpeakerVirtualizerAngle(10));
        assertEquals(Arrays.asList(10), mMs12.received("setSpeakerVirtualizerAngle"));
        assertEquals(0, mSettings.setSpeakerVirtualizerStartFrequency(200));
        assertEquals(Arrays.asList(200), mMs12.received("setSpeakerVirtualizerStartFrequency"));
        assertEquals(0, mSettings.setHeadphoneVirtualizerReverbStrength(2));
        assertEquals(Arrays.asList(2), mMs12.received("setHeadphoneVirtualizerReverbStrength"));
        assertEquals(0, mSettings.setVirtualizerSurroundBoostStrength(50));
        assertEquals(Arrays.asList(50), mMs12.received("setVirtualizerSurroundBoostStrength"));
        assertEquals(0, mSettings.setVolumeLevelerMode(VolumeLevelerMode.ENABLE_FOR_UNLEVELED));
        assertEquals(Arrays.asList(2), mMs12.received("setVolumeLevelerMode"));
        assertEquals(0, mSettings.setVolumeLevelerStrength(7));
        assertEquals(Arrays.asList(7), mMs12.received("setVolumeLevelerStrength"));

        assertArrayEquals(mMs12.getSpeakerVirtualizerAngleRange(), mSettings.getSpeakerVirtualizerAngleRange());
        assertArrayEquals(mMs12.getSpeakerVirtualizerStartFrequencyRange(), mSettings.getSpeakerVirtualizerStartFrequencyRange());
        assertArrayEquals(mMs12.getHeadphoneVirtualizerReverbStrengthRange(), mSettings.getHeadphoneVirtualizerReverbStrengthRange());
        assertArrayEquals(mMs12.getVirtualizerSurroundBoostStrengthRange(), mSettings.getVirtualizerSurroundBoostStrengthRange());
        assertArrayEquals(mMs12.getVolumeLevelerStrengthRange(), mSettings.getVolumeLevelerStrengthRange());
    }

    @Test
    public void ac4Presentation() throws Exception {
        // Each preferred language is sent through setAc4PresentationPreferences together with the
        // presentation mode and associated type, which go as 0 until set.
        assertEquals(0, mSettings.setAc4FirstPreferredLanguage("eng"));
        assertEquals(0, mSettings.setAc4SecondPreferredLanguage("fra"));
        assertEquals(Arrays.asList(0, 0, "eng", "fra"), mMs12.received("setAc4PresentationPreferences"));
        assertEquals(0, mSettings.setAc4PresentationMode(PresentationMode.ASSOCIATED_TYPE));
        assertEquals(0, mSettings.setAc4PresentationAssociatedType(PresentationAssociatedType.COMMENTARY));
        assertEquals(Arrays.asList(1, 3, "eng", "fra"), mMs12.received("setAc4PresentationPreferences"));
        assertEquals(0, mSettings.setAc4MainAssociatedMixLevel(MainAssociatedMixLevelType.MUTE_ASSOCIATED, -5));
        assertEquals(Arrays.asList(2, -5), mMs12.received("setAc4MainAssociatedMixLevel"));
        assertArrayEquals(mMs12.getAc4MainAssociatedMixLevelRange(), mSettings.getAc4MainAssociatedMixLevelRange());
        assertEquals(0, mSettings.setAssociatedMixingOn(true));
        assertEquals(Arrays.asList(true), mMs12.received("setAssociatedMixingOn"));
    }

    @Test
    public void outputAndBitstream() throws Exception {
        assertEquals(0, mSettings.setBitstreamPassthrough(true));
        assertEquals(Arrays.asList(true), mMs12.received("setBitstreamPassthrough"));
        assertEquals(0, mSettings.allowAtmosBitstreamOutput(false));
        assertEquals(Arrays.asList(false), mMs12.received("allowAtmosBitstreamOutput"));
        assertEquals(0, mSettings.setPcmPlaybackStreamGain(-6f));
        assertEquals(Arrays.asList(-6f), mMs12.received("setPcmPlaybackStreamGain"));
        // A tolerance of 0 makes the float ranges match exactly.
        assertArrayEquals(mMs12.getPcmPlaybackStreamGainRange(), mSettings.getPcmPlaybackStreamGainRange(), 0f);
        // Continuous output and audio dump are read back from the service, not from what MS12
        // received.
        assertEquals(0, mSettings.setContinuousOutputOn(false));
        assertFalse(mSettings.isContinuousOutputOn());
        assertEquals(0, mSettings.setAudioDumpOn(true));
        assertTrue(mSettings.isAudioDumpOn());
        assertEquals(0, mSettings.setAudioDumpFileMode(AudioDumpFileMode.APPEND));
        assertEquals(Arrays.asList(1), mMs12.received("setAudioDumpFileMode"));
        assertEquals(AudioDumpFileMode.APPEND, mSettings.getAudioDumpFileMode());
    }

    @Test
    public void restoringDefaultsResetsOnlyTheBitstreamDefaultsAndReplaysTheRest() throws Exception {
        // A plain Binder is the client token; the lock and channel mode below apply to that
        // registered client, and their results are not checked.
        IBinder client = new Binder();
        mSettings.register(client);
        mSettings.lockBitstreamOutputToAtmos(client, true);
        mSettings.setBitstreamOutputChannelMode(client, OutputChannelMode.FIVE_POINT_ONE);
        mSettings.allowAtmosBitstreamOutput(false);
        mSettings.setBitstreamPassthrough(true);
        mSettings.setAllDialogueEnhancerStrength(4);

        // The lock, channel mode and Atmos allowance come back at false, 0 and true though set
        // otherwise, while passthrough and the dialogue enhancer strength keep their set values.
        String replayed = replay();
        assertTrue(replayed.contains("lockBitstreamOutputToAtmos[false]"));
        assertTrue(replayed.contains("setBitstreamOutputChannelMode[0]"));
        assertTrue(replayed.contains("allowAtmosBitstreamOutput[true]"));
        assertTrue(replayed.contains("setBitstreamPassthrough[true]"));
        assertTrue(replayed.contains("setAllDialogueEnhancerStrength[4]"));
        // No call here sets the AAC reference level, yet the replay must carry a level of 92.
        assertTrue(replayed.contains("setAacProgramReferenceLevel[92]"));
    }

    @Test
    public void featuresAreAskedByMs12IdAndUnsupportedOnesAreNotReplayed() throws Exception {
        // Features are removed by MS12 id, so the service must ask MS12 with the vendor Feature of
        // the same name.
        mMs12.mSupportedFeatures.remove(vendor.dolby.ms12.V1_3.Feature.TUNING_SPEAKER);
        mMs12.mSupportedFeatures.remove(vendor.dolby.ms12.V1_3.Feature.VOLUME_LEVELER);
        assertFalse(mSettings.isFeatureSupported(Feature.TUNING_SPEAKER));
        assertTrue(mSettings.isFeatureSupported(Feature.TUNING_HEADPHONE));
        assertFalse(mSettings.isFeatureSupported(Feature.VOLUME_LEVELER));
        assertTrue(mSettings.isFeatureSupported(Feature.DIALOGUE_ENHANCER_ALL));

        String replayed = replay();
        // A setting whose feature MS12 lacks is left out of the replay; supported ones stay.
        assertFalse(replayed.contains("setVolumeLevelerMode"));
        assertTrue(replayed.contains("setAllDialogueEnhancerStrength"));
    }

    @Test
    public void tuningProfilesComeFromTheTuningFile() throws Exception {
        assertEquals(Collections.emptyList(), mSettings.getAvailableTuningProfiles(DeviceType.SPEAKER));
        assertEquals(ERROR, mSettings.setTuningFile(""));
        // One profile a line, type then colon then name; each type's profiles come back in file
        // order.
        assertEquals(0, mSettings.setTuningFile("speaker:Movie\nspeaker:Music\nheadphone:Night"));
        assertEquals(Arrays.asList("Movie", "Music"), mSettings.getAvailableTuningProfiles(DeviceType.SPEAKER));
        assertEquals(Arrays.asList("Night"), mSettings.getAvailableTuningProfiles(DeviceType.HEADPHONE));
        // Night is listed only for the headphone, so the speaker refuses it.
        assertEquals(ERROR, mSettings.setTuningProfile(DeviceType.SPEAKER, "Night"));
        assertEquals(0, mSettings.setTuningProfile(DeviceType.HEADPHONE, "Night"));
        assertEquals(Arrays.asList(1, "Night"), mMs12.received("setTuningProfile"));
        assertTrue(replay().contains("setTuningProfile[1, Night]"));

        // A new file clears the chosen profile.
        assertEquals(0, mSettings.setTuningFile("speaker:Sport"));
        String replayed = replay();
        assertTrue(replayed.contains("setTuningFile[speaker:Sport]"));
        assertFalse(replayed.contains("setTuningProfile"));
    }

    @Test
    public void diagnosticsRecordOnlyWhileStarted() throws Exception {
        mSettings.startDiagnostics();
        mSettings.setDrcBoostStrengthStereo(10);
        mSettings.stopDiagnostics();
        mSettings.setDrcBoostStrengthStereo(20);
        String diagnostics = mSettings.getDiagnostics();
        assertTrue(diagnostics.contains("setStereoOutputDrc[10, 0, 0, 0]"));
        assertFalse(diagnostics.contains("setStereoOutputDrc[20"));
        mSettings.clearDiagnostics();
        assertEquals("", mSettings.getDiagnostics());
    }
}
