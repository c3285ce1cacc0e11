package com.zalsalin.android.audio.service;

/**
 * Channel capability levels, parcelled by ordinal 0 to 2, so the declaration order is fixed.
 */
public enum OutputChannelCapability implements ParcelableEnum {
    STEREO, SURROUND, ATMOS;

    public static final Creator<OutputChannelCapability> CREATOR = ParcelableEnum.creator(values());
}
