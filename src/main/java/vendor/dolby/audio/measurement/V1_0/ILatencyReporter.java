/*
 * Java face of the latency measurement HAL, with lookup helpers only. asInterface finds an object
 * in this process by the versioned name, and getService asks the hardware service manager by
 * instance name and passes the answer through asInterface.
 */
package vendor.dolby.audio.measurement.V1_0;

import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;

/**
 * The latency measurement HAL. DolbyAudioService connects to it and links to its death; no call of
 * its own is made.
 */
public interface ILatencyReporter extends android.hidl.base.V1_0.IBase {
    /**
     * Must match the HAL's fully qualified versioned name, since asInterface queries by it.
     */
    public static final String kInterfaceName = "vendor.dolby.audio.measurement@1.0::ILatencyReporter";

    /**
     * Returns the object in this process that answers for this name, else null.
     */
    static ILatencyReporter asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface = binder.queryLocalInterface(kInterfaceName);

        // A local object registered under this name that is not an ILatencyReporter also yields
        // null.
        if ((iface != null) && (iface instanceof ILatencyReporter)) {
            return (ILatencyReporter)iface;
        }

        // A binder from another process also lands here, since only local objects answer
        // queryLocalInterface.
        return null;
    }

    @Deprecated
    public static ILatencyReporter getService(String serviceName) throws android.os.RemoteException {
        // Looks up the named instance with the hardware service manager, then filters it through
        // asInterface.
        return ILatencyReporter.asInterface(HwBinder.getService("vendor.dolby.audio.measurement@1.0::ILatencyReporter", serviceName));
    }
    @Deprecated
    public static ILatencyReporter getService() throws android.os.RemoteException {
        // Uses the instance name "default".
        return getService("default");
    }
}
