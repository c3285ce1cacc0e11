/*
 * Every setter goes through set(), which records the values only when they are valid, so
 * received() shows the last accepted call, and logs the call, appending it to the diagnostics text
 * only between startDiagnostics and stopDiagnostics. Events go out through report(), which reads
 * the callback once and sends only when it is a 1.3 IMs12Callback, so a 1.0 callback gets none; a
 * failing callback is logged and otherwise ignored. Volume leveler events carry both the stored
 * mode and the stored strength, and tuning profiles are parsed from the stored file text on each
 * call.
 */
package com.zalsalin.android.audio.stubs;

import android.hidl.base.V1_0.IBase;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import vendor.dolby.ms12.V1_3.Feature;
import vendor.dolby.ms12.V1_3.IMs12;
import vendor.dolby.ms12.V1_3.IMs12Callback;

/**
 * Stand-in for the device's MS12 HAL (vendor.dolby.ms12@1.3::IMs12). It processes no audio. Each
 * setter keeps what it is sent and answers 0 when every value lies in this HAL's range for it (the
 * range that its get...Range call returns, or the codes that the setting has), else INVALID. The
 * changes that a real HAL reports go to the 1.3 callback that was set.
 *
 * Tuning data is plain text with one profile a line: the device type ("speaker" or "headphone"),
 * a colon and the profile name, as in "speaker:Movie".
 */
public class Ms12Hal extends Hal implements IMs12 {

    private static final String TAG = "Ms12Hal";

    /** The answer to a value outside its range, an empty tuning file or an unlisted profile. */
    public static final int INVALID = 1;
    /** The answer of getAvailableTuningProfiles while no tuning data is set. */
    public static final int NO_TUNING = 2;

    private static final String[] DEVICE_TYPES = {"speaker", "headphone"};
    private static final int[] DRC_STRENGTH = {0, 100};
    private static final int[] REFERENCE_LEVEL = {0, 127};
    private static final int[] DIALOGUE_ENHANCER = {0, 16};
    private static final int[] LEVELER_STRENGTH = {0, 10};
    private static final int[] REVERB = {0, 3};
    private static final int[] ANGLE = {5, 30};
    private static final int[] START_FREQUENCY = {20, 20000};
    private static final int[] SURROUND_BOOST = {0, 96};
    private static final int[] MIX_LEVEL = {-32, 32};
    private static final float[] GAIN = {-96f, 0f};
    private static final List<Integer> VIRTUALIZER_MODES = Arrays.asList(0, 1, 2);

    /** The Feature ids this HAL supports: all of them until a caller removes some. */
    public final Set<Integer> mSupportedFeatures = ConcurrentHashMap.newKeySet();

    private final Map<String, List<Object>> mReceived = new ConcurrentHashMap<>();
    private final StringBuffer mDiagnostics = new StringBuffer();
    private volatile boolean mIsDiagnosing = false;
    private volatile vendor.dolby.ms12.V1_0.IMs12Callback mCallback = null;
    private volatile String mTuningData = null;
    private volatile int mVolumeLevelerMode = 0;
    private volatile int mVolumeLevelerStrength = 0;

    public Ms12Hal() {
        for (int feature = Feature.AAC_PROGRAM_REFERENCE_LEVEL; feature <= Feature.TUNING_SPEAKER; feature++) {
            mSupportedFeatures.add(feature);
        }
    }

    /**
     * The values of the last call to method that this HAL accepted, or null if none was.
     */
    public List<Object> received(String method) {
        return mReceived.get(method);
    }

    /**
     * A new sink is connected: its device type, its highest output channel capability and whether
     * Atmos is decoded and rendered for it are reported.
     */
    public void changeSink(int deviceType, int channelCapability, boolean atmos) {
        log("changeSink" + Arrays.asList(deviceType, channelCapability, atmos));
        report(callback -> {
            callback.sinkDeviceTypeChanged(deviceType);
            callback.highestOutputChannelCapabilityChanged(channelCapability);
            callback.atmosDecodingAndRenderingChanged(atmos);
        });
    }

    private interface Event {
        void send(IMs12Callback callback) throws RemoteException;
    }

