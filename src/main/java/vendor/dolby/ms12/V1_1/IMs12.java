/*
 * Connects a client to an audio service through the 1.1 version of the IMs12 hardware-binder
 * interface, which adds four diagnostics calls to the 1.0 set. A client gets an IMs12 from
 * getService or asInterface. These return a same-process object directly, or wrap a remote binder
 * in a Proxy once its interfaceChain checks out. Most Proxy calls write an interface token and
 * their arguments into an HwParcel and send it under a numeric transaction code. Stub.onTransact
 * switches on the same code, checks the same token, reads the arguments in the same order, calls
 * the subclass and writes a status before the result. Token, code and argument order must
 * therefore change together on both sides.
 */
package vendor.dolby.ms12.V1_1;

import android.hidl.base.V1_0.DebugInfo;
import android.os.HidlSupport;
import android.os.HwBinder;
import android.os.HwBlob;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.NativeHandle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public interface IMs12 extends vendor.dolby.ms12.V1_0.IMs12 {
    /**
     * Several places depend on this exact descriptor: asInterface, Stub.queryLocalInterface,
     * Stub.interfaceDescriptor and the diagnostics cases in onTransact. The Proxy's 1.1 calls and
     * getService repeat the same text as literals, so every copy must stay identical or clients
     * and servers stop matching.
     */
    public static final String kInterfaceName = "vendor.dolby.ms12@1.1::IMs12";

    /**
     * Resolves a binder in three steps. A null binder gives null. An object in this process that
     * answers queryLocalInterface for kInterfaceName is returned as is, with no parceling.
     * Otherwise a Proxy is built and kept only if the remote chain lists kInterfaceName. A server
     * that offers only the 1.0 chain, or whose interfaceChain call throws RemoteException,
     * therefore gives null instead of a usable object.
     */
    static IMs12 asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface =
                binder.queryLocalInterface(kInterfaceName);

        // The instanceof test makes sure a local object that answers the descriptor but does not
        // implement this Java type is not cast; such an object falls through to the Proxy path
        // instead.
        if ((iface != null) && (iface instanceof IMs12)) {
            return (IMs12)iface;
        }

        // The Proxy is built before the check because the check itself is a call on it; a Proxy
        // that fails the check is dropped.
        IMs12 proxy = new IMs12.Proxy(binder);

        try {
            // interfaceChain is a real remote transaction here, so resolving a remote binder costs
            // one round trip before any interface method runs. Example: a chain holding the 1.1
            // name, the 1.0 name and the base name matches at its first entry and returns at once.
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals(kInterfaceName)) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }

        // Reached when the chain lacks the 1.1 descriptor or the remote call threw; the exception
        // is swallowed, so callers see only null and must check for it.
        return null;
    }

    /**
     * Goes back through the object's binder, so it applies the same descriptor check as
     * asInterface; null input, or an object whose chain lacks this version, gives null.
     */
    public static IMs12 castFrom(IHwInterface iface) {
        return (iface == null) ? null : IMs12.asInterface(iface.asBinder());
    }

    public IHwBinder asBinder();
    /**
     * Looks the service up by the 1.1 descriptor and instance name, passes retry through to
     * HwBinder.getService, then narrows the binder with asInterface. A registered service that
     * does not list the 1.1 descriptor comes back as null rather than an exception.
     */
    public static IMs12 getService(String serviceName, boolean retry) throws android.os.RemoteException {
        return IMs12.asInterface(HwBinder.getService("vendor.dolby.ms12@1.1::IMs12", serviceName, retry));
    }
    /**
     * Same lookup for the instance named "default", which is also the name a server must use in
     * registerAsService to be found this way.
     */
    public static IMs12 getService(boolean retry) throws android.os.RemoteException {
        return getService("default", retry);
    }
    /**
     * Older form without the retry flag; it uses the two-argument HwBinder.getService and
     * otherwise narrows the result exactly like the overload above.
     */
    @Deprecated
    public static IMs12 getService(String serviceName) throws android.os.RemoteException {
        return IMs12.asInterface(HwBinder.getService("vendor.dolby.ms12@1.1::IMs12", serviceName));
    }
    /**
     * Shorthand for the "default" instance using the deprecated lookup without a retry flag.
     */
    @Deprecated
    public static IMs12 getService() throws android.os.RemoteException {
        return getService("default");
    }

    /**
     * The four calls that 1.1 adds to the 1.0 interface. On the wire they use codes 37 to 40 and
     * the 1.1 token, following the 36 codes of the 1.0 calls.
     */
    void startDiagnostics() throws android.os.RemoteException;
    void stopDiagnostics() throws android.os.RemoteException;
    void clearDiagnostics() throws android.os.RemoteException;
    String getDiagnostics() throws android.os.RemoteException;
    /**
     * Base-interface calls that every HIDL object answers. The Stub implements all ten itself. The
     * Proxy forwards them as transactions, except linkToDeath and unlinkToDeath, which go straight
     * to the wrapped binder.
     */
    ArrayList<String> interfaceChain() throws android.os.RemoteException;
    void debug(NativeHandle fd, ArrayList<String> options) throws android.os.RemoteException;
    String interfaceDescriptor() throws android.os.RemoteException;
    /**
     * Each element is meant to be 32 bytes long, which the Java type cannot enforce. The Proxy
     * therefore allocates exactly 32 bytes per element, and the Stub rejects any other length
     * while marshaling.
     */
    ArrayList<byte[/* 32 */]> getHashChain() throws android.os.RemoteException;
    void setHALInstrumentation() throws android.os.RemoteException;
    boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) throws android.os.RemoteException;
    void ping() throws android.os.RemoteException;
    DebugInfo getDebugInfo() throws android.os.RemoteException;
    void notifySyspropsChanged() throws android.os.RemoteException;
    boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) throws android.os.RemoteException;

    /**
     * Client side of the interface: each call turns into a transaction on the wrapped binder and
     * blocks until the reply arrives, except for the two oneway calls. Its only state is that
     * binder, and every method builds fresh request and reply parcels, so calls share no parcel
     * state.
     */
    public static final class Proxy implements IMs12 {
        /**
         * The remote binder that all transactions go to; it is assigned only in the constructor
         * and is non-null from then on.
         */
        private IHwBinder mRemote;

        /**
         * requireNonNull makes a null binder fail here with NullPointerException instead of on the
         * first call; asInterface never reaches this with null because it returns early for that
         * case.
         */
        public Proxy(IHwBinder remote) {
            mRemote = Objects.requireNonNull(remote);
        }

        public IHwBinder asBinder() {
            return mRemote;
        }

        public String toString() {
            try {
                return this.interfaceDescriptor() + "@Proxy";
            } catch (RemoteException ex) {
                /* ignored; handled below. */
            }
            return "[class or subclass of " + kInterfaceName + "]@Proxy";
        }

        /**
         * Leaves identity to HidlSupport.interfacesEqual. The method is final so that subclasses
         * cannot break its pairing with hashCode, which hashes the same binder.
         */
        public final boolean equals(Object other) {
            return HidlSupport.interfacesEqual(this, other);
        }

        /**
         * Hashes the wrapped binder, so two proxies over one binder fall in the same hash bucket,
         * consistent with the binder-based equality above.
         */
        public final int hashCode() {
            return this.asBinder().hashCode();
        }

        // Methods from ::vendor::dolby::ms12::V1_0::IMs12 follow.
        public int setCallback(vendor.dolby.ms12.V1_0.IMs12Callback callback) throws android.os.RemoteException
        {
            // Every 1.0 call starts its request with the 1.0 token rather than kInterfaceName,
            // because the Stub checks these codes against the 1.0 name.
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            // A null callback is sent as a null binder rather than causing an error here; the
            // Stub's case 1 turns whatever binder arrives back into an IMs12Callback.
            _hidl_request.writeStrongBinder(callback == null ? null : callback.asBinder());
            HwParcel _hidl_reply = new HwParcel();
            try {
                // Flags 0 makes the call synchronous: transact returns only after the server side
                // has filled in the reply.
                mRemote.transact(1 /* setCallback */, _hidl_request, _hidl_reply, 0 /* flags */);
                // verifySuccess reads the status word the Stub writes first and throws if it is
                // not success, so the int32 result is read only from a good reply.
                _hidl_reply.verifySuccess();
                // The request's temporary buffers are released only after transact has returned,
                // because the transaction reads from them while it runs.
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                // Releasing the reply in finally frees its native buffer even when transact,
                // verifySuccess or the read throws.
                _hidl_reply.release();
            }
        }

        /**
         * The request holds only the 1.0 token. Code 2 alone tells the Stub to call clearCallback,
         * and the reply holds a status and an int32 result.
         */
        public int clearCallback() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(2 /* clearCallback */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Sends one int32 mode under code 3, unchecked; any rule on which modes are valid lives in
         * the implementation behind the Stub.
         */
        public int setBitstreamOutputChannelMode(int mode) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(mode);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(3 /* setBitstreamOutputChannelMode */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * The flag goes out through writeBool and the Stub reads it with readBool, so both sides
         * must keep the type boolean for code 4; changing one side to int would misread the
         * parcel.
         */
        public int lockBitstreamOutputToAtmos(boolean lock) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeBool(lock);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(4 /* lockBitstreamOutputToAtmos */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * The wire carries positions, not names. Swapping two of these four int32 parameters on
         * only one side would compile and pass every check while silently mixing up the values.
         */
        public int setStereoOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode, int downmixMode) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(drcBoostStrength);
            _hidl_request.writeInt32(drcCutStrength);
            _hidl_request.writeInt32(drcMode);
            _hidl_request.writeInt32(downmixMode);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(5 /* setStereoOutputDrc */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Gets a fixed two-element range. The reply carries it as an 8-byte buffer of two 4-byte
         * int32 values, which are copied into a new array the caller owns.
         */
        public int[/* 2 */] getDrcBoostStrengthStereoRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(6 /* getDrcBoostStrengthStereoRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    // readBuffer(8) must match the Stub's HwBlob(8): 2 elements times 4 bytes is 8
                    // bytes.
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        // Copies both int32 values starting at offset 0 into the preallocated
                        // two-element array.
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Same 8-byte, two-int32 layout as the boost range, sent under code 7.
         */
        public int[/* 2 */] getDrcCutStrengthStereoRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(7 /* getDrcCutStrengthStereoRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 8. Like the other setters, the reply holds a status followed by one int32 result.
         */
        public int setMultichannelOutputDrc(int drcBoostStrength, int drcCutStrength, int drcMode) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            // Three int32 values in order: boost, cut, drcMode. There is no fourth argument as in
            // the stereo variant, and the Stub reads exactly three.
            _hidl_request.writeInt32(drcBoostStrength);
            _hidl_request.writeInt32(drcCutStrength);
            _hidl_request.writeInt32(drcMode);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(8 /* setMultichannelOutputDrc */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 9; reads the same 8-byte layout of two int32 values as the stereo range getters.
         */
        public int[/* 2 */] getDrcBoostStrengthMultichannelRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(9 /* getDrcBoostStrengthMultichannelRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 10; the cut-strength counterpart of getDrcBoostStrengthMultichannelRange, with the
         * same layout.
         */
        public int[/* 2 */] getDrcCutStrengthMultichannelRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(10 /* getDrcCutStrengthMultichannelRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 11: one int32 level goes in and one int32 result comes out; the level is not
         * checked against getAacProgramReferenceLevelRange on this side.
         */
        public int setAacProgramReferenceLevel(int level) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(level);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(11 /* setAacProgramReferenceLevel */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 12; a two-int32 range read from an 8-byte buffer, as with the other range getters.
         */
        public int[/* 2 */] getAacProgramReferenceLevelRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(12 /* getAacProgramReferenceLevelRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 13. The strength is sent as given; nothing here checks it against what
         * getAc4DialogueEnhancerStrengthRange reports.
         */
        public int setAc4DialogueEnhancerStrength(int strength) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(strength);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(13 /* setAc4DialogueEnhancerStrength */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 14; the range that goes with setAc4DialogueEnhancerStrength, in the usual two-int32
         * layout.
         */
        public int[/* 2 */] getAc4DialogueEnhancerStrengthRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(14 /* getAc4DialogueEnhancerStrengthRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 15. This is a separate transaction from setAc4DialogueEnhancerStrength at code 13,
         * with its own range getter at code 16.
         */
        public int setDialogueEnhancerStrength(int strength) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(strength);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(15 /* setDialogueEnhancerStrength */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 16; two int32 values read from an 8-byte reply buffer.
         */
        public int[/* 2 */] getDialogueEnhancerStrengthRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(16 /* getDialogueEnhancerStrengthRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 17 carries two int32 values, and the reply is a single int32 result.
         */
        public int setVirtualizerMode(int deviceType, int mode) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            // deviceType is written before mode. The Stub reads them in that order.
            _hidl_request.writeInt32(deviceType);
            _hidl_request.writeInt32(mode);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(17 /* setVirtualizerMode */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 18: one int32 mode in, one int32 result out.
         */
        public int setVolumeLevelerMode(int mode) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(mode);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(18 /* setVolumeLevelerMode */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 19; the strength is sent as given, and getVolumeLevelerStrengthRange at code 20
         * reports the range.
         */
        public int setVolumeLevelerStrength(int strength) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(strength);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(19 /* setVolumeLevelerStrength */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 20; two int32 values read from an 8-byte buffer.
         */
        public int[/* 2 */] getVolumeLevelerStrengthRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(20 /* getVolumeLevelerStrengthRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 21. Unlike the range getters, the result is a variable-length int32 vector, so it
         * may hold any number of modes, including none. The Stub writes it with writeInt32Vector
         * and applies no length check.
         */
        public ArrayList<Integer> getSupportedVirtualizerModes() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(21 /* getSupportedVirtualizerModes */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                // readInt32Vector builds the list straight from the reply; no fixed size is
                // assumed here.
                ArrayList<Integer> _hidl_out_supported_modes = _hidl_reply.readInt32Vector();
                return _hidl_out_supported_modes;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 22. The answer comes back as an int32, not a boolean, so callers must read it by
         * the implementation's convention.
         */
        public int isFeatureSupported(int feature) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(feature);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(22 /* isFeatureSupported */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 23: one boolean written with writeBool and read by the Stub with readBool.
         */
        public int setContinuousOutputOn(boolean flag) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeBool(flag);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(23 /* setContinuousOutputOn */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 24; same boolean-in, int32-out shape as setContinuousOutputOn.
         */
        public int setAudioDumpOn(boolean flag) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeBool(flag);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(24 /* setAudioDumpOn */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 25: one int32 mode in, one int32 result out.
         */
        public int setAudioDumpFileMode(int mode) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(mode);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(25 /* setAudioDumpFileMode */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 26. The gain travels as a 32-bit float through writeFloat, which the Stub reads
         * with readFloat; the result is still an int32.
         */
        public int setPcmPlaybackStreamGain(float gain) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeFloat(gain);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(26 /* setPcmPlaybackStreamGain */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 27. The range is two floats in an 8-byte buffer of 4 bytes each, copied out with
         * copyToFloatArray. The Stub packs it with putFloatArray and applies the same length-2
         * check as for the int ranges.
         */
        public float[/* 2 */] getPcmPlaybackStreamGainRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(27 /* getPcmPlaybackStreamGainRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                float[/* 2 */] _hidl_out_range = new float[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToFloatArray(_hidl_array_offset_0, (float[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 28. Writes two int32 values, then two strings, in that order; the Stub's case 28
         * reads language, role and then both strings in the same sequence.
         */
        public int setAc4PresentationPreferences(int language, int role, String label_language, String label_description_language) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(language);
            _hidl_request.writeInt32(role);
            _hidl_request.writeString(label_language);
            _hidl_request.writeString(label_description_language);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(28 /* setAc4PresentationPreferences */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 29. The Stub gives its local variable a different name, which does not matter: only
         * the position of this one int32 counts on the wire.
         */
        public int setHeadphoneVirtualizerReverbStrength(int strength) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(strength);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(29 /* setHeadphoneVirtualizerReverbStrength */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 30; the usual two-int32 range in an 8-byte buffer.
         */
        public int[/* 2 */] getHeadphoneVirtualizerReverbStrengthRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(30 /* getHeadphoneVirtualizerReverbStrengthRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 31: one int32 angle in, one int32 result out, with no range check on this side.
         */
        public int setSpeakerVirtualizerAngle(int angle) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(angle);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(31 /* setSpeakerVirtualizerAngle */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 32; range of the angle setter, two int32 values.
         */
        public int[/* 2 */] getSpeakerVirtualizerAngleRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(32 /* getSpeakerVirtualizerAngleRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 33: one int32 start frequency in, one int32 result out.
         */
        public int setSpeakerVirtualizerStartFrequency(int start_freq) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(start_freq);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(33 /* setSpeakerVirtualizerStartFrequency */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 34; two int32 values read from an 8-byte buffer.
         */
        public int[/* 2 */] getSpeakerVirtualizerStartFrequencyRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(34 /* getSpeakerVirtualizerStartFrequencyRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 35: one int32 boost in, one int32 result out.
         */
        public int setVirtualizerSurroundBoostStrength(int boost) throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            _hidl_request.writeInt32(boost);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(35 /* setVirtualizerSurroundBoostStrength */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int _hidl_out_return = _hidl_reply.readInt32();
                return _hidl_out_return;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 36 is the last 1.0 code; the 1.1 calls continue from 37.
         */
        public int[/* 2 */] getVirtualizerSurroundBoostStrengthRange() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.0::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(36 /* getVirtualizerSurroundBoostStrengthRange */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                int[/* 2 */] _hidl_out_range = new int[2];
                {
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(8 /* size */);
                    {
                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.copyToInt32Array(_hidl_array_offset_0, (int[]) _hidl_out_range, 2 /* size */);
                    }
                }
                return _hidl_out_range;
            } finally {
                _hidl_reply.release();
            }
        }

        // Methods from ::vendor::dolby::ms12::V1_1::IMs12 follow.
        public void startDiagnostics() throws android.os.RemoteException
        {
            // The first 1.1 call uses the 1.1 token, which the Stub checks against kInterfaceName.
            // A server whose chain lacks the 1.1 descriptor has already been turned away by
            // asInterface before any such call.
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.1::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(37 /* startDiagnostics */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                // Void call: after verifySuccess nothing remains to read, so the request is
                // released and the reply freed in finally.
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 38; like startDiagnostics, the reply holds only the status word.
         */
        public void stopDiagnostics() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.1::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(38 /* stopDiagnostics */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 39; void, with a reply that holds only the status word.
         */
        public void clearDiagnostics() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.1::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(39 /* clearDiagnostics */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Code 40; the reply carries one string after the status.
         */
        public String getDiagnostics() throws android.os.RemoteException
        {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("vendor.dolby.ms12@1.1::IMs12");
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(40 /* getDiagnostics */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                // readString reads the string the Stub wrote with writeString after status 0.
                String _hidl_out_diagnosticDumpString = _hidl_reply.readString();
                return _hidl_out_diagnosticDumpString;
            } finally {
                _hidl_reply.release();
            }
        }

        // Methods from ::android::hidl::base::V1_0::IBase follow.
        public ArrayList<String> interfaceChain()
                throws android.os.RemoteException {
            // Base calls use the IBase token and their own fixed codes, which lie outside the 1 to
            // 40 range of the interface methods, so the two sets never collide in onTransact.
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(256067662 /* interfaceChain */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();

                // The descriptors arrive as a string vector; asInterface scans this list for
                // kInterfaceName.
                ArrayList<String> _hidl_out_descriptors = _hidl_reply.readStringVector();
                return _hidl_out_descriptors;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Sends a native handle and an option list. The Stub's default debug ignores both, so
         * output appears only if a subclass overrides debug.
         */
        public void debug(NativeHandle fd, ArrayList<String> options)
                throws android.os.RemoteException {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            // The handle is written before the option list, and the Stub's case reads them in that
            // order.
            _hidl_request.writeNativeHandle(fd);
            _hidl_request.writeStringVector(options);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(256131655 /* debug */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Returns the remote object's own descriptor; toString uses it.
         */
        public String interfaceDescriptor()
                throws android.os.RemoteException {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(256136003 /* interfaceDescriptor */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();

                String _hidl_out_descriptor = _hidl_reply.readString();
                return _hidl_out_descriptor;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Reads a vector of 32-byte arrays in two parts: first a 16-byte header with the data
         * pointer at offset 0 and the int32 element count at offset 8, then an embedded buffer of
         * count times 32 bytes.
         */
        public ArrayList<byte[/* 32 */]> getHashChain()
                throws android.os.RemoteException {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(256398152 /* getHashChain */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();

                ArrayList<byte[/* 32 */]> _hidl_out_hashchain = new ArrayList<>();
                {
                    // The size 16 must match the Stub's HwBlob(16) for the header.
                    HwBlob _hidl_blob = _hidl_reply.readBuffer(16 /* size */);
                    {
                        // The count read here sizes the embedded buffer. Example: 3 entries give 3
                        // * 32 = 96 bytes.
                        int _hidl_vec_size = _hidl_blob.getInt32(0 + 8 /* offsetof(hidl_vec, size) */);
                        // readEmbeddedBuffer finds the child buffer attached to the header at the
                        // data-pointer offset; the long cast keeps count times 32 in 64-bit
                        // arithmetic.
                        HwBlob childBlob = _hidl_reply.readEmbeddedBuffer(
                                _hidl_vec_size * ((long)32 /* size */),_hidl_blob.handle(),
                                0 + 0 /* offsetof(hidl_vec<T>, data) */,true /* nullable */);

                        ((ArrayList<byte[/* 32 */]>) _hidl_out_hashchain).clear();
                        // Each element is copied from offset index * 32, so entries 0, 1 and 2
                        // start at bytes 0, 32 and 64, and the list ends with exactly count new
                        // arrays.
                        for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                            byte[/* 32 */] _hidl_vec_element = new byte[32];
                            {
                                long _hidl_array_offset_0 = _hidl_index_0 * 32;
                                childBlob.copyToInt8Array(_hidl_array_offset_0, (byte[/* 32 */]) _hidl_vec_element, 32 /* size */);
                            }
                            ((ArrayList<byte[/* 32 */]>) _hidl_out_hashchain).add(_hidl_vec_element);
                        }
                    }
                }


                // The returned list and its arrays are freshly built here, so they stay valid
                // after the reply is released in finally.
                return _hidl_out_hashchain;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Sent with flag 1 (oneway), so transact does not wait for the server. There is therefore
         * no verifySuccess and no reply to read, and the Stub's case sends nothing back.
         */
        public void setHALInstrumentation()
                throws android.os.RemoteException {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            HwParcel _hidl_reply = new HwParcel();
            try {
                // The reply parcel is still created and released, even though a oneway call leaves
                // it unused.
                mRemote.transact(256462420 /* setHALInstrumentation */, _hidl_request, _hidl_reply, 1 /* oneway */);
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Registers the recipient on the wrapped binder directly, without a transaction; the
         * binder layer passes the cookie back when the remote dies.
         */
        public boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie)
                throws android.os.RemoteException {
            return mRemote.linkToDeath(recipient, cookie);
        }
        /**
         * A round trip with no payload: returning normally means the remote answered with a good
         * status, and any failure surfaces as an exception from transact or verifySuccess.
         */
        public void ping()
                throws android.os.RemoteException {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(256921159 /* ping */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * The reply is decoded by DebugInfo.readFromParcel into a new object; the Stub fills it in
         * with writeToParcel.
         */
        public DebugInfo getDebugInfo()
                throws android.os.RemoteException {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            HwParcel _hidl_reply = new HwParcel();
            try {
                mRemote.transact(257049926 /* getDebugInfo */, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();

                // A new DebugInfo is filled in place from the reply, field by field.
                DebugInfo _hidl_out_info = new DebugInfo();
                _hidl_out_info.readFromParcel(_hidl_reply);
                return _hidl_out_info;
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Oneway like setHALInstrumentation; on the server side the Stub reacts by enabling
         * HwBinder instrumentation.
         */
        public void notifySyspropsChanged()
                throws android.os.RemoteException {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken(android.hidl.base.V1_0.IBase.kInterfaceName);
            HwParcel _hidl_reply = new HwParcel();
            try {
                // Flag 1 (oneway): nothing is verified or read afterward.
                mRemote.transact(257120595 /* notifySyspropsChanged */, _hidl_request, _hidl_reply, 1 /* oneway */);
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        /**
         * Like linkToDeath, this is handled by the wrapped binder without a transaction.
         */
        public boolean unlinkToDeath(android.os.IHwBinder.DeathRecipient recipient)
                throws android.os.RemoteException {
            return mRemote.unlinkToDeath(recipient);
        }
    }

    /**
     * Server-side base class. A subclass supplies the 40 interface methods and publishes itself
     * with registerAsService, and incoming transactions reach those methods through onTransact.
     * All ten base-interface methods are answered here, and all but debug are final.
     */
    public static abstract class Stub extends HwBinder implements IMs12 {
        /**
         * The Stub is itself the binder. asInterface on it therefore finds it through
         * queryLocalInterface and returns it without a Proxy.
         */
        @Override
        public IHwBinder asBinder() {
            return this;
        }

        /**
         * Lists descriptors from most to least derived: 1.1, then 1.0, then the base. A client's
         * asInterface accepts this server because the list contains the 1.1 name.
         */
        @Override
        public final ArrayList<String> interfaceChain() {
            return new ArrayList<String>(Arrays.asList(
                    IMs12.kInterfaceName,
                    "vendor.dolby.ms12@1.0::IMs12",
                    android.hidl.base.V1_0.IBase.kInterfaceName));
        }


        /**
         * Does nothing by default and, unlike the other base methods, is not final, so a subclass
         * can override it to write into the handle.
         */
        @Override
        public void debug(NativeHandle fd, ArrayList<String> options) {
        }


        /**
         * Returns the 1.1 name locally, without a transaction; toString builds on it.
         */
        @Override
        public final String interfaceDescriptor() {
            return kInterfaceName;
        }



        /**
         * Returns three 32-byte entries, as many as interfaceChain lists descriptors. onTransact
         * rejects any entry that is null or not 32 bytes long.
         */
        @Override
        public final ArrayList<byte[/* 32 */]> getHashChain() {
            return new ArrayList<byte[/* 32 */]>(Arrays.asList(
                    new byte[/* 32 */]{109,-112,-88,10,-96,17,61,-7,102,-125,-74,47,87,-49,42,-59,13,67,7,8,72,4,-108,-121,111,-7,-74,-108,-95,-32,-72,-32},
                    new byte[/* 32 */]{-107,93,-107,102,-118,-91,-15,29,93,67,-26,16,46,-123,-45,-97,82,-83,3,-42,-60,-46,107,0,-127,-65,53,-17,73,-53,40,-101},
                    new byte[/* 32 */]{-20,127,-41,-98,-48,45,-6,-123,-68,73,-108,38,-83,-82,62,-66,35,-17,5,36,-13,-51,105,87,19,-109,36,-72,59,24,-54,76}
                ));
        }

        /**
         * An empty body: the oneway transaction for this code arrives here and returns without a
         * reply.
         */
        @Override
        public final void setHALInstrumentation() {
        }

        /**
         * Reports success without recording the recipient, so no death notification is ever
         * delivered through this object.
         */
        @Override
        public final boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        /**
         * Returns at once; for a remote caller, the status 0 that onTransact writes after this
         * call is the whole answer.
         */
        @Override
        public final void ping() {
            return;
        }

        /**
         * Fills pid from HidlSupport.getPidIfSharable and sets ptr and arch to 0; onTransact sends
         * the result back with writeToParcel.
         */
        @Override
        public final DebugInfo getDebugInfo() {
            DebugInfo info = new DebugInfo();
            info.pid = HidlSupport.getPidIfSharable();
            info.ptr = 0;
            info.arch = 0;
            return info;
        }

        /**
         * Responds to the oneway notification by enabling HwBinder instrumentation in this
         * process.
         */
        @Override
        public final void notifySyspropsChanged() {
            HwBinder.enableInstrumentation();
        }

        /**
         * Reports success without removing anything, matching linkToDeath, which never registers a
         * recipient.
         */
        @Override
        public final boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) {
            return true;
        }

        /**
         * Matches only the exact 1.1 descriptor; any other string, including the 1.0 name, gives
         * null. equals is called on the constant, so a null descriptor returns null rather than
         * throwing.
         */
        public IHwInterface queryLocalInterface(String descriptor) {
            if (kInterfaceName.equals(descriptor)) {
                return this;
            }
            return null;
        }

        /**
         * Publishes this object under the given instance name through HwBinder.registerService;
         * clients then find it with getService and the same name.
         */
        public void registerAsService(String serviceName) throws android.os.RemoteException {
            registerService(serviceName);
        }

        /**
         * Needs no transaction, because the descriptor is known locally.
         */
        public String toString() {
            return this.interfaceDescriptor() + "@Stub";
        }

        /**
         * Dispatches by transaction code. Each two-way case checks the request token with
         * enforceInterface, reads arguments in the Proxy's order, calls the subclass method,
         * writes status 0 and then any result, and sends the reply. The two oneway cases send
         * nothing, and an unknown code falls to default without a reply.
         */
        public void onTransact(int _hidl_code, HwParcel _hidl_request, HwParcel _hidl_reply, int _hidl_flags)
                throws android.os.RemoteException {
            switch (_hidl_code) {
                case 1 /* setCallback */:
                {
                    // The token is checked against the 1.0 name before any argument is read, so a
                    // request with a mismatched token never reaches the implementation.
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // The strong binder is turned back into an IMs12Callback before the
                    // implementation sees it.
                    vendor.dolby.ms12.V1_0.IMs12Callback callback = vendor.dolby.ms12.V1_0.IMs12Callback.asInterface(_hidl_request.readStrongBinder());

                    int _hidl_out_return = setCallback(callback);
                    // Status 0 must come before the result, because the Proxy's verifySuccess
                    // consumes it before readInt32.
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    // send delivers the reply to the waiting Proxy; a two-way case that skipped it
                    // would leave the caller without a result.
                    _hidl_reply.send();
                    break;
                }

                case 2 /* clearCallback */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // No arguments to read; the int32 result follows the status as in every setter
                    // case.
                    int _hidl_out_return = clearCallback();
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 3 /* setBitstreamOutputChannelMode */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Reads the single int32 that setBitstreamOutputChannelMode wrote.
                    int mode = _hidl_request.readInt32();

                    int _hidl_out_return = setBitstreamOutputChannelMode(mode);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 4 /* lockBitstreamOutputToAtmos */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // readBool pairs with the Proxy's writeBool for code 4.
                    boolean lock = _hidl_request.readBool();

                    int _hidl_out_return = lockBitstreamOutputToAtmos(lock);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 5 /* setStereoOutputDrc */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Read in the order the Proxy wrote them: boost, cut, drcMode, downmixMode.
                    int drcBoostStrength = _hidl_request.readInt32();

                    int drcCutStrength = _hidl_request.readInt32();

                    int drcMode = _hidl_request.readInt32();

                    int downmixMode = _hidl_request.readInt32();

                    // The arguments are passed on in the order they were read, which is also the
                    // method's parameter order.
                    int _hidl_out_return = setStereoOutputDrc(drcBoostStrength, drcCutStrength, drcMode, downmixMode);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 6 /* getDrcBoostStrengthStereoRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // The range array comes from the subclass and is checked before it is packed.
                    int[/* 2 */] _hidl_out_range = getDrcBoostStrengthStereoRange();
                    _hidl_reply.writeStatus(0);
                    // 8 bytes hold exactly two int32 values, matching the Proxy's readBuffer(8).
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        // A null array, or one of the wrong length, throws
                        // IllegalArgumentException after status 0 is written but before the buffer
                        // is written or the reply sent. Example: a three-element array is rejected
                        // rather than cut down to two.
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        // putInt32Array writes both values starting at offset 0.
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    // The filled blob goes into the reply as one buffer, which the Proxy reads
                    // back with readBuffer.
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 7 /* getDrcCutStrengthStereoRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Same check-then-pack sequence as case 6, for the stereo cut range.
                    int[/* 2 */] _hidl_out_range = getDrcCutStrengthStereoRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 8 /* setMultichannelOutputDrc */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    int drcBoostStrength = _hidl_request.readInt32();

                    int drcCutStrength = _hidl_request.readInt32();

                    int drcMode = _hidl_request.readInt32();

                    int _hidl_out_return = setMultichannelOutputDrc(drcBoostStrength, drcCutStrength, drcMode);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 9 /* getDrcBoostStrengthMultichannelRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Multichannel boost range; same 8-byte layout and length-2 check.
                    int[/* 2 */] _hidl_out_range = getDrcBoostStrengthMultichannelRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 10 /* getDrcCutStrengthMultichannelRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Multichannel cut range; same 8-byte layout and length-2 check.
                    int[/* 2 */] _hidl_out_range = getDrcCutStrengthMultichannelRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 11 /* setAacProgramReferenceLevel */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 level, as written by the Proxy's setAacProgramReferenceLevel.
                    int level = _hidl_request.readInt32();

                    int _hidl_out_return = setAacProgramReferenceLevel(level);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 12 /* getAacProgramReferenceLevelRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // The range array must have exactly two elements, or the case throws before
                    // sending.
                    int[/* 2 */] _hidl_out_range = getAacProgramReferenceLevelRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 13 /* setAc4DialogueEnhancerStrength */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 strength for code 13.
                    int strength = _hidl_request.readInt32();

                    int _hidl_out_return = setAc4DialogueEnhancerStrength(strength);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 14 /* getAc4DialogueEnhancerStrengthRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Same check-then-pack sequence, for code 14.
                    int[/* 2 */] _hidl_out_range = getAc4DialogueEnhancerStrengthRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 15 /* setDialogueEnhancerStrength */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Code 15 reads its own int32 strength, separate from code 13.
                    int strength = _hidl_request.readInt32();

                    int _hidl_out_return = setDialogueEnhancerStrength(strength);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 16 /* getDialogueEnhancerStrengthRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Two int32 values packed into an 8-byte blob after the length check.
                    int[/* 2 */] _hidl_out_range = getDialogueEnhancerStrengthRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 17 /* setVirtualizerMode */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    int deviceType = _hidl_request.readInt32();

                    int mode = _hidl_request.readInt32();

                    // The arguments reach the implementation in the order they were read from the
                    // request.
                    int _hidl_out_return = setVirtualizerMode(deviceType, mode);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 18 /* setVolumeLevelerMode */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 mode for the volume leveler.
                    int mode = _hidl_request.readInt32();

                    int _hidl_out_return = setVolumeLevelerMode(mode);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 19 /* setVolumeLevelerStrength */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 strength for code 19.
                    int strength = _hidl_request.readInt32();

                    int _hidl_out_return = setVolumeLevelerStrength(strength);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 20 /* getVolumeLevelerStrengthRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Range of the volume leveler strength; same length-2 check.
                    int[/* 2 */] _hidl_out_range = getVolumeLevelerStrengthRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 21 /* getSupportedVirtualizerModes */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // The vector may hold any number of elements, including zero; no length check
                    // applies here, unlike the fixed ranges.
                    ArrayList<Integer> _hidl_out_supported_modes = getSupportedVirtualizerModes();
                    _hidl_reply.writeStatus(0);
                    // writeInt32Vector pairs with the Proxy's readInt32Vector.
                    _hidl_reply.writeInt32Vector(_hidl_out_supported_modes);
                    _hidl_reply.send();
                    break;
                }

                case 22 /* isFeatureSupported */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    int feature = _hidl_request.readInt32();

                    // The int32 answer is passed back unchanged after the status.
                    int _hidl_out_return = isFeatureSupported(feature);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 23 /* setContinuousOutputOn */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // readBool pairs with the Proxy's writeBool for code 23.
                    boolean flag = _hidl_request.readBool();

                    int _hidl_out_return = setContinuousOutputOn(flag);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 24 /* setAudioDumpOn */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // readBool pairs with the Proxy's writeBool for code 24.
                    boolean flag = _hidl_request.readBool();

                    int _hidl_out_return = setAudioDumpOn(flag);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 25 /* setAudioDumpFileMode */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 file mode for code 25.
                    int mode = _hidl_request.readInt32();

                    int _hidl_out_return = setAudioDumpFileMode(mode);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 26 /* setPcmPlaybackStreamGain */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // readFloat pairs with the Proxy's writeFloat; the value is a 32-bit float.
                    float gain = _hidl_request.readFloat();

                    int _hidl_out_return = setPcmPlaybackStreamGain(gain);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 27 /* getPcmPlaybackStreamGainRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // A float range: it needs the same two-element length as the int ranges.
                    float[/* 2 */] _hidl_out_range = getPcmPlaybackStreamGainRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        // putFloatArray writes two 4-byte floats, filling the 8-byte blob the
                        // Proxy reads with copyToFloatArray.
                        _hidl_blob.putFloatArray(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 28 /* setAc4PresentationPreferences */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // The two int32 values come first, matching the Proxy's write order.
                    int language = _hidl_request.readInt32();

                    int role = _hidl_request.readInt32();

                    // Then the two strings, in the same order the Proxy wrote them.
                    String label_language = _hidl_request.readString();

                    String label_description_language = _hidl_request.readString();

                    int _hidl_out_return = setAc4PresentationPreferences(language, role, label_language, label_description_language);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 29 /* setHeadphoneVirtualizerReverbStrength */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // The local name differs from the Proxy's parameter name; only the position of
                    // the single int32 matters.
                    int adaptiveReverb = _hidl_request.readInt32();

                    int _hidl_out_return = setHeadphoneVirtualizerReverbStrength(adaptiveReverb);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 30 /* getHeadphoneVirtualizerReverbStrengthRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Reverb strength range; same 8-byte layout and length-2 check.
                    int[/* 2 */] _hidl_out_range = getHeadphoneVirtualizerReverbStrengthRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 31 /* setSpeakerVirtualizerAngle */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 angle for code 31.
                    int angle = _hidl_request.readInt32();

                    int _hidl_out_return = setSpeakerVirtualizerAngle(angle);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 32 /* getSpeakerVirtualizerAngleRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Angle range; same 8-byte layout and length-2 check.
                    int[/* 2 */] _hidl_out_range = getSpeakerVirtualizerAngleRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 33 /* setSpeakerVirtualizerStartFrequency */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 start frequency for code 33.
                    int start_freq = _hidl_request.readInt32();

                    int _hidl_out_return = setSpeakerVirtualizerStartFrequency(start_freq);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 34 /* getSpeakerVirtualizerStartFrequencyRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Start frequency range; same 8-byte layout and length-2 check.
                    int[/* 2 */] _hidl_out_range = getSpeakerVirtualizerStartFrequencyRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 35 /* setVirtualizerSurroundBoostStrength */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // One int32 boost for code 35.
                    int boost = _hidl_request.readInt32();

                    int _hidl_out_return = setVirtualizerSurroundBoostStrength(boost);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeInt32(_hidl_out_return);
                    _hidl_reply.send();
                    break;
                }

                case 36 /* getVirtualizerSurroundBoostStrengthRange */:
                {
                    _hidl_request.enforceInterface("vendor.dolby.ms12@1.0::IMs12");

                    // Boost range, the last 1.0 case; same 8-byte layout and length-2 check.
                    int[/* 2 */] _hidl_out_range = getVirtualizerSurroundBoostStrengthRange();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(8 /* size */);
                    {
                        if (_hidl_out_range == null || _hidl_out_range.length != 2) {
                            throw new IllegalArgumentException("Array element is not of the expected length");
                        }

                        long _hidl_array_offset_0 = 0;
                        _hidl_blob.putInt32Array(_hidl_array_offset_0, _hidl_out_range);
                    }
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 37 /* startDiagnostics */:
                {
                    // The diagnostics cases check the 1.1 descriptor instead of the 1.0 name,
                    // matching the token the Proxy writes for codes 37 to 40.
                    _hidl_request.enforceInterface(IMs12.kInterfaceName);

                    startDiagnostics();
                    _hidl_reply.writeStatus(0);
                    // Only the status is written, since a void call has no result to follow.
                    _hidl_reply.send();
                    break;
                }

                case 38 /* stopDiagnostics */:
                {
                    _hidl_request.enforceInterface(IMs12.kInterfaceName);

                    // Void like startDiagnostics: status only.
                    stopDiagnostics();
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.send();
                    break;
                }

                case 39 /* clearDiagnostics */:
                {
                    _hidl_request.enforceInterface(IMs12.kInterfaceName);

                    // Void like startDiagnostics: status only.
                    clearDiagnostics();
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.send();
                    break;
                }

                case 40 /* getDiagnostics */:
                {
                    _hidl_request.enforceInterface(IMs12.kInterfaceName);

                    // The string comes from the subclass and is written after the status.
                    String _hidl_out_diagnosticDumpString = getDiagnostics();
                    _hidl_reply.writeStatus(0);
                    // writeString pairs with the Proxy's readString.
                    _hidl_reply.writeString(_hidl_out_diagnosticDumpString);
                    _hidl_reply.send();
                    break;
                }

                case 256067662 /* interfaceChain */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // The chain comes from this Stub's own final interfaceChain and is sent as a
                    // string vector.
                    ArrayList<String> _hidl_out_descriptors = interfaceChain();
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeStringVector(_hidl_out_descriptors);
                    _hidl_reply.send();
                    break;
                }

                case 256131655 /* debug */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // The handle is read before the option list, mirroring the Proxy's write
                    // order.
                    NativeHandle fd = _hidl_request.readNativeHandle();
                    ArrayList<String> options = _hidl_request.readStringVector();

                    // Calls the overridable debug; the default body ignores both arguments.
                    debug(fd, options);
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.send();
                    break;
                }

                case 256136003 /* interfaceDescriptor */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // The descriptor is the constant kInterfaceName, sent as a string.
                    String _hidl_out_descriptor = interfaceDescriptor();
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.writeString(_hidl_out_descriptor);
                    _hidl_reply.send();
                    break;
                }

                case 256398152 /* getHashChain */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // Marshals the hash list as a 16-byte header plus a child blob, the layout the
                    // Proxy's getHashChain takes apart.
                    ArrayList<byte[/* 32 */]> _hidl_out_hashchain = getHashChain();
                    _hidl_reply.writeStatus(0);
                    HwBlob _hidl_blob = new HwBlob(16 /* size */);
                    {
                        // The element count goes into the header at offset 8; the Proxy reads it
                        // from there to size its embedded buffer.
                        int _hidl_vec_size = _hidl_out_hashchain.size();
                        _hidl_blob.putInt32(0 + 8 /* offsetof(hidl_vec<T>, size) */, _hidl_vec_size);
                        // owns_buffer is set to false at offset 12; the data itself travels in the
                        // child blob attached below.
                        _hidl_blob.putBool(0 + 12 /* offsetof(hidl_vec<T>, owns_buffer) */, false);
                        // The child blob is sized count * 32 bytes, for example 96 bytes for three
                        // entries.
                        HwBlob childBlob = new HwBlob((int)(_hidl_vec_size * 32));
                        {
                            long _hidl_array_offset_0 = 0;
                            for (byte[/* 32 */] _hidl_vec_element : _hidl_out_hashchain) {
                                // Each entry must be exactly 32 bytes; a null or wrong-length
                                // entry throws before anything is sent.
                                if (_hidl_vec_element == null || _hidl_vec_element.length != 32) {
                                    throw new IllegalArgumentException("Array element is not of the expected length");
                                }

                                childBlob.putInt8Array(_hidl_array_offset_0, _hidl_vec_element);
                                // Advancing by 32 packs entries back to back, so entry k starts at
                                // byte 32 * k.
                                _hidl_array_offset_0 += 32;
                            }
                        }
                        // putBlob attaches the child blob at offset 0, the data pointer that the
                        // Proxy's readEmbeddedBuffer resolves.
                        _hidl_blob.putBlob(0 + 0 /* offsetof(hidl_vec<T>, data) */, childBlob);
                    }
                    // Writing the header buffer also carries the attached child blob with the
                    // reply.
                    _hidl_reply.writeBuffer(_hidl_blob);
                    _hidl_reply.send();
                    break;
                }

                case 256462420 /* setHALInstrumentation */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // No status is written and no reply sent: the Proxy sends this code oneway and
                    // does not wait.
                    setHALInstrumentation();
                    break;
                }

                case 256921159 /* ping */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // Only a status follows: ping has no result.
                    ping();
                    _hidl_reply.writeStatus(0);
                    _hidl_reply.send();
                    break;
                }

                case 257049926 /* getDebugInfo */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // The subclass cannot change this, since getDebugInfo is final.
                    DebugInfo _hidl_out_info = getDebugInfo();
                    _hidl_reply.writeStatus(0);
                    // writeToParcel pairs with the Proxy's readFromParcel.
                    _hidl_out_info.writeToParcel(_hidl_reply);
                    _hidl_reply.send();
                    break;
                }

                case 257120595 /* notifySyspropsChanged */:
                {
                    _hidl_request.enforceInterface(android.hidl.base.V1_0.IBase.kInterfaceName);

                    // Oneway like setHALInstrumentation: no status is written and nothing is sent.
                    notifySyspropsChanged();
                    break;
                }

                // An unknown code reads nothing, writes no status and sends no reply.
                default:
                    break;
            }
        }
    }
}
