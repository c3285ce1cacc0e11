/*
 * Runs as a sticky foreground service that keeps connections to the IMs12 and ILatencyReporter HAL
 * services and returns a binder for one of them when a client binds with a matching action. Each
 * connection is made on its own background thread. That thread polls once a second until
 * getService returns a handle, links a death recipient and passes the handle to the binder object
 * handed to clients. When a HAL dies, the recipient clears its handle and asks for a new
 * connection thread. The connect methods start a thread only when none recorded is still running,
 * and a thread that ends after such a death starts the reconnection itself.
 */
package com.zalsalin.android.audio.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.IHwBinder;
import android.util.Log;

import java.util.NoSuchElementException;

import vendor.dolby.audio.measurement.V1_0.ILatencyReporter;
import vendor.dolby.ms12.V1_3.IMs12;

/**
 * Foreground service that connects to the IMs12 and ILatencyReporter HAL services and hands out
 * binders for them to bound clients.
 */
public class DolbyAudioService extends Service implements DolbyAudioEventListener {

    private static final String TAG = "DolbyAudioService";

    /**
     * Cookies passed to linkToDeath; serviceDied compares against them to tell which HAL died, so
     * the two values must differ.
     */
    private static final int IMS12_COOKIE = 9001;
    private static final int ILATENCYREPORTER_COOKIE = 9002;

    /**
     * Returned to clients that bind with the IDolbyAudioService action; the IMs12 connection
     * thread gives it the handle through setMs12 before calling updateMs12State.
     */
    private final IDolbyAudioServiceImpl mBinder = new IDolbyAudioServiceImpl(this);
    /**
     * Returned for the ILatencyReporter action; it gets the HAL handle through setLatencyReporter
     * once a connection thread finds it.
     */
    private final ILatencyReporterImpl mLatencyReporterBinder = new ILatencyReporterImpl();

    /**
     * Null until a connection thread finds the HAL, and set back to null by DeathRecipient when
     * the HAL dies; the polling loops and the end of run both test these fields.
     */
    private IMs12 mMs12 = null;
    private ILatencyReporter mLatencyReporter = null;

    /**
     * Latest connection thread for each HAL, read and replaced under the service's monitor; a null
     * or finished thread lets the matching connect method start another.
     */
    private Thread mMs12ConnectionThread = null;
    private Thread mLatencyReporterConnectionThread = null;

    public DolbyAudioService() {
        Log.d(TAG, "Constructed");
    }

    @Override
    public void onClientDeath(IBinder token) {
        // Not needed to be handled in this client.
    }

    /**
     * Runs on every start; creating a channel whose id already exists only updates that channel,
     * so repeated calls return the same id.
     */
    private String createNotificationChannel() {
        String channelId = "channel";
        String channelName = "name";
        String channelDescription = "description";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Started");

        // After startForegroundService, as the booter uses, the platform requires startForeground
        // to be called soon, so it is done here before any connection work.
        Notification.Builder builder = new Notification.Builder(this, createNotificationChannel());

        builder.setContentTitle("").setContentText("").setSmallIcon(android.R.drawable.ic_menu_save);

        Notification notification = builder.build();
        // The notification id passed to startForeground must not be 0.
        startForeground(1, notification);

        connectToMs12();

        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again and so restarts the IMs12 connection.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "DolbyAudioService.onBind(): intent.getAction() == " + intent.getAction());

        // The action must equal the fully qualified name of one of the two interfaces. Each branch
        // first makes sure a connection thread for that HAL is running, then returns the binder at
        // once, before the HAL may have been found. Any other action yields a null binder.
        if (intent.getAction().equals(IDolbyAudioService.class.getName())) {
            Log.d(TAG, "Returning binder for " + intent.getAction());
            connectToMs12();
            return mBinder;
        } else if (intent.getAction().equals(com.zalsalin.android.audio.measurement.ILatencyReporter.class.getName())) {
            Log.d(TAG, "Returning binder for " + intent.getAction());
            connectToLatencyReporter();
            return mLatencyReporterBinder;
        } else {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        mMs12 = null;
        mLatencyReporter = null;
        mMs12ConnectionThread = null;
        mLatencyReporterConnectionThread = null;
    }

    /**
     * Shares the service's monitor with the final block of run, so checking and starting a thread
     * cannot interleave with a thread clearing its own field. While a thread is alive, calls do
     * nothing; that thread's exit handles a pending reconnection.
     */
    private synchronized void connectToMs12() {
        if (mMs12ConnectionThread == null || !mMs12ConnectionThread.isAlive()) {
            Log.d(TAG, "Attempting to connect to IMs12 service");
            mMs12ConnectionThread = new Thread(new Ms12Connection());
            mMs12ConnectionThread.start();
        }
    }

