/*
 * Death recipients map to their cookies, so linking one recipient again replaces its cookie and
 * die() notifies each once; the hash chain, debug info, ping and the other IBase calls answer
 * empty or do nothing.
 */
package com.zalsalin.android.audio.stubs;

import android.hidl.base.V1_0.DebugInfo;
import android.hidl.base.V1_0.IBase;
import android.os.HwBinder;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.NativeHandle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the HAL stand-ins, the device's HAL processes in this process: starts by registering as
 * "default" with the hwservicemanager stand-in (ShadowHwBinder), keeps death links, and dies on
 * request. Clients call it directly, so no call arrives through onTransact.
 */
public abstract class Hal extends HwBinder implements IBase {

    private final Map<IHwBinder.DeathRecipient, Long> mDeathRecipients = new ConcurrentHashMap<>();

    /**
     * The HAL's process starts: it registers as "default" with the hwservicemanager.
     */
    public void start() throws RemoteException {
        registerService("default");
    }

    /**
     * The process of this HAL dies: it leaves the hwservicemanager and each linked recipient is
     * told, with its cookie.
     */
    public void die() {
        ShadowHwBinder.unregister(this);
        for (Map.Entry<IHwBinder.DeathRecipient, Long> link : mDeathRecipients.entrySet()) {
            link.getKey().serviceDied(link.getValue());
        }
    }

    @Override
    public IHwBinder asBinder() {
        return this;
    }

    @Override
    public IHwInterface queryLocalInterface(String descriptor) {
        return interfaceChain().contains(descriptor) ? this : null;
    }

    @Override
    public abstract ArrayList<String> interfaceChain();

    @Override
    public String interfaceDescriptor() {
        return interfaceChain().get(0);
    }

    @Override
    public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
        mDeathRecipients.put(recipient, cookie);
        return true;
    }

    @Override
    public boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) {
        return mDeathRecipients.remove(recipient) != null;
    }

    @Override
    public void onTransact(int code, HwParcel request, HwParcel reply, int flags) {
    }

    @Override
    public void debug(NativeHandle fd, ArrayList<String> options) {
    }

    @Override
    public ArrayList<byte[]> getHashChain() {
        return new ArrayList<>();
    }

    @Override
    public void setHALInstrumentation() {
    }

    @Override
    public void ping() {
    }

    @Override
    public DebugInfo getDebugInfo() {
        return new DebugInfo();
    }

    @Override
    public void notifySyspropsChanged() {
    }
}
