package com.zalsalin.android.audio.service;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import vendor.dolby.ms12.V1_3.IMs12;

/**
 * Controller for initializing and manipulating the state of the clients requesting service
 * from the DA Service.
 *
 */
public class DolbyAudioServiceClientManager {

    private static final String TAG = "DolbyAudioServiceClientManager";

    private Context mContext = null;
    private volatile IMs12 mMs12 = null;
    private IDolbyAudioServiceState mState = null;
    private DolbyAudioEventListener mListener = null;

    /**
     * Holds the one registered client token. The death link lets the manager deregister the client
     * and restore defaults when its process dies. This name hides android.content.Context inside
     * this file.
     */
    private final class Context implements IBinder.DeathRecipient {

        private IBinder mToken;

        private Context(IBinder token) throws RemoteException {
            mToken = token;
            // linkToDeath throws RemoteException if the token's process is already dead. The
            // constructor then fails and register leaves mContext unchanged.
            mToken.linkToDeath(this, 0);
        }

        private void release() throws RemoteException {
            mToken.unlinkToDeath(this, 0);
        }

        @Override
        public void binderDied() {
            Log.d(TAG, "Context.binderDied() called");
            // A death notice from a token that was since replaced or released is ignored. Only the
            // current client resets the state.
            if (mContext == this) {
                if (mListener != null) {
                    mListener.onClientDeath(mToken);
                }

                try {
                    deregister(mToken);
                } catch (RemoteException e) {
                    Log.e(TAG, "Unable to restore default settings on client death");
                }
            }
        }
    }

    public DolbyAudioServiceClientManager(IDolbyAudioServiceState state, DolbyAudioEventListener listener) {
        mState = state;
        mListener = listener;
    }

    /**
     * Throws RemoteException if ms12 is null, after up to three 1-second waits. After each wait
     * the connected IMs12 is read again, so a connection made meanwhile passes. An interrupt only
     * cuts the current wait short.
     */
    public void validate(IMs12 ms12) throws RemoteException {
        int count = 0;
        while (ms12 == null && count < 3) {
            count++;
            Log.d(TAG, "Null IMs12 service. Validate attempt " + count + " of 3. Wait 1 second.");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Do nothing. Left blank
            }
            ms12 = mMs12;
        }

        if (ms12 == null) {
            Log.e(TAG, "Null IMs12 service.");
            throw new RemoteException("Null IMs12 service.");
        }
    }

    public void validate(IMs12 ms12, IBinder token) throws RemoteException {
        validate(ms12);

        // Tokens are compared by identity. Only the currently registered client passes.
        if (mContext == null || mContext.mToken != token) {
            throw new RemoteException("Invalid client context used");
        }
    }

    public boolean isClientRegistered() {
        return mContext != null;
    }

    public IMs12 getMs12() throws RemoteException {
        validate(mMs12);
        return mMs12;
    }

    public void setMs12(IMs12 ms12) {
        mMs12 = ms12;
    }

    public void register(IBinder token) throws RemoteException {
        Log.d(TAG, "Called DolbyAudioServiceClientManager.register");

        // Reset to default if not set or token changed
        if (mContext == null || mContext.mToken != token) {
            // If the constructor throws, the state is not reset and the old context stays
            // registered. Else the old context's death link is released.
            Context previous = mContext;
            mContext = new Context(token);
            if (previous != null) {
                previous.release();
            }
            mState.restoreDefaultState();
        }
    }

    public void deregister(IBinder token) throws RemoteException {
        Log.d(TAG, "Called DolbyAudioServiceClientManager.deregister");

        // State is reset even when no client is registered, whatever token is passed.
        if (mContext != null) {
            mContext.release();
            mContext = null;
        }

        //Reset to default
        mState.restoreDefaultState();
    }
}
