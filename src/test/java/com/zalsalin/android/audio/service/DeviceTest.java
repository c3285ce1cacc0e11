/*
 * Base for the service tests. Before each test it boots a fresh device through DeviceStart, keeps
 * its MS12 and wraps the settings binder as the IDolbyAudioService API. Subclasses drive the
 * service through mSettings and inspect mMs12 for the calls it received. replay captures only the
 * calls served while the defaults are restored, remote forces real Parcel marshalling, and
 * RecordingCallback collects events as strings.
 */
package com.zalsalin.android.audio.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalsalin.android.audio.stubs.DeviceStart;
import com.zalsalin.android.audio.stubs.Ms12Hal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Boots the device stand-in before each test and binds to the service's settings API.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTest {

    protected DeviceStart mDevice;
    protected Ms12Hal mMs12;
    protected IDolbyAudioService mSettings;

    @Before
    public void boot() throws Exception {
        // Boots anew before every test, and mMs12 and mSettings both point into that boot.
        mDevice = new DeviceStart().boot();
        mMs12 = mDevice.mMs12;
        // Wraps the binder the service returned for its settings action.
        mSettings = IDolbyAudioService.Stub.asInterface(mDevice.mSettingsBinder);
    }

    /**
     * Lets the service replay its cache to MS12 (deregister restores the defaults) and returns
     * the calls that MS12 served meanwhile.
     */
    protected String replay() throws RemoteException {
        // Clearing first and recording only between start and stop keeps earlier calls out of the
        // result.
        mMs12.clearDiagnostics();
        mMs12.startDiagnostics();
        // A fresh Binder was never registered; the helper relies on deregister restoring the
        // defaults even so, which makes MS12 receive the whole cache.
        mSettings.deregister(new Binder());
        mMs12.stopDiagnostics();
        return mMs12.getDiagnostics();
    }

    /**
     * A binder of another process: calls reach local only through transact, with Parcels.
     */
    protected static IBinder remote(IBinder local) {
        // The anonymous Binder has no local interface attached, so Stub.asInterface on it returns
        // a proxy that writes each call into Parcels, which reach local through transact and so
        // exercise writeToParcel and CREATOR.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                return local.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * A client's callback that writes down each event it receives.
     */
    protected static class RecordingCallback extends IDolbyAudioServiceCallback.Stub {

        /**
         * Holds events in arrival order.
         */
        final List<String> mEvents = new ArrayList<>();

        String last() {
            // Throws IndexOutOfBoundsException when no event has arrived, since size - 1 is then
            // -1.
            return mEvents.get(mEvents.size() - 1);
        }

        @Override
        public void ac4DialogueEnhancerControlChanged(boolean enabled) {
            mEvents.add("ac4DialogueEnhancerControlChanged " + enabled);
        }

        @Override
        public void atmosDecodingAndRenderingChanged(boolean enabled) {
            mEvents.add("atmosDecodingAndRenderingChanged " + enabled);
        }

        @Override
        public void bitstreamPassthroughStatusChanged(boolean status) {
            mEvents.add("bitstreamPassthroughStatusChanged " + status);
        }

        @Override
        public void dialogueEnhancerChanged(boolean enabled, int amount) {
            // Each entry is the method name and its arguments joined by spaces, e.g.
            // dialogueEnhancerChanged true 5; enums print by name, as in volumeLevelerChanged
            // ENABLE 3.
            mEvents.add("dialogueEnhancerChanged " + enabled + " " + amount);
        }

        @Override
        public void highestOutputChannelCapabilityChanged(OutputChannelCapability capability) {
            mEvents.add("highestOutputChannelCapabilityChanged " + capability);
        }

        @Override
        public void virtualizerModeChanged(VirtualizerMode mode) {
            mEvents.add("virtualizerModeChanged " + mode);
        }

        @Override
        public void virtualizerSurroundBoostChanged(int level) {
            mEvents.add("virtualizerSurroundBoostChanged " + level);
        }

        @Override
        public void volumeLevelerChanged(VolumeLevelerMode mode, int level) {
            mEvents.add("volumeLevelerChanged " + mode + " " + level);
        }
    }
}