    private void report(Event event) {
        vendor.dolby.ms12.V1_0.IMs12Callback callback = mCallback;
        if (callback instanceof IMs12Callback) {
            try {
                event.send((IMs12Callback) callback);
            } catch (RemoteException e) {
                Log.e(TAG, "Callback failed: " + e);
            }
        }
    }

    private void log(String line) {
        Log.d(TAG, line);
        if (mIsDiagnosing) {
            mDiagnostics.append(line).append('\n');
        }
    }

    /**
     * Keeps the values of an accepted call, and answers 0 for it or INVALID.
     */
    private int set(boolean valid, String method, Object... values) {
        int result = valid ? 0 : INVALID;
        if (valid) {
            mReceived.put(method, Arrays.asList(values));
        }
        log(method + Arrays.asList(values) + " = " + result);
        return result;
    }

    private int[] range(String method, int[] range) {
        log(method + " = " + Arrays.toString(range));
        return range.clone();
    }

    private static boolean in(int[] range, int value) {
        return value >= range[0] && value <= range[1];
    }

    /** Whether value is one of the codes 0 to count - 1. */
    private static boolean code(int count, int value) {
        return value >= 0 && value < count;
    }

    private ArrayList<String> profiles(int deviceType) {
        ArrayList<String> profiles = new ArrayList<>();
        for (String line : mTuningData.split("\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equals(DEVICE_TYPES[deviceType])) {
                profiles.add(line.substring(colon + 1).trim());
            }
        }
        return profiles;
    }

    @Override
    public ArrayList<String> interfaceChain() {
        return new ArrayList<>(Arrays.asList(IMs12.kInterfaceName,
                vendor.dolby.ms12.V1_1.IMs12.kInterfaceName, "vendor.dolby.ms12@1.0::IMs12",
                IBase.kInterfaceName));
    }

    @Override
    public int setCallback(vendor.dolby.ms12.V1_0.IMs12Callback callback) {
        mCallback = callback;
        return set(true, "setCallback", callback);
    }

    @Override
    public int clearCallback() {
        mCallback = null;
        return set(true, "clearCallback");
    }

    @Override
    public int setBitstreamOutputChannelMode(int mode) {
        return set(code(2, mode), "setBitstreamOutputChannelMode", mode);
    }

    @Override
    public int lockBitstreamOutputToAtmos(boolean lock) {
        return set(true, "lockBitstreamOutputToAtmos", lock);
    }

    @Override
    public int allowAtmosBitstreamOutput(boolean allow) {
        return set(true, "allowAtmosBitstreamOutput", allow);
    }

    @Override
    public int setBitstreamPassthrough(boolean enabled) {
        int result = set(true, "setBitstreamPassthrough", enabled);
        report(callback -> callback.bitstreamPassthroughStatusChanged(enabled));
        return result;
    }