    private synchronized void connectToLatencyReporter() {
        if (mLatencyReporterConnectionThread == null || !mLatencyReporterConnectionThread.isAlive()) {
            Log.d(TAG, "Attempting to connect to ILatencyReporter service");
            mLatencyReporterConnectionThread = new Thread(new LatencyReporterConnection());
            mLatencyReporterConnectionThread.start();
        }
    }

    private class Ms12Connection implements Runnable {

        /** Whether this thread linked to the death of the IMs12 it found. */
        private boolean mLinked = false;

        @Override
        public void run() {
            connect();
            // A death notice that came while this thread was alive started no second thread, so
            // the reconnection starts as this thread ends.
            synchronized (DolbyAudioService.this) {
                // Only the thread still recorded clears the field, so a thread whose entry was
                // replaced or nulled, as onDestroy does, leaves the field alone.
                if (mMs12ConnectionThread == Thread.currentThread()) {
                    mMs12ConnectionThread = null;
                    // Example: thread A links and hands on the handle, the HAL then dies,
                    // serviceDied nulls mMs12 and its connectToMs12 finds A alive and does
                    // nothing; A then reaches here, sees null with mLinked true, and starts thread
                    // B.
                    if (mMs12 == null && mLinked) {
                        connectToMs12();
                    }
                }
            }
        }

        private void connect() {
            try {
                // With a handle already present the thread does nothing, mLinked stays false, and
                // run starts no further thread.
                if (mMs12 == null) {
                    //  Poll hwservicemanager until IMs12 is alive
                    while (mMs12 == null) {
                        try {
                            // While the HAL is not registered, getService can return null or throw
                            // NoSuchElementException; both lead to the one-second sleep and
                            // another try.
                            mMs12 = IMs12.getService();
                            if (mMs12 != null) {
                                break;
                            }
                        } catch (NoSuchElementException e) {
                            // Just try again if no element
                        }

                        Log.i(TAG, "Couldn't get IMs12 service. Wait 1 second and retry.");
                        Thread.sleep(1000);
                    }

                    // The link result is kept so run can tell that a later null handle came from a
                    // death notice rather than a failed attempt.
                    mLinked = mMs12.linkToDeath(new DeathRecipient(), IMS12_COOKIE);
                    mBinder.setMs12(mMs12);
                    mBinder.updateMs12State();

                    Log.d(TAG, "Successfully connected to IMs12 service");
                }
            } catch (Exception e) {
                // An interrupted sleep or a failure in getService, linking or the binder calls
                // ends this attempt here; a later bind or start makes the next one.
                Log.e(TAG, "Exception trying to get IMs12 service", e);
            }
        }
    }

    private class LatencyReporterConnection implements Runnable {

        /** Whether this thread linked to the death of the ILatencyReporter it found. */
        private boolean mLinked = false;

        @Override
        public void run() {
            connect();
            // A death notice that came while this thread was alive started no second thread, so
            // the reconnection starts as this thread ends.
            synchronized (DolbyAudioService.this) {
                if (mLatencyReporterConnectionThread == Thread.currentThread()) {
                    mLatencyReporterConnectionThread = null;
                    if (mLatencyReporter == null && mLinked) {
                        connectToLatencyReporter();
                    }
                }
            }
        }

        private void connect() {
            try {
                //  Poll hwservicemanager until ILatencyReporter is alive
                while (mLatencyReporter == null) {
                    try {
                        mLatencyReporter = ILatencyReporter.getService();
                        if (mLatencyReporter != null) {
                            break;
                        }
                    } catch (NoSuchElementException e) {
                        // Just try again if no element
                    }

                    Log.i(TAG, "Couldn't get ILatencyReporter service. Wait 1 second and retry.");
                    Thread.sleep(1000);
                }

                mLinked = mLatencyReporter.linkToDeath(new DeathRecipient(), ILATENCYREPORTER_COOKIE);
                mLatencyReporterBinder.setLatencyReporter(mLatencyReporter);

                Log.d(TAG, "Successfully connected to ILatencyReporter service");
            } catch (Exception e) {
                Log.e(TAG, "Exception trying to get ILatencyReporter service", e);
            }
        }
    }

    /**
     * One recipient class serves both HALs, with the cookie given at linkToDeath choosing the
     * branch; a cookie matching neither is ignored.
     */
    private final class DeathRecipient implements IHwBinder.DeathRecipient {

        DeathRecipient() {
        }

        @Override
        public void serviceDied(long cookie) {
            if (cookie == IMS12_COOKIE) {
                Log.d(TAG, "IMs12 service died... Restoring settings after restart");
                // The handle is cleared before connecting because the new thread polls only while
                // it is null, and a still-running old thread reads it at exit to decide on
                // reconnecting.
                mMs12 = null;
                connectToMs12();
            } else if (cookie == ILATENCYREPORTER_COOKIE) {
                Log.d(TAG, "ILatencyReporter service died... Restoring settings after restart");
                mLatencyReporter = null;
                connectToLatencyReporter();
            }
        }
    }
}
