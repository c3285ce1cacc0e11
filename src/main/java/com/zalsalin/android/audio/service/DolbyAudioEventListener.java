package com.zalsalin.android.audio.service;

import android.os.IBinder;

/**
 * This interface handles events for services in this package.
 *
 */
interface DolbyAudioEventListener {

    /**
     * Callback on client death.
     */
    void onClientDeath(IBinder token);
}
