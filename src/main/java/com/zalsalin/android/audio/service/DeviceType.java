/*
 * Output device kinds, parcelled by ordinal: SPEAKER 0, HEADPHONE 1.
 */
package com.zalsalin.android.audio.service;

public enum DeviceType implements ParcelableEnum {
    SPEAKER, HEADPHONE;

    public static final Creator<DeviceType> CREATOR = ParcelableEnum.creator(values());
}
