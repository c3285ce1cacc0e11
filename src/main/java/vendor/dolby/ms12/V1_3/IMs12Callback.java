/*
 * Defines the two 1.3 MS12 events and a Stub that turns incoming hardware-binder transactions into
 * calls of the event methods. A subclass supplies the eight event methods, while the Stub answers
 * the IBase queries itself. The interface chain runs 1.3, 1.0, IBase, and the descriptor and hash
 * chain follow that order. Every event passes through onTransact, which checks the version token,
 * reads the arguments in declared order, calls the event, then replies with status 0.
 */
package vendor.dolby.ms12.V1_3;

import android.hidl.base.V1_0.DebugInfo;
import android.os.HidlSupport;
import android.os.HwBinder;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.NativeHandle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Version 1.3 of the MS12 events: passthrough status and sink device type on top of the 1.0
 * events.
 */
public interface IMs12Callback extends vendor.dolby.ms12.V1_0.IMs12Callback {
    /**
     * Checked as the token for codes 7 and 8, and first in interfaceChain.
     */
    public static final String kInterfaceName = "vendor.dolby.ms12@1.3::IMs12Callback";

    /**
     * Arrives as code 7, as one bool.
     */
    void bitstreamPassthroughStatusChanged(boolean status) throws android.os.RemoteException;
    /**
     * Arrives as code 8, with the device type as a raw int.
     */
    void sinkDeviceTypeChanged(int deviceType) throws android.os.RemoteException;

    /**
     * Receiving side of the events. The MS12 HAL's process calls in through onTransact, which
     * decodes each event and calls the matching method.
     */
    public static abstract class Stub extends HwBinder implements IMs12Callback {
        @Override
        public IHwBinder asBinder() {
            // The stub is its own binder, so handing it to IMs12.setCallback hands over this
            // object.
            return this;
        }

        @Override
        public final ArrayList<String> interfaceChain() {
            // Builds a new list on each call, so a caller may change it freely; getHashChain lines
            // up with it entry by entry.
            return new ArrayList<String>(Arrays.asList(
                    IMs12Callback.kInterfaceName,
                    vendor.dolby.ms12.V1_0.IMs12Callback.kInterfaceName,
                    android.hidl.base.V1_0.IBase.kInterfaceName));
        }

        /**
         * Writes nothing; the method is not final, so a subclass may add output.
         */
        @Override
        public void debug(NativeHandle fd, ArrayList<String> options) {
        }

        @Override
        public final String interfaceDescriptor() {
            // Here kInterfaceName resolves to the 1.3 name, which hides the 1.0 field of the same
            // name.
            return kInterfaceName;
        }

        /**
         * Gives one 32-byte entry per name of interfaceChain, in the same order.
         */
        @Override
        public final ArrayList<byte[/* 32 */]> getHashChain() {
            // These interfaces are not frozen, so their hashes are all zero; the last is IBase's.
            return new ArrayList<byte[/* 32 */]>(Arrays.asList(
                    new byte[/* 32 */]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                    new byte[/* 32 */]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                    new byte[/* 32 */]{-20,127,-41,-98,-48,45,-6,-123,-68,73,-108,38,-83,-82,62,-66,35,-17,5,36,-13,-51,105,87,19,-109,36,-72,59,24,-54,76}
                ));
        }

        /**
         * Does nothing; instrumentation is handled in notifySyspropsChanged.
         */
        @Override
        public final void setHALInstrumentation() {
        }

        @Override
        public final boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
            // Reports success without keeping the recipient, so a recipient linked on this local
            // object is never called.
            return true;
        }

        @Override
        public final void ping() {
            // Reaching this method is itself the answer, so there is nothing to check.
            return;
        }

        @Override
        public final DebugInfo getDebugInfo() {
            DebugInfo info = new DebugInfo();
            // The pid comes from HidlSupport.getPidIfSharable; ptr and arch stay 0, so no native
            // object or architecture is reported.
            info.pid = HidlSupport.getPidIfSharable();
            info.ptr = 0;
            info.arch = 0;
            return info;
        }

