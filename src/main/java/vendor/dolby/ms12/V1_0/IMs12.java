/*
 * Settings calls of MS12 1.0, each taking plain ints, booleans, floats or strings. The service
 * converts its enums and cached values to these arguments, and it resends the cache on every
 * connection.
 */
package vendor.dolby.ms12.V1_0;

import java.util.ArrayList;

/**
 * Version 1.0 of the MS12 HAL: settings calls, each answering 0 on success, and ranges as two
 * values, lowest first. Codes 1 to 36 in V1_1.IMs12 follow this order.
 */
public interface IMs12 extends android.hidl.base.V1_0.IBase {
    /**
     * The service sets its callback here on each connection; the tests check that every new MS12
     * receives setCallback.
     */
    int setCallback(vendor.dolby.ms12.V1_0.IMs12Callback callback) throws android.os.RemoteException;
    int clearCallback() throws android.os.RemoteException;
    /**
     * Receives the output channel mode as an int; the tests see FIVE_POINT_ONE arrive as 1 and the
     * restored default as 0.
     */
    int setBitstreamOutputChannelMode(int mode) throws android.os.RemoteException;
    /**
     * Receives false whenever a client deregisters, dies or is displaced, as the tests show.
     */
    int lockBitstreamOutputToAtmos(boolean lock) throws android.os.RemoteException;
    /**
     * All four values travel together, so changing one stereo DRC setting resends the other three
     * from the cache: after boost 40 and then cut 5, MS12 gets 40, 5, 0, 0.
     */
    int setStereoOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode, int downmixMode) throws android.os.RemoteException;
    int[/* 2 */] getDrcBoostStrengthStereoRange() throws android.os.RemoteException;
    int[/* 2 */] getDrcCutStrengthStereoRange() throws android.os.RemoteException;
    /**
     * Takes three values with no downmix mode, unlike the stereo and secondary calls.
     */
    int setMultichannelOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode) throws android.os.RemoteException;
    int[/* 2 */] getDrcBoostStrengthMultichannelRange() throws android.os.RemoteException;
    int[/* 2 */] getDrcCutStrengthMultichannelRange() throws android.os.RemoteException;
    /**
     * The service sends 92 here when no level was ever set.
     */
    int setAacProgramReferenceLevel(int level) throws android.os.RemoteException;
    int[/* 2 */] getAacProgramReferenceLevelRange() throws android.os.RemoteException;
    /**
     * While a client holds control, only that client's apply call reaches this; the service's own
     * setter is refused with -1.
     */
    int setAc4DialogueEnhancerStrength(int strength) throws android.os.RemoteException;
    int[/* 2 */] getAc4DialogueEnhancerStrengthRange() throws android.os.RemoteException;
    int setDialogueEnhancerStrength(int strength) throws android.os.RemoteException;
    int[/* 2 */] getDialogueEnhancerStrengthRange() throws android.os.RemoteException;
    /**
     * Takes a device type and a virtualizer mode as ints, e.g. HEADPHONE with ENABLE arrives as 1,
     * 1.
     */
    int setVirtualizerMode(int deviceType, int mode) throws android.os.RemoteException;
    int setVolumeLevelerMode(int mode) throws android.os.RemoteException;
    int setVolumeLevelerStrength(int strength) throws android.os.RemoteException;
    int[/* 2 */] getVolumeLevelerStrengthRange() throws android.os.RemoteException;
    /**
     * Answers with a list of modes rather than a two-value range.
     */
    ArrayList<Integer> getSupportedVirtualizerModes() throws android.os.RemoteException;
    int isFeatureSupported(int feature) throws android.os.RemoteException;
    int setContinuousOutputOn(boolean flag) throws android.os.RemoteException;
    int setAudioDumpOn(boolean flag) throws android.os.RemoteException;
    int setAudioDumpFileMode(int mode) throws android.os.RemoteException;
    /**
     * The only float setter; its range likewise comes back as two floats.
     */
    int setPcmPlaybackStreamGain(float gain) throws android.os.RemoteException;
    float[/* 2 */] getPcmPlaybackStreamGainRange() throws android.os.RemoteException;
    int setAc4PresentationPreferences(int language, int role, String label_language, String label_description_language) throws android.os.RemoteException;
    /**
     * On replay, only the sub-settings of the cached device type are sent: headphone reverb
     * follows a HEADPHONE virtualizer mode, while the speaker angle is skipped.
     */
    int setHeadphoneVirtualizerReverbStrength(int strength) throws android.os.RemoteException;
    int[/* 2 */] getHeadphoneVirtualizerReverbStrengthRange() throws android.os.RemoteException;
    int setSpeakerVirtualizerAngle(int angle) throws android.os.RemoteException;
    int[/* 2 */] getSpeakerVirtualizerAngleRange() throws android.os.RemoteException;
    int setSpeakerVirtualizerStartFrequency(int start_freq) throws android.os.RemoteException;
    int[/* 2 */] getSpeakerVirtualizerStartFrequencyRange() throws android.os.RemoteException;
    int setVirtualizerSurroundBoostStrength(int boost) throws android.os.RemoteException;
    int[/* 2 */] getVirtualizerSurroundBoostStrengthRange() throws android.os.RemoteException;
}
