/*
 * Fronts an IMs12 service with a binder interface that accepts typed enum values, turns them into
 * the integer codes IMs12 expects, forwards each change, and keeps every accepted value in a
 * field. Getters answer from those fields, and updateMs12State replays the whole cached
 * configuration, checking isFeatureSupported before each optional part. MS12Callback receives
 * events from IMs12, updates some cached fields and relays the events to the one client callback
 * held in mCallback. Every call into IMs12 goes through getMs12, which reads the reference that
 * setMs12 gave to the client manager. Calls that take an IBinder client are first passed to the
 * client manager's validate.
 */
package com.zalsalin.android.audio.service;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import vendor.dolby.ms12.V1_3.IMs12;
import vendor.dolby.ms12.V1_3.IMs12Callback;

/**
 * Binder stub that serves both the remote interface and IDolbyAudioServiceState. Except for
 * setMs12, the public methods are synchronized, so a cached field and the IMs12 call that sets it
 * change together with respect to other callers.
 */
public class IDolbyAudioServiceImpl extends IDolbyAudioService.Stub
        implements IDolbyAudioServiceState {
    // Maps each feature to the MS12 feature id
    private final static Map<Feature, Integer> FEATURE_MAP = new HashMap<Feature, Integer>() {{
        // isFeatureSupported reports any Feature missing from this map as unsupported without
        // asking IMs12. A new Feature constant therefore needs an entry here before
        // updateMs12State will ever replay it.
        put(Feature.AAC_PROGRAM_REFERENCE_LEVEL, vendor.dolby.ms12.V1_3.Feature.AAC_PROGRAM_REFERENCE_LEVEL);
        put(Feature.AC4_DIALOGUE_ENHANCER, vendor.dolby.ms12.V1_3.Feature.AC4_DIALOGUE_ENHANCER);
        put(Feature.AC4_MAIN_ASSOCIATED_MIX_LEVEL, vendor.dolby.ms12.V1_3.Feature.AC4_MAIN_ASSOCIATED_MIX_LEVEL);
        put(Feature.AC4_PRESENTATION_PREFERENCE, vendor.dolby.ms12.V1_3.Feature.AC4_PRESENTATION_PREFERENCE);
        put(Feature.ASSOCIATED_MIXING, vendor.dolby.ms12.V1_3.Feature.ASSOCIATED_MIXING);
        put(Feature.ATMOS_INDICATOR, vendor.dolby.ms12.V1_3.Feature.ATMOS_INDICATOR);
        put(Feature.BITSTREAM_OUTPUT_ATMOS_ALLOW, vendor.dolby.ms12.V1_3.Feature.BITSTREAM_OUTPUT_ATMOS_ALLOW);
        put(Feature.BITSTREAM_OUTPUT_ATMOS_LOCK, vendor.dolby.ms12.V1_3.Feature.BITSTREAM_OUTPUT_ATMOS_LOCK);
        put(Feature.BITSTREAM_OUTPUT_CHANNEL_MODE, vendor.dolby.ms12.V1_3.Feature.BITSTREAM_OUTPUT_CHANNEL_MODE);
        put(Feature.BITSTREAM_PASSTHROUGH, vendor.dolby.ms12.V1_3.Feature.BITSTREAM_PASSTHROUGH);
        put(Feature.DIALOGUE_ENHANCER, vendor.dolby.ms12.V1_3.Feature.DIALOGUE_ENHANCER);
        put(Feature.DIALOGUE_ENHANCER_ALL, vendor.dolby.ms12.V1_3.Feature.DIALOGUE_ENHANCER_ALL);
        put(Feature.DOWNMIX_MODE, vendor.dolby.ms12.V1_3.Feature.DOWNMIX_MODE);
        put(Feature.DOWNMIX_MODE_SECONDARY, vendor.dolby.ms12.V1_3.Feature.DOWNMIX_MODE_SECONDARY);
        put(Feature.DRC_BOOST_STRENGTH_MULTICHANNEL, vendor.dolby.ms12.V1_3.Feature.DRC_BOOST_STRENGTH_MULTICHANNEL);
        put(Feature.DRC_BOOST_STRENGTH_SECONDARY, vendor.dolby.ms12.V1_3.Feature.DRC_BOOST_STRENGTH_SECONDARY);
        put(Feature.DRC_BOOST_STRENGTH_STEREO, vendor.dolby.ms12.V1_3.Feature.DRC_BOOST_STRENGTH_STEREO);
        put(Feature.DRC_CUT_STRENGTH_MULTICHANNEL, vendor.dolby.ms12.V1_3.Feature.DRC_CUT_STRENGTH_MULTICHANNEL);
        put(Feature.DRC_CUT_STRENGTH_SECONDARY, vendor.dolby.ms12.V1_3.Feature.DRC_CUT_STRENGTH_SECONDARY);
        put(Feature.DRC_CUT_STRENGTH_STEREO, vendor.dolby.ms12.V1_3.Feature.DRC_CUT_STRENGTH_STEREO);
        put(Feature.DRC_MODE_MULTICHANNEL, vendor.dolby.ms12.V1_3.Feature.DRC_MODE_MULTICHANNEL);
        put(Feature.DRC_MODE_SECONDARY, vendor.dolby.ms12.V1_3.Feature.DRC_MODE_SECONDARY);
        put(Feature.DRC_MODE_STEREO, vendor.dolby.ms12.V1_3.Feature.DRC_MODE_STEREO);
        put(Feature.OUTPUT_CHANNEL_CAPABILITY_INDICATOR, vendor.dolby.ms12.V1_3.Feature.OUTPUT_CHANNEL_CAPABILITY_INDICATOR);
        put(Feature.OUTPUT_SECONDARY, vendor.dolby.ms12.V1_3.Feature.OUTPUT_SECONDARY);
        put(Feature.TUNING_HEADPHONE, vendor.dolby.ms12.V1_3.Feature.TUNING_HEADPHONE);
        put(Feature.TUNING_SPEAKER, vendor.dolby.ms12.V1_3.Feature.TUNING_SPEAKER);
        put(Feature.VIRTUALIZER, vendor.dolby.ms12.V1_3.Feature.VIRTUALIZER);
        put(Feature.VIRTUALIZER_HEADPHONE_REVERB, vendor.dolby.ms12.V1_3.Feature.VIRTUALIZER_HEADPHONE_REVERB);
        put(Feature.VIRTUALIZER_SPEAKER_ANGLE, vendor.dolby.ms12.V1_3.Feature.VIRTUALIZER_SPEAKER_ANGLE);
        put(Feature.VIRTUALIZER_SPEAKER_START_FREQUENCY, vendor.dolby.ms12.V1_3.Feature.VIRTUALIZER_SPEAKER_START_FREQUENCY);
        put(Feature.VIRTUALIZER_SURROUND_BOOST, vendor.dolby.ms12.V1_3.Feature.VIRTUALIZER_SURROUND_BOOST);
        put(Feature.VOLUME_LEVELER, vendor.dolby.ms12.V1_3.Feature.VOLUME_LEVELER);
    }};
    private static final String TAG = "IDolbyAudioServiceImpl";
    /**
     * Each IMs12 result is compared only against SUCCESS (0). Any other value, not just -1, counts
     * as failure and is reported to callers as ERROR.
     */
    private static final int SUCCESS = 0;
    private static final int ERROR = -1;
    /**
     * Created in the constructor with this instance. It holds the IMs12 reference that getMs12
     * returns and tracks the registered client that validate and isClientRegistered check.
     */
    private DolbyAudioServiceClientManager mClientManager = null;
    /**
     * The single client callback. setCallback replaces it and clearCallback sets it to null. Every
     * notification path checks it for null and sends nothing when it is null.
     */
    private IDolbyAudioServiceCallback mCallback = null;
    /**
     * One instance, registered with IMs12 both in setMs12 and in setCallback, so IMs12 always
     * reports to the same object.
     */
    private MS12Callback mMS12Callback = new MS12Callback();
    /**
     * The fields from here down cache the last value that IMs12 accepted. Getters read them and
     * updateMs12State resends them. The initializers, and 0 for ints without one, are what
     * updateMs12State sends when no setter has succeeded yet.
     */
    private OutputChannelMode mOutputChannelMode = OutputChannelMode.AUTO;
    private boolean mAllowAtmosBitstreamOutput;
    private boolean mLockBitstreamOutputToAtmos;
    private boolean mIsAssociatedMixingOn;
    private DeviceType mOutputDeviceType = DeviceType.SPEAKER;
    private VirtualizerMode mVirtualizerMode = VirtualizerMode.DISABLE;
    private VolumeLevelerMode mVolumeLevelerMode = VolumeLevelerMode.DISABLE;
    private boolean mBitstreamPassthroughEnabled = false;
    private DownmixMode mDownmixMode = DownmixMode.LTRT;
    private DownmixMode mDownmixModeSecondary = DownmixMode.LTRT;
    private DrcMode mDrcModeStereo = DrcMode.LINE;
    private DrcMode mDrcModeSecondary = DrcMode.LINE;
    private DrcMode mDrcModeMultichannel = DrcMode.LINE;
    private int mDrcBoostStrengthMultichannel;
    private int mDrcCutStrengthMultichannel;
    private int mDrcBoostStrengthSecondary;
    private int mDrcCutStrengthSecondary;
    private int mDrcBoostStrengthStereo;
    private int mDrcCutStrengthStereo;
    private int mAacProgramReferenceLevel;
    private int mAc4DialogueEnhancerStrength;
    private int mAllDialogueEnhancerStrength;
    private int mDialogueEnhancerStrength;
    private int mHeadphoneReverbStrength;
    private int mSpeakerAngle;
    private int mSpeakerStartFrequency;
    private int mSurroundBoostStrength;
    private int mVolumeLevelerStrength;
    private String mAc4FirstPreferredLanguage = "";
    private String mAc4SecondPreferredLanguage = "";
    private PresentationMode mPresentationMode = PresentationMode.LANGUAGE;
    private PresentationAssociatedType mPresentationAssociatedType = PresentationAssociatedType.NONE;
    private boolean mIsAudioDumpOn = false;
    private AudioDumpFileMode mAudioDumpFileMode = AudioDumpFileMode.WRITE;
    private boolean mIsContinuousOutputOn = true;
    private String mTuningData = "";
    private DeviceType mTuningDeviceType = DeviceType.SPEAKER;
    private String mTuningProfile = "";
    private int mMixLevel;
    private MainAssociatedMixLevelType mMixLevelType = MainAssociatedMixLevelType.NORMAL;
    /**
     * Written only by MS12Callback.highestOutputChannelCapabilityChanged from codes 0, 1 and 2,
     * and sent to the client by notifyHighestOutputChannelCapability.
     */
    OutputChannelCapability mHighestOutputChannelCapability = OutputChannelCapability.STEREO;
    /**
     * The passthrough state that IMs12 reports. It is kept apart from
     * mBitstreamPassthroughEnabled, which holds the setting this service requested.
     */
    private boolean mIsBitstreamPassthroughActive = false;
    /**
     * These three flags become true when their setters succeed, and are cleared by
     * sinkDeviceTypeChanged with code 0. updateMs12State replays the dialogue enhancer strength,
     * the virtualizer mode and the tuning file only while the matching flag is set.
     */
    private boolean mIsDialogueEnhancerSet = false;
    private boolean mIsTuningFileSet = false;
    private boolean mIsVirtualizerSet = false;

    /**
     * No IMs12 call happens here. The defaults set by setDefaultState reach IMs12 only when
     * restoreDefaultState or updateMs12State runs later.
     */
    public IDolbyAudioServiceImpl(DolbyAudioEventListener listener) {
        Log.d(TAG, "IDolbyAudioServiceImpl contructor");
        mClientManager = new DolbyAudioServiceClientManager(this, listener);
        setDefaultState();
    }

    @Override
    public void setMs12(IMs12 ms12) {
        mClientManager.setMs12(ms12);
        try {
            ms12.setCallback(mMS12Callback);
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to set MS12Callback object onto IMs12 service: " + e);
        }
    }

    @Override
    public synchronized IMs12 getMs12() throws RemoteException {
        return mClientManager.getMs12();
    }

    /**
     * Only the three bitstream output fields are reset; every other cached value is kept.
     * mAllowAtmosBitstreamOutput has no initializer, so this call from the constructor is what
     * makes it start as true.
     */
    private void setDefaultState() {
        mOutputChannelMode = OutputChannelMode.AUTO;
        mAllowAtmosBitstreamOutput = true;
        mLockBitstreamOutputToAtmos = false;
    }

    @Override
    public synchronized void restoreDefaultState() throws RemoteException {
        Log.d(TAG, "Setting MS12 values to defaults");
        setDefaultState();
        updateMs12State();
    }

    @Override
    public synchronized void updateMs12State() throws RemoteException {
        if (isFeatureSupported(Feature.BITSTREAM_OUTPUT_ATMOS_LOCK)) {
            getMs12().lockBitstreamOutputToAtmos(mLockBitstreamOutputToAtmos);
        }
        if (isFeatureSupported(Feature.BITSTREAM_OUTPUT_CHANNEL_MODE)) {
            getMs12().setBitstreamOutputChannelMode(getOutputChannelMode(mOutputChannelMode));
        }
        if (isFeatureSupported(Feature.BITSTREAM_OUTPUT_ATMOS_ALLOW)) {
            getMs12().allowAtmosBitstreamOutput(mAllowAtmosBitstreamOutput);
        }
        if (isFeatureSupported(Feature.BITSTREAM_PASSTHROUGH)) {
            getMs12().setBitstreamPassthrough(mBitstreamPassthroughEnabled);
        }
        // The enum-to-code conversions are computed once here and reused by the calls below.
        int downmixMode = getDownmixMode(mDownmixMode);
        int downmixModeSecondary = getDownmixMode(mDownmixModeSecondary);
        // LINE maps to 0 and any other DrcMode maps to 1, the same rule that getDrcMode uses.
        int drcModeStereo = mDrcModeStereo == DrcMode.LINE ? 0 : 1;
        int drcModeSecondary = mDrcModeSecondary == DrcMode.LINE ? 0 : 1;
        int drcModeMultichannel = mDrcModeMultichannel == DrcMode.LINE ? 0 : 1;
        // A stored 0, which is the value before any successful setAacProgramReferenceLevel, is
        // sent as 92. For example, an unset field sends 92, while a stored 80 is sent as 80.
        int programReferenceLevel =
                mAacProgramReferenceLevel == 0 ? 92 : mAacProgramReferenceLevel;
        int presentationMode = mPresentationMode == PresentationMode.LANGUAGE ? 0 : 1;
        int presentationAssociatedType = getPresentationAssociatedType(mPresentationAssociatedType);

        // Stereo and multichannel DRC are sent without a feature check. Downmix mode travels
        // inside the stereo and secondary DRC calls, so one call carries boost, cut, DRC mode and
        // downmix together.
        getMs12().setStereoOutputDrc(mDrcBoostStrengthStereo, mDrcCutStrengthStereo, drcModeStereo, downmixMode);
        // The secondary DRC call is made if any one of these five secondary features is reported
        // supported.
        if (isFeatureSupported(Feature.OUTPUT_SECONDARY) ||
                isFeatureSupported(Feature.DRC_BOOST_STRENGTH_SECONDARY) ||
                isFeatureSupported(Feature.DRC_CUT_STRENGTH_SECONDARY) ||
                isFeatureSupported(Feature.DRC_MODE_SECONDARY) ||
                isFeatureSupported(Feature.DOWNMIX_MODE_SECONDARY)) {
            getMs12().setSecondaryOutputDrc(mDrcBoostStrengthSecondary, mDrcCutStrengthSecondary, drcModeSecondary, downmixModeSecondary);
        }
        getMs12().setMultichannelOutputDrc(mDrcBoostStrengthMultichannel, mDrcCutStrengthMultichannel, drcModeMultichannel);
        if (isFeatureSupported(Feature.AAC_PROGRAM_REFERENCE_LEVEL)) {
            getMs12().setAacProgramReferenceLevel(programReferenceLevel);
        }
        if (isFeatureSupported(Feature.AC4_DIALOGUE_ENHANCER)) {
            getMs12().setAc4DialogueEnhancerStrength(mAc4DialogueEnhancerStrength);
        }
        // The mode is replayed only after a successful setVirtualizerMode that no
        // sinkDeviceTypeChanged(0) has cleared since. The parameter block below depends only on
        // mVirtualizerMode, which virtualizerModeChanged from IMs12 can also change.
        if (isFeatureSupported(Feature.VIRTUALIZER) && mIsVirtualizerSet) {
            getMs12().setVirtualizerMode(getDeviceType(mOutputDeviceType), getVirtualizerMode(mVirtualizerMode));
        }
        if (mVirtualizerMode != VirtualizerMode.DISABLE) {
            // The cached output device type decides which parameters are sent: speaker angle and
            // start frequency for SPEAKER, reverb strength for HEADPHONE, and nothing
            // device-specific for any other value. Surround boost is sent in every case.
            switch (mOutputDeviceType) {
                case SPEAKER:
                    if (isFeatureSupported(Feature.VIRTUALIZER_SPEAKER_ANGLE)) {
                        getMs12().setSpeakerVirtualizerAngle(mSpeakerAngle);
                    }
                    if (isFeatureSupported(Feature.VIRTUALIZER_SPEAKER_START_FREQUENCY)) {
                        getMs12().setSpeakerVirtualizerStartFrequency(mSpeakerStartFrequency);
                    }
                    break;
                case HEADPHONE:
                    if (isFeatureSupported(Feature.VIRTUALIZER_HEADPHONE_REVERB)) {
                        getMs12().setHeadphoneVirtualizerReverbStrength(mHeadphoneReverbStrength);
                    }
                    break;
            }
            if (isFeatureSupported(Feature.VIRTUALIZER_SURROUND_BOOST)) {
                getMs12().setVirtualizerSurroundBoostStrength(mSurroundBoostStrength);
            }
        }
        // The leveler mode is sent whenever the feature is supported. The strength is sent only
        // when that mode is not DISABLE.
        if (isFeatureSupported(Feature.VOLUME_LEVELER)) {
            getMs12().setVolumeLevelerMode(getVolumeLevelerMode(mVolumeLevelerMode));
            if (mVolumeLevelerMode != VolumeLevelerMode.DISABLE) {
                getMs12().setVolumeLevelerStrength(mVolumeLevelerStrength);
            }
        }
        // Presentation mode, associated type and both languages always go together in one call,
        // using the codes computed above.
        if (isFeatureSupported(Feature.AC4_PRESENTATION_PREFERENCE)) {
            getMs12().setAc4PresentationPreferences(presentationMode, presentationAssociatedType, mAc4FirstPreferredLanguage, mAc4SecondPreferredLanguage);
        }
        if (isFeatureSupported(Feature.ASSOCIATED_MIXING)) {
            getMs12().setAssociatedMixingOn(mIsAssociatedMixingOn);
        }
        if (isFeatureSupported(Feature.DIALOGUE_ENHANCER) && mIsDialogueEnhancerSet) {
            getMs12().setDialogueEnhancerStrength(mDialogueEnhancerStrength);
        }
        if (isFeatureSupported(Feature.DIALOGUE_ENHANCER_ALL)) {
            getMs12().setAllDialogueEnhancerStrength(mAllDialogueEnhancerStrength);
        }
        // Replays the tuning file only when the cached data is non-empty and mIsTuningFileSet is
        // true. setTuningFile clears the profile, so a profile is resent only if setTuningProfile
        // succeeded after the last successful setTuningFile.
        if (isFeatureSupported(Feature.TUNING_HEADPHONE) ||
                isFeatureSupported(Feature.TUNING_SPEAKER)) {
            if (!mTuningData.isEmpty() && mIsTuningFileSet) {
                getMs12().setTuningFile(mTuningData);
                if (!mTuningProfile.isEmpty()) {
                    getMs12().setTuningProfile(getDeviceType(mTuningDeviceType), mTuningProfile);
                }
            }
        }
        if (isFeatureSupported(Feature.AC4_MAIN_ASSOCIATED_MIX_LEVEL)) {
            getMs12().setAc4MainAssociatedMixLevel(getMainAssociatedMixLevelType(mMixLevelType), mMixLevel);
        }
    }

    /**
     * HEADPHONE maps to 1, and every other DeviceType maps to 0.
     */
    private int getDeviceType(DeviceType deviceType) {
        int deviceTypeInt = 0;
        switch (deviceType) {
            case HEADPHONE:
                deviceTypeInt = 1;
                break;
        }
        return deviceTypeInt;
    }

    /**
     * MUTE_MAIN maps to 1 and MUTE_ASSOCIATED maps to 2. Any other type, such as the default
     * NORMAL, maps to 0.
     */
    private int getMainAssociatedMixLevelType(MainAssociatedMixLevelType mixType) {
        int mixLevelType = 0;
        switch (mixType) {
            case MUTE_ASSOCIATED:
                mixLevelType = 2;
                break;
            case MUTE_MAIN:
                mixLevelType = 1;
                break;
        }
        return mixLevelType;
    }

    /**
     * FIVE_POINT_ONE maps to 1, and any other mode, such as AUTO, maps to 0.
     */
    private int getOutputChannelMode(OutputChannelMode outputChannelMode) {
        int outputChannelType = 0;
        switch (outputChannelMode) {
            case FIVE_POINT_ONE:
                outputChannelType = 1;
                break;
        }
        return outputChannelType;
    }

    /**
     * LTRT maps to 0, LORO maps to 1, and any other DownmixMode maps to 2.
     */
    private int getDownmixMode(DownmixMode downmixMode) {
        return downmixMode == DownmixMode.LTRT ? 0 : downmixMode == DownmixMode.LORO ? 1 : 2;
    }

    private int getDrcMode(DrcMode drcMode) {
        return drcMode == DrcMode.LINE ? 0 : 1;
    }

    /**
     * ENABLE maps to 1, ENABLE_FOR_ATMOS maps to 2, and anything else maps to 0. This is the
     * reverse of the decoding in virtualizerModeChanged and getSupportedVirtualizerModes.
     */
    private int getVirtualizerMode(VirtualizerMode virtualizerMode) {
        int virtualizerModeType = 0;
        switch (virtualizerMode) {
            case ENABLE:
                virtualizerModeType = 1;
                break;
            case ENABLE_FOR_ATMOS:
                virtualizerModeType = 2;
                break;
        }
        return virtualizerModeType;
    }

    /**
     * ENABLE maps to 1, ENABLE_FOR_UNLEVELED maps to 2, and anything else maps to 0. This is the
     * reverse of the decoding in volumeLevelerChanged.
     */
    private int getVolumeLevelerMode(VolumeLevelerMode volumeLevelerMode) {
        int mode = 0;
        switch (volumeLevelerMode) {
            case ENABLE:
                mode = 1;
                break;
            case ENABLE_FOR_UNLEVELED:
                mode = 2;
                break;
        }
        return mode;
    }

    /**
     * VISUALLY_IMPAIRED maps to 1, HEARING_IMPAIRED to 2 and COMMENTARY to 3. Every other type,
     * including the default NONE, maps to 0.
     */
    private int getPresentationAssociatedType(PresentationAssociatedType type) {
        int preferenceTypeInt;
        switch (type) {
            case VISUALLY_IMPAIRED:
                preferenceTypeInt = 1;
                break;
            case HEARING_IMPAIRED:
                preferenceTypeInt = 2;
                break;
            case COMMENTARY:
                preferenceTypeInt = 3;
                break;
            default:
                preferenceTypeInt = 0;
        }
        return preferenceTypeInt;
    }

    /**
     * Selects which of the two cached language slots setAc4PreferredLanguage replaces.
     */
    private enum LanguagePreferenceType {
        FIRST_LANGUAGE,
        SECOND_LANGUAGE
    }

    /**
     * IMs12 only takes the whole preference tuple, so the tuple is rebuilt from the cache with one
     * language swapped. Both cached languages are written back only on success. For example, with
     * first "eng" and second "fra", SECOND_LANGUAGE with "deu" sends ("eng", "deu"); if that call
     * fails, the cache still holds "eng" and "fra".
     */
    private int setAc4PreferredLanguage(LanguagePreferenceType languagePreferenceType, String language) throws RemoteException {
        int presentationMode = mPresentationMode == PresentationMode.LANGUAGE ? 0 : 1;
        int presentationAssociatedType = getPresentationAssociatedType(mPresentationAssociatedType);
        String firstLanguage = mAc4FirstPreferredLanguage;
        String secondLanguage = mAc4SecondPreferredLanguage;

        switch (languagePreferenceType) {
            case SECOND_LANGUAGE:
                secondLanguage = language;
                break;
            case FIRST_LANGUAGE:
                firstLanguage = language;
                break;
        }

        if (getMs12().setAc4PresentationPreferences(presentationMode, presentationAssociatedType,
                firstLanguage, secondLanguage) == SUCCESS) {
            mAc4FirstPreferredLanguage = firstLanguage;
            mAc4SecondPreferredLanguage = secondLanguage;
            return SUCCESS;
        }
        return ERROR;
    }

    /**
     * Receives events from IMs12. These methods are not synchronized. Most of them copy mCallback
     * into a local variable, so the null check and the relay use the same reference.
     */
    public class MS12Callback extends IMs12Callback.Stub {

        @Override
        public void atmosDecodingAndRenderingChanged(boolean active) {
            IDolbyAudioServiceCallback callback = mCallback;
            if (callback != null) {
                Log.d(TAG, "ATMOS: isDecodingAndRenderingAtmos = " + active);
                try {
                    callback.atmosDecodingAndRenderingChanged(active);
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to invoke IDolbyAudioServiceCallback: " + e);
                }
            }
        }

        @Override
        public void highestOutputChannelCapabilityChanged(int value) {
            if (mCallback != null) {
                Log.d(TAG, "highestOutputChannelCapability = " + value);
                switch (value) {
                    case 0:
                        mHighestOutputChannelCapability = OutputChannelCapability.STEREO;
                        break;
                    case 1:
                        mHighestOutputChannelCapability = OutputChannelCapability.SURROUND;
                        break;
                    case 2:
                        mHighestOutputChannelCapability = OutputChannelCapability.ATMOS;
                        break;
                }
                notifyHighestOutputChannelCapability();
            }
        }

        @Override
        public void dialogueEnhancerChanged(boolean enabled, int strength) {
            IDolbyAudioServiceCallback callback = mCallback;
            if (callback != null) {
                Log.d(TAG, "dialogueEnhancerChanged: enable = " + enabled + ", strength = " + strength);
                try {
                    callback.dialogueEnhancerChanged(enabled, strength);
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to invoke IDialogueEnhancerListener: " + e);
                }
            }
        }

        @Override
        public void volumeLevelerChanged(int mode, int strength) {
            IDolbyAudioServiceCallback callback = mCallback;
            if (callback != null) {
                Log.d(TAG, "volumeLevelerChanged: mode = " + mode + ", strength = " + strength);
                try {
                    VolumeLevelerMode volumeLevelerMode = VolumeLevelerMode.DISABLE;
                    switch (mode) {
                        case 0:
                            volumeLevelerMode = VolumeLevelerMode.DISABLE;
                            break;
                        case 1:
                            volumeLevelerMode = VolumeLevelerMode.ENABLE;
                            break;
                        case 2:
                            volumeLevelerMode = VolumeLevelerMode.ENABLE_FOR_UNLEVELED;
                            break;
                        default:
                            Log.e(TAG, "Unknown Volume Leveler mode");
                            return;
                    }
                    callback.volumeLevelerChanged(volumeLevelerMode, strength);
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to invoke IVolumeLevelerListener: " + e);
                }
            }
        }

        @Override
        public void virtualizerModeChanged(int mode) {
            IDolbyAudioServiceCallback callback = mCallback;
            if (callback != null) {
                Log.d(TAG, "virtualizerModeChanged: mode = " + mode);
                try {
                    VirtualizerMode virtualizerMode = VirtualizerMode.DISABLE;
                    switch (mode) {
                        case 0:
                            virtualizerMode = VirtualizerMode.DISABLE;
                            break;
                        case 1:
                            virtualizerMode = VirtualizerMode.ENABLE;
                            break;
                        case 2:
                            virtualizerMode = VirtualizerMode.ENABLE_FOR_ATMOS;
                            break;
                        default:
                            Log.e(TAG, "Unknown Virtualizer mode");
                            return;
                    }
                    mVirtualizerMode = virtualizerMode;
                    callback.virtualizerModeChanged(virtualizerMode);
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to invoke virtualizerModeChanged callback: " + e);
                }
            }
        }

        @Override
        public void virtualizerSurroundBoostChanged(int strength) {
            IDolbyAudioServiceCallback callback = mCallback;
            if (callback != null) {
                Log.d(TAG, "virtualizerSurroundBoostChanged: strength = " + strength);
                try {
                    mSurroundBoostStrength = strength;
                    callback.virtualizerSurroundBoostChanged(strength);
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to invoke virtualizerSurroundBoostChanged callback: " + e);
                }
            }
        }

        @Override
        public void bitstreamPassthroughStatusChanged(boolean status) {
            mIsBitstreamPassthroughActive = status;
            notifyBitstreamPassthroughActiveState();
        }

        @Override
        public void sinkDeviceTypeChanged(int deviceType) {
            Log.d(TAG, "sinkDeviceTypeChanged to: " + deviceType);
            if (deviceType == 0) {
                mIsDialogueEnhancerSet = false;
                mIsTuningFileSet = false;
                mIsVirtualizerSet = false;
            }
        }
    }

    @Override
    public synchronized void register(IBinder client) throws RemoteException {
        Log.d(TAG, "register()");
        mClientManager.register(client);
        if (mCallback != null) {
            mCallback.ac4DialogueEnhancerControlChanged(false);
        }
    }

    @Override
    public synchronized void deregister(IBinder client) throws RemoteException {
        Log.d(TAG, "deregister()");
        mClientManager.deregister(client);
        if (mCallback != null) {
            mCallback.ac4DialogueEnhancerControlChanged(true);
        }
    }

    @Override
    public synchronized void setCallback(IDolbyAudioServiceCallback callback) throws RemoteException {
        Log.d(TAG, "setCallback()");
        mCallback = callback;
        getMs12().setCallback(mMS12Callback);
    }

    @Override
    public synchronized void clearCallback() throws RemoteException {
        Log.d(TAG, "clearCallback()");
        mCallback = null;
    }

    @Override
    public synchronized int setBitstreamPassthrough(boolean enabled) throws RemoteException {
        Log.d(TAG, "setBitstreamPassthrough(" + (enabled ? "true" : "false") + ")");
        if (getMs12().setBitstreamPassthrough(enabled) == SUCCESS) {
            mBitstreamPassthroughEnabled = enabled;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int notifyBitstreamPassthroughActiveState() {
        Log.d(TAG, "notifyBitstreamPassthroughActiveState()");
        if (mCallback != null) {
            try {
                mCallback.bitstreamPassthroughStatusChanged(mIsBitstreamPassthroughActive);
            } catch (RemoteException e) {
                Log.e(TAG, "Failed to invoke IDolbyAudioServiceCallback: " + e);
                return ERROR;
            }
        }
        return SUCCESS;
    }

    @Override
    public synchronized int notifyHighestOutputChannelCapability() {
        Log.d(TAG, "notifyHighestOutputChannelCapability()");
        if (mCallback != null) {
            try {
                mCallback.highestOutputChannelCapabilityChanged(mHighestOutputChannelCapability);
            } catch (RemoteException e) {
                Log.e(TAG, "Failed to invoke IDolbyAudioServiceCallback: " + e);
                return ERROR;
            }
        }
        return SUCCESS;
    }

    @Override
    public synchronized int allowAtmosBitstreamOutput(boolean allow) throws RemoteException {
        Log.d(TAG, "allowAtmosBitstreamOutput(" + (allow ? "true" : "false") + ")");
        if (getMs12().allowAtmosBitstreamOutput(allow) == SUCCESS) {
            mAllowAtmosBitstreamOutput = allow;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized boolean isBitstreamOutputLockedToAtmos(IBinder client) throws RemoteException {
        Log.d(TAG, "isBitstreamOutputLockedToAtmos()");
        mClientManager.validate(getMs12(), client);
        return mLockBitstreamOutputToAtmos;
    }

    @Override
    public synchronized int lockBitstreamOutputToAtmos(IBinder client, boolean lock) throws RemoteException {
        Log.d(TAG, "lockBitstreamOutputToAtmos(" + (lock ? "true" : "false") + ")");
        mClientManager.validate(getMs12(), client);
        if (getMs12().lockBitstreamOutputToAtmos(lock) == SUCCESS) {
            mLockBitstreamOutputToAtmos = lock;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized OutputChannelMode getBitstreamOutputChannelMode(IBinder client) throws RemoteException {
        Log.d(TAG, "getBitstreamOutputChannelMode()");
        mClientManager.validate(getMs12(), client);
        return mOutputChannelMode;
    }

    @Override
    public synchronized int setBitstreamOutputChannelMode(IBinder client, OutputChannelMode outputChannelMode) throws RemoteException {
        Log.d(TAG, "setBitstreamOutputChannelMode(" + (outputChannelMode == OutputChannelMode.AUTO ? "AUTO" : "FIVE_POINT_ONE") + ")");
        mClientManager.validate(getMs12(), client);
        if (getMs12().setBitstreamOutputChannelMode(getOutputChannelMode(outputChannelMode)) ==
                SUCCESS) {
            mOutputChannelMode = outputChannelMode;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int setDownmixMode(DownmixMode downmixMode) throws RemoteException {
        Log.d(TAG, "setDownmixMode(" + downmixMode + ")");
        if (getMs12().setStereoOutputDrc(mDrcBoostStrengthStereo, mDrcCutStrengthStereo,
                getDrcMode(mDrcModeStereo), getDownmixMode(downmixMode)) == SUCCESS) {
            mDownmixMode = downmixMode;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized DownmixMode getDownmixMode() throws RemoteException {
        Log.d(TAG, "getDownmixMode()");
        return mDownmixMode;
    }

    @Override
    public synchronized int setDownmixModeSecondary(DownmixMode downmixModeSecondary) throws RemoteException {
        Log.d(TAG, "setDownmixModeSecondary(" + downmixModeSecondary + ")");
        if (getMs12().setSecondaryOutputDrc(mDrcBoostStrengthSecondary, mDrcCutStrengthSecondary,
                getDrcMode(mDrcModeSecondary), getDownmixMode(downmixModeSecondary)) == SUCCESS) {
            mDownmixModeSecondary = downmixModeSecondary;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized DownmixMode getDownmixModeSecondary() throws RemoteException {
        Log.d(TAG, "getDownmixModeSecondary()");
        return mDownmixModeSecondary;
    }

    @Override
    public synchronized int setDrcModeStereo(DrcMode drcModeStereo) throws RemoteException {
        Log.d(TAG, "setDrcModeStereo(" + drcModeStereo + ")");
        if (getMs12().setStereoOutputDrc(mDrcBoostStrengthStereo, mDrcCutStrengthStereo, getDrcMode(drcModeStereo), getDownmixMode(mDownmixMode)) == SUCCESS) {
            mDrcModeStereo = drcModeStereo;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized DrcMode getDrcModeStereo() throws RemoteException {
        Log.d(TAG, "getDrcModeStereo()");
        return mDrcModeStereo;
    }

    @Override
    public synchronized int setDrcModeSecondary(DrcMode drcModeSecondary) throws RemoteException {
        Log.d(TAG, "setDrcModeSecondary(" + drcModeSecondary + ")");
        if (getMs12().setSecondaryOutputDrc(mDrcBoostStrengthSecondary, mDrcCutStrengthSecondary,
                getDrcMode(drcModeSecondary), getDownmixMode(mDownmixModeSecondary)) == SUCCESS) {
            mDrcModeSecondary = drcModeSecondary;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized DrcMode getDrcModeSecondary() throws RemoteException {
        Log.d(TAG, "getDrcModeSecondary()");
        return mDrcModeSecondary;
    }

    @Override
    public synchronized int setDrcModeMultichannel(DrcMode drcModeMultichannel) throws RemoteException {
        Log.d(TAG, "setDrcModeMultichannel(" + drcModeMultichannel + ")");
        if (getMs12().setMultichannelOutputDrc(mDrcBoostStrengthMultichannel, mDrcCutStrengthMultichannel,
                getDrcMode(drcModeMultichannel)) == SUCCESS) {
            mDrcModeMultichannel = drcModeMultichannel;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized DrcMode getDrcModeMultichannel() throws RemoteException {
        Log.d(TAG, "getDrcModeMultichannel()");
        return mDrcModeMultichannel;
    }

    @Override
    public synchronized int setDrcBoostStrengthMultichannel(int boostStrength) throws RemoteException {
        Log.d(TAG, "setDrcBoostStrengthMultichannel(" + boostStrength + ")");
        if (getMs12().setMultichannelOutputDrc(boostStrength, mDrcCutStrengthMultichannel,
                getDrcMode(mDrcModeMultichannel)) == SUCCESS) {
            mDrcBoostStrengthMultichannel = boostStrength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int getDrcBoostStrengthMultichannel() throws RemoteException {
        Log.d(TAG, "getDrcBoostStrengthMultichannel()");
        return mDrcBoostStrengthMultichannel;
    }

    @Override
    public synchronized int[] getDrcBoostStrengthMultichannelRange() throws RemoteException {
        return getMs12().getDrcBoostStrengthMultichannelRange();
    }

    @Override
    public synchronized int setDrcCutStrengthMultichannel(int cutStrength) throws RemoteException {
        Log.d(TAG, "setDrcCutStrengthMultichannel(" + cutStrength + ")");
        if (getMs12().setMultichannelOutputDrc(mDrcBoostStrengthMultichannel, cutStrength,
                getDrcMode(mDrcModeMultichannel)) == SUCCESS) {
            mDrcCutStrengthMultichannel = cutStrength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int getDrcCutStrengthMultichannel() throws RemoteException {
        Log.d(TAG, "getDrcCutStrengthMultichannel()");
        return mDrcCutStrengthMultichannel;
    }

    @Override
    public synchronized int[] getDrcCutStrengthMultichannelRange() throws RemoteException {
        return getMs12().getDrcCutStrengthMultichannelRange();
    }

    @Override
    public synchronized int setDrcBoostStrengthSecondary(int boostStrength) throws RemoteException {
        Log.d(TAG, "setDrcBoostStrengthSecondary(" + boostStrength + ")");
        if (getMs12().setSecondaryOutputDrc(boostStrength, mDrcCutStrengthSecondary,
                getDrcMode(mDrcModeSecondary), getDownmixMode(mDownmixModeSecondary)) == SUCCESS) {
            mDrcBoostStrengthSecondary = boostStrength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int getDrcBoostStrengthSecondary() throws RemoteException {
        Log.d(TAG, "getDrcBoostStrengthSecondary()");
        return mDrcBoostStrengthSecondary;
    }

    @Override
    public synchronized int[] getDrcBoostStrengthSecondaryRange() throws RemoteException {
        return getMs12().getDrcBoostStrengthSecondaryRange();
    }

    @Override
    public synchronized int setDrcCutStrengthSecondary(int cutStrength) throws RemoteException {
        Log.d(TAG, "setDrcCutStrengthSecondary(" + cutStrength + ")");
        if (getMs12().setSecondaryOutputDrc(mDrcBoostStrengthSecondary, cutStrength,
                getDrcMode(mDrcModeSecondary), getDownmixMode(mDownmixModeSecondary)) == SUCCESS) {
            mDrcCutStrengthSecondary = cutStrength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int getDrcCutStrengthSecondary() throws RemoteException {
        Log.d(TAG, "getDrcCutStrengthSecondary()");
        return mDrcCutStrengthSecondary;
    }

    @Override
    public synchronized int[] getDrcCutStrengthSecondaryRange() throws RemoteException {
        return getMs12().getDrcCutStrengthSecondaryRange();
    }

    @Override
    public synchronized int setDrcBoostStrengthStereo(int boostStrength) throws RemoteException {
        Log.d(TAG, "setDrcBoostStrengthStereo(" + boostStrength + ")");
        if (getMs12().setStereoOutputDrc(boostStrength, mDrcCutStrengthStereo,
                getDrcMode(mDrcModeStereo), getDownmixMode(mDownmixMode)) == SUCCESS) {
            mDrcBoostStrengthStereo = boostStrength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int getDrcBoostStrengthStereo() throws RemoteException {
        Log.d(TAG, "getDrcBoostStrengthStereo()");
        return mDrcBoostStrengthStereo;
    }

    @Override
    public synchronized int[] getDrcBoostStrengthStereoRange() throws RemoteException {
        return getMs12().getDrcBoostStrengthStereoRange();
    }

    @Override
    public synchronized int setDrcCutStrengthStereo(int cutStrength) throws RemoteException {
        Log.d(TAG, "setDrcCutStrengthStereo(" + cutStrength + ")");
        if (getMs12().setStereoOutputDrc(mDrcBoostStrengthStereo, cutStrength, getDrcMode(mDrcModeStereo), getDownmixMode(mDownmixMode)) == SUCCESS) {
            mDrcCutStrengthStereo = cutStrength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int getDrcCutStrengthStereo() throws RemoteException {
        Log.d(TAG, "getDrcCutStrengthStereo()");
        return mDrcCutStrengthStereo;
    }

    @Override
    public synchronized int[] getDrcCutStrengthStereoRange() throws RemoteException {
        return getMs12().getDrcCutStrengthStereoRange();
    }

    @Override
    public synchronized int setAacProgramReferenceLevel(int programReferenceLevel) throws RemoteException {
        Log.d(TAG, "setAacProgramReferenceLevel(" + programReferenceLevel + ")");
        if (getMs12().setAacProgramReferenceLevel(programReferenceLevel) == SUCCESS) {
            mAacProgramReferenceLevel = programReferenceLevel;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getAacProgramReferenceLevelRange() throws RemoteException {
        return getMs12().getAacProgramReferenceLevelRange();
    }

    @Override
    public synchronized int setAc4DialogueEnhancerStrength(int strength) throws RemoteException {
        Log.d(TAG, "setAc4DialogueEnhancerStrength(" + strength + ")");
        if (mClientManager.isClientRegistered()) {
            Log.e(TAG, "setAc4DialogueEnhancerStrength() Cannot control AC-4 DE setting when exclusive access has been externally obtained");
            return ERROR;
        }
        if (getMs12().setAc4DialogueEnhancerStrength(strength) == SUCCESS) {
            mAc4DialogueEnhancerStrength = strength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int applyAc4DialogueEnhancerStrength(IBinder client, int strength) throws RemoteException {
        Log.d(TAG, "applyAc4DialogueEnhancerStrength(" + strength + ")");
        mClientManager.validate(getMs12(), client);
        return (getMs12().setAc4DialogueEnhancerStrength(strength) == SUCCESS) ? SUCCESS : ERROR;
    }

    @Override
    public synchronized int[] getAc4DialogueEnhancerStrengthRange() throws RemoteException {
        return getMs12().getAc4DialogueEnhancerStrengthRange();
    }

    @Override
    public synchronized int setAllDialogueEnhancerStrength(int strength) throws RemoteException {
        Log.d(TAG, "setAllDialogueEnhancerStrength(" + strength + ")");
        if (getMs12().setAllDialogueEnhancerStrength(strength) == SUCCESS) {
            mAllDialogueEnhancerStrength = strength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getAllDialogueEnhancerStrengthRange() throws RemoteException {
        return getMs12().getAllDialogueEnhancerStrengthRange();
    }

    @Override
    public synchronized int setDialogueEnhancerStrength(int strength) throws RemoteException {
        Log.d(TAG, "setDialogueEnhancerStrength(" + strength + ")");
        if (getMs12().setDialogueEnhancerStrength(strength) == SUCCESS) {
            mDialogueEnhancerStrength = strength;
            mIsDialogueEnhancerSet = true;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getDialogueEnhancerStrengthRange() throws RemoteException {
        return getMs12().getDialogueEnhancerStrengthRange();
    }

    @Override
    public synchronized int setVirtualizerMode(DeviceType deviceType, VirtualizerMode virtualizerMode) throws RemoteException {
        int deviceTypeInt = deviceType == DeviceType.SPEAKER ? 0 : 1;
        Log.d(TAG, "setVirtualizerMode(device type = " + deviceType + " mode = " + virtualizerMode + ")");
        if (getMs12().setVirtualizerMode(deviceTypeInt, getVirtualizerMode(virtualizerMode)) ==
                SUCCESS) {
            mOutputDeviceType = deviceType;
            mVirtualizerMode = virtualizerMode;
            mIsVirtualizerSet = true;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int setVolumeLevelerMode(VolumeLevelerMode volumeLevelerMode) throws RemoteException {
        Log.d(TAG, "setVolumeLevelerMode(mode = " + volumeLevelerMode + ")");
        // The cached mode also decides whether updateMs12State resends the leveler strength.
        if (getMs12().setVolumeLevelerMode(getVolumeLevelerMode(volumeLevelerMode)) == SUCCESS) {
            mVolumeLevelerMode = volumeLevelerMode;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int setVolumeLevelerStrength(int strength) throws RemoteException {
        Log.d(TAG, "setVolumeLevelerStrength(" + strength + ")");
        if (getMs12().setVolumeLevelerStrength(strength) == SUCCESS) {
            mVolumeLevelerStrength = strength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getVolumeLevelerStrengthRange() throws RemoteException {
        return getMs12().getVolumeLevelerStrengthRange();
    }

    @Override
    public synchronized VirtualizerMode[] getSupportedVirtualizerModes() throws RemoteException {
        List<Integer> supportedVirtualizerModesList = getMs12().getSupportedVirtualizerModes();
        VirtualizerMode[] virtualizerModes = new VirtualizerMode[supportedVirtualizerModesList.size()];
        int i = 0;
        Iterator<Integer> iterator = supportedVirtualizerModesList.iterator();
        while (iterator.hasNext()) {
            switch (iterator.next()) {
                case 0:
                    virtualizerModes[i] = VirtualizerMode.DISABLE;
                    break;
                case 1:
                    virtualizerModes[i] = VirtualizerMode.ENABLE;
                    break;
                case 2:
                    virtualizerModes[i] = VirtualizerMode.ENABLE_FOR_ATMOS;
                    break;
            }
            i++;
        }
        return virtualizerModes;
    }

    @Override
    public synchronized int setAssociatedMixingOn(boolean on) throws RemoteException {
        Log.d(TAG, "setAssociatedMixingOn(" + (on ? "true" : "false") + ")");
        if (getMs12().setAssociatedMixingOn(on) == SUCCESS) {
            mIsAssociatedMixingOn = on;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int setAc4FirstPreferredLanguage(String language) throws RemoteException {
        Log.d(TAG, "setAc4FirstPreferredLanguage(language = " + language + ")");
        return setAc4PreferredLanguage(LanguagePreferenceType.FIRST_LANGUAGE, language);
    }

    @Override
    public synchronized int setAc4SecondPreferredLanguage(String language) throws RemoteException {
        Log.d(TAG, "setAc4SecondPreferredLanguage(language = " + language + ")");
        return setAc4PreferredLanguage(LanguagePreferenceType.SECOND_LANGUAGE, language);
    }

    @Override
    public synchronized int setAc4MainAssociatedMixLevel(MainAssociatedMixLevelType mixLevelType, int level) throws RemoteException {
        Log.d(TAG, "setAc4MainAssociatedMixLevel(type = " + mixLevelType + " level = " + level + ")");
        if (getMs12().setAc4MainAssociatedMixLevel(getMainAssociatedMixLevelType(mixLevelType), level) == SUCCESS) {
            mMixLevelType = mixLevelType;
            mMixLevel = level;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getAc4MainAssociatedMixLevelRange() throws RemoteException {
        return getMs12().getAc4MainAssociatedMixLevelRange();
    }

    @Override
    public synchronized int setAc4PresentationMode(PresentationMode presentationMode) throws RemoteException {
        int presentationModeType = presentationMode == PresentationMode.LANGUAGE ? 0 : 1;
        int presentationAssociatedType = getPresentationAssociatedType(mPresentationAssociatedType);
        Log.d(TAG, "setAc4PresentationMode(mode = " + presentationModeType + ")");
        if (getMs12().setAc4PresentationPreferences(presentationModeType, presentationAssociatedType,
                mAc4FirstPreferredLanguage, mAc4SecondPreferredLanguage) == SUCCESS) {
            mPresentationMode = presentationMode;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int setAc4PresentationAssociatedType(PresentationAssociatedType presentationAssociatedType) throws RemoteException {
        int preferenceType = getPresentationAssociatedType(presentationAssociatedType);
        int presentationMode = mPresentationMode == PresentationMode.LANGUAGE ? 0 : 1;
        Log.d(TAG, "setAc4PresentationAssociatedType(type = " + preferenceType + ")");
        if (getMs12().setAc4PresentationPreferences(presentationMode, preferenceType,
                mAc4FirstPreferredLanguage, mAc4SecondPreferredLanguage) == SUCCESS) {
            mPresentationAssociatedType = presentationAssociatedType;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int setHeadphoneVirtualizerReverbStrength(int strength) throws RemoteException {
        Log.d(TAG, "setHeadphoneVirtualizerReverbStrength(" + strength + ")");
        if (getMs12().setHeadphoneVirtualizerReverbStrength(strength) == SUCCESS) {
            mHeadphoneReverbStrength = strength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getHeadphoneVirtualizerReverbStrengthRange() throws RemoteException {
        return getMs12().getHeadphoneVirtualizerReverbStrengthRange();
    }

    @Override
    public synchronized int setSpeakerVirtualizerAngle(int angle) throws RemoteException {
        Log.d(TAG, "setSpeakerVirtualizerAngle(" + angle + ")");
        if (getMs12().setSpeakerVirtualizerAngle(angle) == SUCCESS) {
            mSpeakerAngle = angle;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getSpeakerVirtualizerAngleRange() throws RemoteException {
        return getMs12().getSpeakerVirtualizerAngleRange();
    }

    @Override
    public synchronized int setSpeakerVirtualizerStartFrequency(int startFrequency) throws RemoteException {
        Log.d(TAG, "setSpeakerVirtualizerStartFrequency(" + startFrequency + ")");
        if (getMs12().setSpeakerVirtualizerStartFrequency(startFrequency) == SUCCESS) {
            mSpeakerStartFrequency = startFrequency;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getSpeakerVirtualizerStartFrequencyRange() throws RemoteException {
        return getMs12().getSpeakerVirtualizerStartFrequencyRange();
    }

    @Override
    public synchronized int setVirtualizerSurroundBoostStrength(int strength) throws RemoteException {
        Log.d(TAG, "setVirtualizerSurroundBoostStrength(" + strength + ")");
        if (getMs12().setVirtualizerSurroundBoostStrength(strength) == SUCCESS) {
            mSurroundBoostStrength = strength;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized int[] getVirtualizerSurroundBoostStrengthRange() throws RemoteException {
        return getMs12().getVirtualizerSurroundBoostStrengthRange();
    }

    @Override
    public synchronized int setTuningFile(String file) throws RemoteException {
        if (getMs12().setTuningFile(file) == SUCCESS) {
            mTuningData = file;
            mIsTuningFileSet = true;
            mTuningProfile = "";
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized List<String> getAvailableTuningProfiles(DeviceType deviceType) throws RemoteException {
        int deviceTypeInt = (deviceType == DeviceType.SPEAKER ? 0 : 1);
        TuningProfileCallback callback = new TuningProfileCallback();
        getMs12().getAvailableTuningProfiles(deviceTypeInt, callback);
        if (callback.getReturnValue() == SUCCESS) {
            return callback.getTuningProfiles();
        }
        String deviceTypeStr = (deviceType == DeviceType.SPEAKER ? "Speaker" : "Headphone");
        String errorMessage = callback.getReturnValue() == 2 ?
                "Tuning not supported " : "Error getting profiles ";
        Log.e(TAG, errorMessage + "for DeviceType (" + deviceTypeStr + ")");
        return Collections.emptyList();
    }

    @Override
    public synchronized int setTuningProfile(DeviceType deviceType, String tuningProfile) throws RemoteException {
        int deviceTypeInt = deviceType == DeviceType.SPEAKER ? 0 : 1;
        if (getMs12().setTuningProfile(deviceTypeInt, tuningProfile) == SUCCESS) {
            mTuningDeviceType = deviceType;
            mTuningProfile = tuningProfile;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized boolean isFeatureSupported(Feature feature) throws RemoteException {
        Log.d(TAG, "isFeatureSupported(" + feature.name() + ")");
        if (!FEATURE_MAP.containsKey(feature)) return false;
        return getMs12().isFeatureSupported(FEATURE_MAP.get(feature)) == SUCCESS;
    }

    @Override
    public synchronized int setAudioDumpOn(boolean on) throws RemoteException {
        Log.d(TAG, "setAudioDumpOn(" + (on ? "true" : "false") + ")");
        if (getMs12().setAudioDumpOn(on) == SUCCESS) {
            mIsAudioDumpOn = on;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized boolean isAudioDumpOn() throws RemoteException {
        Log.d(TAG, "isAudioDumpOn()");
        return mIsAudioDumpOn;
    }

    @Override
    public synchronized int setAudioDumpFileMode(AudioDumpFileMode mode) throws RemoteException {
        Log.d(TAG, "setAudioDumpFileMode(" + mode + ")");
        int modeInt = mode == AudioDumpFileMode.WRITE ? 0 : 1;
        if (getMs12().setAudioDumpFileMode(modeInt) == SUCCESS) {
            mAudioDumpFileMode = mode;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized AudioDumpFileMode getAudioDumpFileMode() throws RemoteException {
        Log.d(TAG, "getAudioDumpFileMode()");
        return mAudioDumpFileMode;
    }

    @Override
    public synchronized int setContinuousOutputOn(boolean on) throws RemoteException {
        Log.d(TAG, "setContinuousOutputOn(" + (on ? "true" : "false") + ")");
        if (getMs12().setContinuousOutputOn(on) == SUCCESS) {
            mIsContinuousOutputOn = on;
            return SUCCESS;
        }
        return ERROR;
    }

    @Override
    public synchronized boolean isContinuousOutputOn() throws RemoteException {
        Log.d(TAG, "isContinuousOutputOn()");
        return mIsContinuousOutputOn;
    }

    @Override
    public synchronized int setPcmPlaybackStreamGain(float gain) throws RemoteException {
        Log.d(TAG, "setPcmPlaybackStreamGain(" + gain + ")");
        return getMs12().setPcmPlaybackStreamGain(gain) == SUCCESS ? SUCCESS : ERROR;
    }

    @Override
    public synchronized float[] getPcmPlaybackStreamGainRange() throws RemoteException {
        Log.d(TAG, "getPcmPlaybackStreamGainRange()");
        return getMs12().getPcmPlaybackStreamGainRange();
    }

    @Override
    public synchronized void startDiagnostics() throws RemoteException {
        Log.d(TAG, "startDiagnostics()");
        getMs12().startDiagnostics();
    }

    @Override
    public synchronized void stopDiagnostics() throws RemoteException {
        Log.d(TAG, "stopDiagnostics()");
        getMs12().stopDiagnostics();
    }

    @Override
    public synchronized void clearDiagnostics() throws RemoteException {
        Log.d(TAG, "clearDiagnostics()");
        getMs12().clearDiagnostics();
    }

    @Override
    public synchronized String getDiagnostics() throws RemoteException {
        Log.d(TAG, "getDiagnostics()");
        return getMs12().getDiagnostics();
    }

    /**
     * Receives the results of getAvailableTuningProfiles. It is created fresh for each request, so
     * results from different requests never mix.
     */
    private class TuningProfileCallback implements IMs12.getAvailableTuningProfilesCallback {
        private int mReturnVal;
        private List<String> mTuningProfiles;

        @Override
        public synchronized void onValues(int retVal, ArrayList<String> tuningProfiles) {
            mReturnVal = retVal;
            mTuningProfiles = tuningProfiles;
        }

        public synchronized int getReturnValue() {
            return mReturnVal;
        }

        public synchronized List<String> getTuningProfiles() {
            return mTuningProfiles;
        }
    }
}
