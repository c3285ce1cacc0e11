/*
 * Shared contract between the service and its client manager for one MS12 handle and one settings
 * cache, where every step that reaches MS12 may fail remotely.
 */
package com.zalsalin.android.audio.service;

import android.os.RemoteException;

import vendor.dolby.ms12.V1_3.IMs12;

/**
 * The MS12 handle and cached settings of the service. DolbyAudioService hands a new IMs12 in
 * through setMs12 and replays the cache with updateMs12State; DolbyAudioServiceClientManager
 * restores the defaults when a client registers, deregisters or dies.
 */
interface IDolbyAudioServiceState {

    void setMs12(IMs12 ms12);

    IMs12 getMs12() throws RemoteException;

    /**
     * Throws RemoteException because restoring the defaults also sends them to MS12, as the tests
     * see in the calls MS12 receives after deregister.
     */
    void restoreDefaultState() throws RemoteException;

    void updateMs12State() throws RemoteException;
}
