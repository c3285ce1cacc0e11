/*
 * Its interface chain is ILatencyReporter, then IBase.
 */
package com.zalsalin.android.audio.stubs;

import android.hidl.base.V1_0.IBase;

import java.util.ArrayList;
import java.util.Arrays;

import vendor.dolby.audio.measurement.V1_0.ILatencyReporter;

/**
 * Stand-in for the device's latency measurement HAL. It has no calls of its own; it registers and
 * dies as every HAL stand-in does.
 */
public class LatencyReporterHal extends Hal implements ILatencyReporter {

    @Override
    public ArrayList<String> interfaceChain() {
        return new ArrayList<>(Arrays.asList(ILatencyReporter.kInterfaceName, IBase.kInterfaceName));
    }
}