        @Override
        public final void notifySyspropsChanged() {
            HwBinder.enableInstrumentation();
        }

        @Override
        public final boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) {
            // Mirrors linkToDeath: nothing was stored, so nothing needs removing.
            return true;
        }

        public IHwInterface queryLocalInterface(String descriptor) {
            // The HAL looks the callback up by the version it knows, so every name of the chain
            // answers.
            if (interfaceChain().contains(descriptor)) {
                // For example, the 1.0 name returns this, so V1_0.IMs12Callback.asInterface finds
                // the stub too; an unknown name gets null.
                return this;
            }
            return null;
        }

        public String toString() {
            return this.interfaceDescriptor() + "@Stub";
        }

        /**
         * Codes 1 to 6 carry the 1.0 events with the 1.0 token, 7 and 8 the 1.3 events with the 1.3
         * token, each argument in declaration order.
         */
        public void onTransact(int _hidl_code, HwParcel _hidl_request, HwParcel _hidl_reply, int _hidl_flags)
                throws android.os.RemoteException {
            switch (_hidl_code) {
                case 1 /* atmosDecodingAndRenderingChanged */:
                {
                    // The token is checked before any argument is read; a 1.0 event must carry the
                    // 1.0 name, not this interface's.
                    _hidl_request.enforceInterface(vendor.dolby.ms12.V1_0.IMs12Callback.kInterfaceName);
                    atmosDecodingAndRenderingChanged(_hidl_request.readBool());
                    break;
                }

                case 2 /* highestOutputChannelCapabilityChanged */:
                {
                    _hidl_request.enforceInterface(vendor.dolby.ms12.V1_0.IMs12Callback.kInterfaceName);
                    highestOutputChannelCapabilityChanged(_hidl_request.readInt32());
                    break;
                }

                case 3 /* dialogueEnhancerChanged */:
                {
                    _hidl_request.enforceInterface(vendor.dolby.ms12.V1_0.IMs12Callback.kInterfaceName);
                    // Reads must follow the sender's write order, enabled before strength;
                    // swapping them would misread both values.
                    boolean enabled = _hidl_request.readBool();
                    int strength = _hidl_request.readInt32();
                    dialogueEnhancerChanged(enabled, strength);
                    break;
                }

                case 4 /* volumeLevelerChanged */:
                {
                    _hidl_request.enforceInterface(vendor.dolby.ms12.V1_0.IMs12Callback.kInterfaceName);
                    // mode is read before strength, as in the method's parameters.
                    int mode = _hidl_request.readInt32();
                    int strength = _hidl_request.readInt32();
                    volumeLevelerChanged(mode, strength);
                    break;
                }

                case 5 /* virtualizerModeChanged */:
                {
                    _hidl_request.enforceInterface(vendor.dolby.ms12.V1_0.IMs12Callback.kInterfaceName);
                    virtualizerModeChanged(_hidl_request.readInt32());
                    break;
                }

                case 6 /* virtualizerSurroundBoostChanged */:
                {
                    _hidl_request.enforceInterface(vendor.dolby.ms12.V1_0.IMs12Callback.kInterfaceName);
                    virtualizerSurroundBoostChanged(_hidl_request.readInt32());
                    break;
                }

                case 7 /* bitstreamPassthroughStatusChanged */:
                {
                    // The 1.3 events must carry the 1.3 name as their token.
                    _hidl_request.enforceInterface(IMs12Callback.kInterfaceName);
                    bitstreamPassthroughStatusChanged(_hidl_request.readBool());
                    break;
                }

                case 8 /* sinkDeviceTypeChanged */:
                {
                    _hidl_request.enforceInterface(IMs12Callback.kInterfaceName);
                    sinkDeviceTypeChanged(_hidl_request.readInt32());
                    break;
                }

                // An unknown code gets no status and no reply.
                default:
                    return;
            }
            // Events are answered with status 0 alone, as the void calls of V1_1.IMs12 are.
            _hidl_reply.writeStatus(0);
            // send completes the transaction, so it comes after the status is written.
            _hidl_reply.send();
        }
    }
}
