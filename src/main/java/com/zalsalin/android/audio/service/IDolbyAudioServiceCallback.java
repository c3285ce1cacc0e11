/*
 * Declares the change notices a client receives for audio settings, in binder IPC form: an empty
 * Default, a Stub that turns incoming transactions into method calls, and a Proxy that turns
 * method calls into transactions. Code holding an IBinder gets either the local Stub or a new
 * Proxy from asInterface. Each Proxy method writes the interface token and its arguments in a
 * fixed order under its transaction code, and the Stub reads the same order and dispatches.
 * Parcelable arguments are preceded by an int flag, 1 for present and 0 for null. When the remote
 * does not handle a code, a default implementation set through setDefaultImpl takes the call
 * locally.
 */
package com.zalsalin.android.audio.service;

public interface IDolbyAudioServiceCallback extends android.os.IInterface {

    /**
     * Written as the interface token by each Proxy call and checked by enforceInterface in the
     * Stub, so both sides must use the same string; on a mismatch enforceInterface throws
     * SecurityException.
     */
    String DESCRIPTOR = "com.zalsalin.android.audio.service.IDolbyAudioServiceCallback";

    /*Default implementation for IDolbyAudioServiceCallback*/
    class Default implements IDolbyAudioServiceCallback {

        /**
         * Every Default method does nothing, so it can be extended to handle only some notices or
         * be installed as the fallback through setDefaultImpl.
         */
        @Override
        public void atmosDecodingAndRenderingChanged(boolean enabled) throws android.os.RemoteException {
        }

        @Override
        public void highestOutputChannelCapabilityChanged(OutputChannelCapability channelCapability) throws android.os.RemoteException {
        }

        @Override
        public void ac4DialogueEnhancerControlChanged(boolean enabled) throws android.os.RemoteException {
        }

        @Override
        public void dialogueEnhancerChanged(boolean enabled, int level) throws android.os.RemoteException {
        }

        @Override
        public void volumeLevelerChanged(VolumeLevelerMode mode, int level) throws android.os.RemoteException {
        }

        @Override
        public void virtualizerModeChanged(VirtualizerMode mode) throws android.os.RemoteException {
        }

        @Override
        public void virtualizerSurroundBoostChanged(int level) throws android.os.RemoteException {
        }

        @Override
        public void bitstreamPassthroughStatusChanged(boolean enabled) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            // A Default is a plain local object with no binder behind it, so there is none to
            // return.
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements IDolbyAudioServiceCallback {

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // With the interface attached, queryLocalInterface with DESCRIPTOR returns this
            // object, so asInterface in the same process hands back the Stub itself and calls skip
            // parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zalsalin.android.audio.service.IDolbyAudioServiceCallback interface,
         * generating a proxy if needed.
         */
        public static IDolbyAudioServiceCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the Stub's own process this finds the attached Stub and it is used directly; for
            // a binder from another process it returns null and a Proxy wraps the binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDolbyAudioServiceCallback))) {
                return ((IDolbyAudioServiceCallback) iin);
            }

            // A new Proxy is made on each call; Proxies for the same binder are separate objects
            // that return the same binder from asBinder.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {

