/*
 * Dump file modes that cross Binder as their ordinal, WRITE being 0.
 */
package com.zalsalin.android.audio.service;

public enum AudioDumpFileMode implements ParcelableEnum {
    WRITE, APPEND;

    public static final Creator<AudioDumpFileMode> CREATOR = ParcelableEnum.creator(values());
}
