/*
 * Checks how the service shares control among clients. One registered token at a time holds the
 * client API, and registering or deregistering a client resets MS12 to defaults. A client's death
 * acts like deregistering it. Results come from MS12's received calls and from the callback's last
 * event.
 */
package com.zalsalin.android.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Arrays;

import org.junit.Test;

public class DolbyAudioServiceClientManagerTest extends DeviceTest {

    /** A client token in another process, whose death can be played. */
    private static class ClientToken extends Binder {
        /**
         * Holds the recipient the service linked to this token's death, so a test can call
         * binderDied itself.
         */
        IBinder.DeathRecipient mRecipient;

        @Override
        public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
            // Stores the recipient instead of linking, since a local Binder never dies on its own.
            mRecipient = recipient;
        }

        @Override
        public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
            mRecipient = null;
            return true;
        }
    }

    @Test
    public void theRegisteredClientHasExclusiveControl() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        mSettings.setCallback(callback);
        IBinder client = new Binder();
        mSettings.register(client);
        // Registering takes AC-4 dialogue enhancer control from the service's own setter, and the
        // callback reports this as false.
        assertEquals("ac4DialogueEnhancerControlChanged false", callback.last());

        assertEquals(0, mSettings.lockBitstreamOutputToAtmos(client, true));
        assertTrue(mSettings.isBitstreamOutputLockedToAtmos(client));
        assertEquals(0, mSettings.setBitstreamOutputChannelMode(client, OutputChannelMode.FIVE_POINT_ONE));
        // FIVE_POINT_ONE reaches MS12 as 1.
        assertEquals(Arrays.asList(1), mMs12.received("setBitstreamOutputChannelMode"));
        assertEquals(OutputChannelMode.FIVE_POINT_ONE, mSettings.getBitstreamOutputChannelMode(client));
        assertEquals(0, mSettings.applyAc4DialogueEnhancerStrength(client, 4));
        assertEquals(Arrays.asList(4), mMs12.received("setAc4DialogueEnhancerStrength"));
        // The service's own AC-4 setter is refused while a client holds control.
        assertEquals(-1, mSettings.setAc4DialogueEnhancerStrength(3));
        assertEquals(Arrays.asList(4), mMs12.received("setAc4DialogueEnhancerStrength"));
        // A token that never registered is refused with a RemoteException.
        assertThrows(RemoteException.class, () -> mSettings.isBitstreamOutputLockedToAtmos(new Binder()));

        mSettings.deregister(client);
        // Deregistering returns control to the service, and the callback reports true.
        assertEquals("ac4DialogueEnhancerControlChanged true", callback.last());
        // The defaults sent on deregister are false for the Atmos lock and 0 for the channel mode.
        assertEquals(Arrays.asList(false), mMs12.received("lockBitstreamOutputToAtmos"));
        assertEquals(Arrays.asList(0), mMs12.received("setBitstreamOutputChannelMode"));
        // Once deregistered, the old token is refused like any stranger.
        assertThrows(RemoteException.class, () -> mSettings.lockBitstreamOutputToAtmos(client, true));
        assertEquals(0, mSettings.setAc4DialogueEnhancerStrength(3));
    }

    @Test
    public void aNewClientResetsTheStateAndTakesOverControl() throws Exception {
        IBinder first = new Binder();
        mSettings.register(first);
        mSettings.lockBitstreamOutputToAtmos(first, true);
        IBinder second = new Binder();
        // The second registration displaces the first and resets the Atmos lock to false.
        mSettings.register(second);
        assertEquals(Arrays.asList(false), mMs12.received("lockBitstreamOutputToAtmos"));
        assertThrows(RemoteException.class, () -> mSettings.isBitstreamOutputLockedToAtmos(first));
        assertEquals(0, mSettings.lockBitstreamOutputToAtmos(second, true));
    }

    @Test
    public void theDeathOfTheClientRestoresDefaultsAndReleasesControl() throws Exception {
        ClientToken client = new ClientToken();
        mSettings.register(client);
        mSettings.setBitstreamOutputChannelMode(client, OutputChannelMode.FIVE_POINT_ONE);
        // Plays the client's death through the recipient the service linked.
        client.mRecipient.binderDied();
        assertEquals(Arrays.asList(0), mMs12.received("setBitstreamOutputChannelMode"));
        // After its death, the token no longer counts as registered.
        assertThrows(RemoteException.class, () -> mSettings.getBitstreamOutputChannelMode(client));
        assertEquals(0, mSettings.setAc4DialogueEnhancerStrength(3));
    }
}
