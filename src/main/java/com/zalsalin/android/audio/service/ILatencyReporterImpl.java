/*
 * Holds the latency HAL handle behind the Binder that clients of the service get. When the HAL
 * restarts, the service swaps the handle in place.
 */
package com.zalsalin.android.audio.service;

import vendor.dolby.audio.measurement.V1_0.ILatencyReporter;

/**
 * Binder that DolbyAudioService returns for the ILatencyReporter action. It holds the latency HAL
 * that the service connected to.
 */
public class ILatencyReporterImpl extends com.zalsalin.android.audio.measurement.ILatencyReporter.Stub {

    /**
     * Package-private. Written only by setLatencyReporter when the service connects or reconnects.
     */
    ILatencyReporter mLatencyReporter = null;

    /**
     * Replaces the handle outright, so the binder object given to clients stays the same; the
     * tests read the field directly to see which HAL is joined.
     */
    public void setLatencyReporter(ILatencyReporter latencyReporter) {
        mLatencyReporter = latencyReporter;
    }
}
