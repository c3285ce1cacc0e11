package com.zalsalin.android.audio.measurement;

/**
 * Binder that DolbyAudioService hands to clients bound with this interface's name. It is joined to
 * the latency HAL and offers no calls of its own.
 */
interface ILatencyReporter {
}
