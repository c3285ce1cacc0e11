/*
 * DRC modes LINE and RF, which cross Binder as ordinals 0 and 1.
 */
package com.zalsalin.android.audio.service;

public enum DrcMode implements ParcelableEnum {
    LINE, RF;

    public static final Creator<DrcMode> CREATOR = ParcelableEnum.creator(values());
}
