/*
 * Newest MS12 interface, with its lookup helpers and a callback type for the one call that answers
 * through a callback. asInterface checks the 1.3 name on a binder in this process, and getService
 * looks up an instance by name and passes it through asInterface.
 */
package vendor.dolby.ms12.V1_3;

import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;

import java.util.ArrayList;

/**
 * Version 1.3 of the MS12 HAL, the one DolbyAudioService connects to. It adds secondary output
 * DRC, Atmos allow, passthrough, all-dialogue enhancer, AC-4 mix level, associated mixing and
 * tuning to versions 1.0 and 1.1.
 */
public interface IMs12 extends vendor.dolby.ms12.V1_1.IMs12 {
    /**
     * Versioned name used by asInterface and getService; it names the 1.3 interface, not the 1.0
     * or 1.1 ones it extends.
     */
    public static final String kInterfaceName = "vendor.dolby.ms12@1.3::IMs12";

    /**
     * Returns the object in this process that answers for the 1.3 name, else null.
     */
    static IMs12 asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface = binder.queryLocalInterface(kInterfaceName);

        if ((iface != null) && (iface instanceof IMs12)) {
            return (IMs12)iface;
        }

        return null;
    }

    @Deprecated
    public static IMs12 getService(String serviceName) throws android.os.RemoteException {
        return IMs12.asInterface(HwBinder.getService("vendor.dolby.ms12@1.3::IMs12", serviceName));
    }
    @Deprecated
    public static IMs12 getService() throws android.os.RemoteException {
        return getService("default");
    }

    /**
     * Receives the result of getAvailableTuningProfiles: 0 and the profile names, or an error code.
     */
    @FunctionalInterface
    public interface getAvailableTuningProfilesCallback {
        /**
         * A nonzero retval means the call failed, and profiles then carries no result to rely on.
         */
        public void onValues(int retval, ArrayList<String> profiles);
    }

    /**
     * The service sends true here on boot, as the tests check.
     */
    int allowAtmosBitstreamOutput(boolean allow) throws android.os.RemoteException;
    int setBitstreamPassthrough(boolean enabled) throws android.os.RemoteException;
    /**
     * Same four-value shape as setStereoOutputDrc: boost, cut, DRC mode, downmix mode.
     */
    int setSecondaryOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode, int downmixMode) throws android.os.RemoteException;
    int[/* 2 */] getDrcBoostStrengthSecondaryRange() throws android.os.RemoteException;
    int[/* 2 */] getDrcCutStrengthSecondaryRange() throws android.os.RemoteException;
    /**
     * Has its own range getter, separate from the AC-4 and general dialogue enhancer strengths of
     * 1.0.
     */
    int setAllDialogueEnhancerStrength(int strength) throws android.os.RemoteException;
    int[/* 2 */] getAllDialogueEnhancerStrengthRange() throws android.os.RemoteException;
    /**
     * Pairs a mix level type with a level, both as ints; the range getter below gives the level's
     * two-value range.
     */
    int setAc4MainAssociatedMixLevel(int type, int level) throws android.os.RemoteException;
    int[/* 2 */] getAc4MainAssociatedMixLevelRange() throws android.os.RemoteException;
    int setAssociatedMixingOn(boolean on) throws android.os.RemoteException;
    int setTuningFile(String file) throws android.os.RemoteException;
    int setTuningProfile(int deviceType, String profile) throws android.os.RemoteException;
    /**
     * The only call here that answers through a callback rather than a return value, because it
     * must return both a code and a list.
     */
    void getAvailableTuningProfiles(int deviceType, getAvailableTuningProfilesCallback _hidl_cb) throws android.os.RemoteException;
}