            // Each case must read arguments in the exact order and form the matching Proxy method
            // wrote them: booleans as int 0 or 1, ints as they are, parcelables as a presence flag
            // followed by the object. writeNoException then marks success in the reply.
            switch (code) {
                // A descriptor query carries no interface token, so this case answers without
                // enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_atmosDecodingAndRenderingChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Any non-zero int reads as true; the Proxy sends only 1 or 0.
                    _arg0 = (0 != data.readInt());
                    this.atmosDecodingAndRenderingChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_highestOutputChannelCapabilityChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    OutputChannelCapability _arg0;
                    // A flag of 0 means the Proxy was passed null, and the method then receives
                    // null.
                    if ((0 != data.readInt())) {
                        _arg0 = OutputChannelCapability.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.highestOutputChannelCapabilityChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ac4DialogueEnhancerControlChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.ac4DialogueEnhancerControlChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dialogueEnhancerChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    int _arg1;
                    // The level is read after the boolean because the Proxy writes enabled first
                    // and amount second; reversing either side would read the flag as the level.
                    _arg1 = data.readInt();
                    this.dialogueEnhancerChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_volumeLevelerChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    VolumeLevelerMode _arg0;
                    // The mode's flag and object come before the level int, the order the Proxy's
                    // volumeLevelerChanged writes them.
                    if ((0 != data.readInt())) {
                        _arg0 = VolumeLevelerMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1;
                    _arg1 = data.readInt();
                    this.volumeLevelerChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_virtualizerModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    VirtualizerMode _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = VirtualizerMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.virtualizerModeChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_virtualizerSurroundBoostChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.virtualizerSurroundBoostChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_bitstreamPassthroughStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.bitstreamPassthroughStatusChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, which answers the framework's
                    // own codes and returns false otherwise, so a Proxy caller sees transact
                    // return false.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Each code is FIRST_CALL_TRANSACTION plus a fixed index, for example
         * dialogueEnhancerChanged at index 3; the Proxy and Stub must agree on every index, so a
         * new method needs a new one rather than reusing an existing index.
         */
        static final int TRANSACTION_atmosDecodingAndRenderingChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_highestOutputChannelCapabilityChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_ac4DialogueEnhancerControlChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_dialogueEnhancerChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_volumeLevelerChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_virtualizerModeChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_virtualizerSurroundBoostChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_bitstreamPassthroughStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);

        /**
         * Remote-side proxy that forwards callback calls over the binder.
         */
        private static class Proxy implements com.zalsalin.android.audio.service.IDolbyAudioServiceCallback {

            /**
             * Every call is sent through this binder; asBinder returns it, so writing a Proxy into
             * a Parcel passes the original remote binder.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of the interface; it returns the same DESCRIPTOR the Stub checks.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void atmosDecodingAndRenderingChanged(boolean enabled) throws android.os.RemoteException {
                // Both parcels come from the pool and go back in the finally block whether the
                // call succeeds, transact throws RemoteException, or readException rethrows.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans travel as int 1 or 0, the form the Stub reads back with 0 !=
                    // readInt.
                    _data.writeInt(((enabled) ? (1) : (0)));
                    // With flags 0 the call is synchronous: transact waits until the remote
                    // onTransact has finished and filled the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_atmosDecodingAndRenderingChanged, _data, _reply, 0);
                    // False means the remote did not handle this code; if a default implementation
                    // is set it takes the notice locally and the reply is left unread, otherwise
                    // readException still runs on the reply.
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().atmosDecodingAndRenderingChanged(enabled);
                            return;
                        }
                    }
                    // Rethrows an exception the remote wrote into the reply, and returns normally
                    // when writeNoException was written.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void highestOutputChannelCapabilityChanged
                    (OutputChannelCapability channelCapability) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A leading 1 tells the Stub a parcelable follows; 0 stands for null with
                    // nothing after it, which the Stub turns back into null.
                    if ((channelCapability != null)) {
                        _data.writeInt(1);
                        channelCapability.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_highestOutputChannelCapabilityChanged, _data, _reply, 0);
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().highestOutputChannelCapabilityChanged(channelCapability);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ac4DialogueEnhancerControlChanged(boolean enabled) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((enabled) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_ac4DialogueEnhancerControlChanged, _data, _reply, 0);
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().ac4DialogueEnhancerControlChanged(enabled);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dialogueEnhancerChanged(boolean enabled, int amount) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((enabled) ? (1) : (0)));
                    // amount follows enabled, the order the Stub's dialogueEnhancerChanged case
                    // reads them.
                    _data.writeInt(amount);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_dialogueEnhancerChanged, _data, _reply, 0);
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().dialogueEnhancerChanged(enabled, amount);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void volumeLevelerChanged(VolumeLevelerMode mode, int level) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((mode != null)) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The level follows the mode whether the mode object was written or only its 0
                    // flag, so the Stub finds it at the same place in both cases.
                    _data.writeInt(level);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_volumeLevelerChanged, _data, _reply, 0);
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().volumeLevelerChanged(mode, level);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void virtualizerModeChanged(VirtualizerMode mode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((mode != null)) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_virtualizerModeChanged, _data, _reply, 0);
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().virtualizerModeChanged(mode);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void virtualizerSurroundBoostChanged(int level) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The level is sent as a plain int, and neither side checks its range.
                    _data.writeInt(level);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_virtualizerSurroundBoostChanged, _data, _reply, 0);
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().virtualizerSurroundBoostChanged(level);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void bitstreamPassthroughStatusChanged(boolean status) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Although named status, it is sent as the same 0 or 1 int as the other
                    // boolean notices.
                    _data.writeInt(((status) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_bitstreamPassthroughStatusChanged, _data, _reply, 0);
                    if (_status == false) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().bitstreamPassthroughStatusChanged(status);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by all Proxies in the process; it starts null and is set at most once, by
             * setDefaultImpl.
             */
            public static com.zalsalin.android.audio.service.IDolbyAudioServiceCallback sDefaultImpl;
        }

        /**
         * Throws if a default was set before, even for the same object; passing null sets nothing
         * and returns false, so a later call can still set one.
         */
        public static boolean setDefaultImpl(com.zalsalin.android.audio.service.IDolbyAudioServiceCallback impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        /**
         * Returns null until setDefaultImpl succeeds; Proxy calls then fall through to
         * readException when the remote does not handle a code.
         */
        public static com.zalsalin.android.audio.service.IDolbyAudioServiceCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

    }

    /**
     * Methods are declared in a different order than their transaction codes; the codes, not this
     * order, decide what is sent.
     */
    void ac4DialogueEnhancerControlChanged(boolean enabled) throws android.os.RemoteException;

    void atmosDecodingAndRenderingChanged(boolean enabled) throws android.os.RemoteException;

    void bitstreamPassthroughStatusChanged(boolean status) throws android.os.RemoteException;

    /**
     * The Default and Stub name the second value level and this declaration names it amount, but
     * all pass the same int in the same position.
     */
    void dialogueEnhancerChanged(boolean enabled, int amount) throws android.os.RemoteException;

    /**
     * channelCapability may be null; the Proxy then sends a 0 flag and the Stub delivers null to
     * the receiver.
     */
    void highestOutputChannelCapabilityChanged(OutputChannelCapability channelCapability) throws android.os.RemoteException;

    void virtualizerModeChanged(VirtualizerMode mode) throws android.os.RemoteException;

    void virtualizerSurroundBoostChanged(int level) throws android.os.RemoteException;

    void volumeLevelerChanged(VolumeLevelerMode mode, int level) throws android.os.RemoteException;
}
