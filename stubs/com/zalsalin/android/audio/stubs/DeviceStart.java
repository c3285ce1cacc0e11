/*
 * boot() follows the device's order: both HALs register first, the boot broadcast reaches its
 * receivers only when the main looper is idled, the service the booter started is created, started
 * and bound for both interfaces, and the service's private connection threads are then joined by
 * reflection.
 */
package com.zalsalin.android.audio.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.zalsalin.android.audio.service.DolbyAudioService;
import com.zalsalin.android.audio.service.IDolbyAudioService;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start on the device stand-in, doing the host's part only: the HALs start, Android sends
 * BOOT_COMPLETED to the receivers of the manifest, starts the service that the booter asked for,
 * and clients bind with each action. Run by the README's start command, under Robolectric; it is
 * not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStart {

    public final Ms12Hal mMs12 = new Ms12Hal();
    public final LatencyReporterHal mLatencyReporter = new LatencyReporterHal();
    public Intent mStartIntent;
    public DolbyAudioService mService;
    public IBinder mSettingsBinder;
    public IBinder mLatencyReporterBinder;

    /**
     * Boots the device and returns once the service has connected to both HALs.
     */
    public DeviceStart boot() throws Exception {
        mMs12.start();
        mLatencyReporter.start();
        Application application = RuntimeEnvironment.getApplication();
        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        mStartIntent = shadowOf(application).getNextStartedService();
        mService = Robolectric.buildService(DolbyAudioService.class, mStartIntent).create()
                .startCommand(0, 1).get();
        mSettingsBinder = mService.onBind(new Intent(IDolbyAudioService.class.getName()));
        mLatencyReporterBinder = mService.onBind(new Intent(
                com.zalsalin.android.audio.measurement.ILatencyReporter.class.getName()));
        awaitConnections();
        return this;
    }

    /**
     * Waits up to ten seconds for each of the service's HAL connection threads to end.
     */
    public void awaitConnections() throws Exception {
        for (String name : new String[] {"mMs12ConnectionThread", "mLatencyReporterConnectionThread"}) {
            Field field = DolbyAudioService.class.getDeclaredField(name);
            field.setAccessible(true);
            Thread thread = (Thread) field.get(mService);
            if (thread != null) {
                thread.join(10000);
            }
        }
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        boot();
        System.out.println("Booter started: " + mStartIntent);
        System.out.println("Bound " + IDolbyAudioService.class.getName() + ": " + mSettingsBinder);
        System.out.println("Bound " + com.zalsalin.android.audio.measurement.ILatencyReporter.class.getName()
                + ": " + mLatencyReporterBinder);
    }
}
