/*
 * Event interface of MS12 1.0, whose six events the V1_3 Stub decodes as codes 1 to 6 in this
 * declared order. The 1.3 interface extends it with two more events.
 */
package vendor.dolby.ms12.V1_0;

import android.os.IHwBinder;
import android.os.IHwInterface;

/**
 * Events that the MS12 HAL reports to the callback set through IMs12.setCallback.
 */
public interface IMs12Callback extends android.hidl.base.V1_0.IBase {
    /**
     * The V1_3 Stub checks events 1 to 6 against this name, so a sender of those events must use
     * the 1.0 token.
     */
    public static final String kInterfaceName = "vendor.dolby.ms12@1.0::IMs12Callback";

    /**
     * Returns the object in this process that answers for the 1.0 name, else null.
     */
    static IMs12Callback asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface = binder.queryLocalInterface(kInterfaceName);

        // Answers for an object in this process that accepts the 1.0 name; the V1_3 Stub
        // qualifies, since its queryLocalInterface accepts every name of its chain.
        if ((iface != null) && (iface instanceof IMs12Callback)) {
            return (IMs12Callback)iface;
        }

        return null;
    }

    void atmosDecodingAndRenderingChanged(boolean active) throws android.os.RemoteException;
    /**
     * value arrives as a raw int; the service's clients receive an OutputChannelCapability
     * instead.
     */
    void highestOutputChannelCapabilityChanged(int value) throws android.os.RemoteException;
    void dialogueEnhancerChanged(boolean enabled, int strength) throws android.os.RemoteException;
    /**
     * mode comes before strength, matching the order in which the Stub reads them.
     */
    void volumeLevelerChanged(int mode, int strength) throws android.os.RemoteException;
    void virtualizerModeChanged(int mode) throws android.os.RemoteException;
    void virtualizerSurroundBoostChanged(int strength) throws android.os.RemoteException;
}
