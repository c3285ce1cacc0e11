/*
 * Keeps registrations in one static map keyed "descriptor/instance", filled by registerService and
 * read by getService.
 */
package com.zalsalin.android.audio.stubs;

import android.hidl.base.V1_0.IBase;
import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the device's hwservicemanager: a Robolectric shadow of android.os.HwBinder, listed
 * in robolectric.properties. A HAL registers under each descriptor of its interface chain and is
 * found by descriptor and instance name, in this process only.
 */
@Implements(value = HwBinder.class, isInAndroidSdk = false)
public class ShadowHwBinder {

    private static final Map<String, IHwBinder> sServices = new ConcurrentHashMap<>();

    @RealObject
    private HwBinder mRealObject;

    @Implementation
    protected void registerService(String serviceName) throws RemoteException {
        for (String descriptor : ((IBase) mRealObject).interfaceChain()) {
            sServices.put(descriptor + "/" + serviceName, mRealObject);
        }
    }

    /**
     * Like the real one, throws NoSuchElementException when nothing is registered under the name.
     */
    @Implementation
    protected static IHwBinder getService(String iface, String serviceName, boolean retry) {
        // The retry argument is ignored, so a missing service throws at once; the real call with
        // retry true waits for registration.
        IHwBinder service = sServices.get(iface + "/" + serviceName);
        if (service == null) {
            throw new NoSuchElementException(iface + "/" + serviceName + " is not registered");
        }
        return service;
    }

    /**
     * Drops every registration of binder, as the hwservicemanager does when its process dies.
     */
    public static void unregister(IHwBinder binder) {
        sServices.values().removeIf(binder::equals);
    }

    @Resetter
    public static void reset() {
        sServices.clear();
    }
}
