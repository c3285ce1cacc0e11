package com.zalsalin.android.audio.service;

/**
 * Volume leveler modes, parcelled by ordinal, so reordering them changes the wire format.
 */
public enum VolumeLevelerMode implements ParcelableEnum {
    DISABLE, ENABLE, ENABLE_FOR_UNLEVELED;

    public static final Creator<VolumeLevelerMode> CREATOR = ParcelableEnum.creator(values());
}
