/*
 * Starts the service in the foreground for any broadcast it receives, without checking the
 * intent's action, relying on onStartCommand to call startForeground promptly as
 * startForegroundService requires.
 */
package com.zalsalin.android.audio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Start DolbyAudioService on boot
 */
public class DolbyAudioServiceBooter extends BroadcastReceiver {

  private static final String TAG = "DolbyAudioServiceBooter";

  public DolbyAudioServiceBooter() {
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Intent startIntent = new Intent(context, DolbyAudioService.class);
    context.startForegroundService(startIntent);
    Log.i(TAG, "Intent sent to start DolbyAudioService on boot");
  }
}