    @Override
    public int setStereoOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode, int downmixMode) {
        return set(in(DRC_STRENGTH, drcBoostStrength) && in(DRC_STRENGTH, drcCutStrength)
                && code(2, drcMode) && code(2, downmixMode),
                "setStereoOutputDrc", drcBoostStrength, drcCutStrength, drcMode, downmixMode);
    }

    @Override
    public int[] getDrcBoostStrengthStereoRange() {
        return range("getDrcBoostStrengthStereoRange", DRC_STRENGTH);
    }

    @Override
    public int[] getDrcCutStrengthStereoRange() {
        return range("getDrcCutStrengthStereoRange", DRC_STRENGTH);
    }

    @Override
    public int setMultichannelOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode) {
        return set(in(DRC_STRENGTH, drcBoostStrength) && in(DRC_STRENGTH, drcCutStrength)
                && code(2, drcMode),
                "setMultichannelOutputDrc", drcBoostStrength, drcCutStrength, drcMode);
    }

    @Override
    public int[] getDrcBoostStrengthMultichannelRange() {
        return range("getDrcBoostStrengthMultichannelRange", DRC_STRENGTH);
    }

    @Override
    public int[] getDrcCutStrengthMultichannelRange() {
        return range("getDrcCutStrengthMultichannelRange", DRC_STRENGTH);
    }

    @Override
    public int setSecondaryOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode, int downmixMode) {
        return set(in(DRC_STRENGTH, drcBoostStrength) && in(DRC_STRENGTH, drcCutStrength)
                && code(2, drcMode) && code(2, downmixMode),
                "setSecondaryOutputDrc", drcBoostStrength, drcCutStrength, drcMode, downmixMode);
    }

    @Override
    public int[] getDrcBoostStrengthSecondaryRange() {
        return range("getDrcBoostStrengthSecondaryRange", DRC_STRENGTH);
    }

    @Override
    public int[] getDrcCutStrengthSecondaryRange() {
        return range("getDrcCutStrengthSecondaryRange", DRC_STRENGTH);
    }

    @Override
    public int setAacProgramReferenceLevel(int level) {
        return set(in(REFERENCE_LEVEL, level), "setAacProgramReferenceLevel", level);
    }

    @Override
    public int[] getAacProgramReferenceLevelRange() {
        return range("getAacProgramReferenceLevelRange", REFERENCE_LEVEL);
    }

    @Override
    public int setAc4DialogueEnhancerStrength(int strength) {
        return set(in(DIALOGUE_ENHANCER, strength), "setAc4DialogueEnhancerStrength", strength);
    }

    @Override
    public int[] getAc4DialogueEnhancerStrengthRange() {
        return range("getAc4DialogueEnhancerStrengthRange", DIALOGUE_ENHANCER);
    }

    @Override
    public int setDialogueEnhancerStrength(int strength) {
        int result = set(in(DIALOGUE_ENHANCER, strength), "setDialogueEnhancerStrength", strength);
        if (result == 0) {
            report(callback -> callback.dialogueEnhancerChanged(strength > 0, strength));
        }
        return result;
    }

    @Override
    public int[] getDialogueEnhancerStrengthRange() {
        return range("getDialogueEnhancerStrengthRange", DIALOGUE_ENHANCER);
    }

    @Override
    public int setAllDialogueEnhancerStrength(int strength) {
        return set(in(DIALOGUE_ENHANCER, strength), "setAllDialogueEnhancerStrength", strength);
    }

    @Override
    public int[] getAllDialogueEnhancerStrengthRange() {
        return range("getAllDialogueEnhancerStrengthRange", DIALOGUE_ENHANCER);
    }

    /**
     * Sets the mode for a device type; mode is one of getSupportedVirtualizerModes.
     */
    @Override
    public int setVirtualizerMode(int deviceType, int mode) {
        int result = set(code(DEVICE_TYPES.length, deviceType) && VIRTUALIZER_MODES.contains(mode),
                "setVirtualizerMode", deviceType, mode);
        if (result == 0) {
            report(callback -> callback.virtualizerModeChanged(mode));
        }
        return result;
    }

    @Override
    public ArrayList<Integer> getSupportedVirtualizerModes() {
        log("getSupportedVirtualizerModes = " + VIRTUALIZER_MODES);
        return new ArrayList<>(VIRTUALIZER_MODES);
    }

    @Override
    public int setVolumeLevelerMode(int mode) {
        int result = set(code(3, mode), "setVolumeLevelerMode", mode);
        if (result == 0) {
            mVolumeLevelerMode = mode;
            report(callback -> callback.volumeLevelerChanged(mode, mVolumeLevelerStrength));
        }
        return result;
    }

    @Override
    public int setVolumeLevelerStrength(int strength) {
        int result = set(in(LEVELER_STRENGTH, strength), "setVolumeLevelerStrength", strength);
        if (result == 0) {
            mVolumeLevelerStrength = strength;
            report(callback -> callback.volumeLevelerChanged(mVolumeLevelerMode, strength));
        }
        return result;
    }

    @Override
    public int[] getVolumeLevelerStrengthRange() {
        return range("getVolumeLevelerStrengthRange", LEVELER_STRENGTH);
    }

    @Override
    public int setHeadphoneVirtualizerReverbStrength(int strength) {
        return set(in(REVERB, strength), "setHeadphoneVirtualizerReverbStrength", strength);
    }

    @Override
    public int[] getHeadphoneVirtualizerReverbStrengthRange() {
        return range("getHeadphoneVirtualizerReverbStrengthRange", REVERB);
    }

    @Override
    public int setSpeakerVirtualizerAngle(int angle) {
        return set(in(ANGLE, angle), "setSpeakerVirtualizerAngle", angle);
    }

    @Override
    public int[] getSpeakerVirtualizerAngleRange() {
        return range("getSpeakerVirtualizerAngleRange", ANGLE);
    }

    @Override
    public int setSpeakerVirtualizerStartFrequency(int start_freq) {
        return set(in(START_FREQUENCY, start_freq), "setSpeakerVirtualizerStartFrequency", start_freq);
    }

    @Override
    public int[] getSpeakerVirtualizerStartFrequencyRange() {
        return range("getSpeakerVirtualizerStartFrequencyRange", START_FREQUENCY);
    }

    @Override
    public int setVirtualizerSurroundBoostStrength(int boost) {
        int result = set(in(SURROUND_BOOST, boost), "setVirtualizerSurroundBoostStrength", boost);
        if (result == 0) {
            report(callback -> callback.virtualizerSurroundBoostChanged(boost));
        }
        return result;
    }

    @Override
    public int[] getVirtualizerSurroundBoostStrengthRange() {
        return range("getVirtualizerSurroundBoostStrengthRange", SURROUND_BOOST);
    }

    @Override
    public int isFeatureSupported(int feature) {
        int result = mSupportedFeatures.contains(feature) ? 0 : INVALID;
        log("isFeatureSupported(" + Feature.toString(feature) + ") = " + result);
        return result;
    }

    @Override
    public int setContinuousOutputOn(boolean flag) {
        return set(true, "setContinuousOutputOn", flag);
    }

    @Override
    public int setAudioDumpOn(boolean flag) {
        return set(true, "setAudioDumpOn", flag);
    }

    @Override
    public int setAudioDumpFileMode(int mode) {
        return set(code(2, mode), "setAudioDumpFileMode", mode);
    }

    @Override
    public int setPcmPlaybackStreamGain(float gain) {
        return set(gain >= GAIN[0] && gain <= GAIN[1], "setPcmPlaybackStreamGain", gain);
    }

    @Override
    public float[] getPcmPlaybackStreamGainRange() {
        log("getPcmPlaybackStreamGainRange = " + Arrays.toString(GAIN));
        return GAIN.clone();
    }

    /**
     * Takes the presentation mode (language or associated type), the associated type and the two
     * preferred languages.
     */
    @Override
    public int setAc4PresentationPreferences(int language, int role, String label_language, String label_description_language) {
        return set(code(2, language) && code(4, role) && label_language != null
                && label_description_language != null,
                "setAc4PresentationPreferences", language, role, label_language, label_description_language);
    }

    @Override
    public int setAc4MainAssociatedMixLevel(int type, int level) {
        return set(code(3, type) && in(MIX_LEVEL, level), "setAc4MainAssociatedMixLevel", type, level);
    }

    @Override
    public int[] getAc4MainAssociatedMixLevelRange() {
        return range("getAc4MainAssociatedMixLevelRange", MIX_LEVEL);
    }

    @Override
    public int setAssociatedMixingOn(boolean on) {
        return set(true, "setAssociatedMixingOn", on);
    }

    @Override
    public int setTuningFile(String file) {
        int result = set(file != null && !file.isEmpty(), "setTuningFile", file);
        if (result == 0) {
            mTuningData = file;
        }
        return result;
    }

    @Override
    public void getAvailableTuningProfiles(int deviceType, getAvailableTuningProfilesCallback _hidl_cb) {
        int result = mTuningData == null ? NO_TUNING : code(DEVICE_TYPES.length, deviceType) ? 0 : INVALID;
        ArrayList<String> profiles = result == 0 ? profiles(deviceType) : new ArrayList<>();
        log("getAvailableTuningProfiles(" + deviceType + ") = " + result + " " + profiles);
        _hidl_cb.onValues(result, profiles);
    }

    @Override
    public int setTuningProfile(int deviceType, String profile) {
        return set(mTuningData != null && code(DEVICE_TYPES.length, deviceType)
                && profiles(deviceType).contains(profile),
                "setTuningProfile", deviceType, profile);
    }

    @Override
    public void startDiagnostics() {
        mIsDiagnosing = true;
    }

    @Override
    public void stopDiagnostics() {
        mIsDiagnosing = false;
    }

    @Override
    public void clearDiagnostics() {
        mDiagnostics.setLength(0);
    }

    @Override
    public String getDiagnostics() {
        return mDiagnostics.toString();
    }
}
