/*
 * Two downmix modes, parcelled as ordinals, with LTRT first as 0.
 */
package com.zalsalin.android.audio.service;

public enum DownmixMode implements ParcelableEnum {
    LTRT, LORO;

    public static final Creator<DownmixMode> CREATOR = ParcelableEnum.creator(values());
}
