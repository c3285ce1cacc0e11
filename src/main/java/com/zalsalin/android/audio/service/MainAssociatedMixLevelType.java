package com.zalsalin.android.audio.service;

/**
 * Three mix level types, parcelled by ordinal from 0, so their declaration order is part of the
 * wire format.
 */
public enum MainAssociatedMixLevelType implements ParcelableEnum {
    NORMAL, MUTE_MAIN, MUTE_ASSOCIATED;

    public static final Creator<MainAssociatedMixLevelType> CREATOR = ParcelableEnum.creator(values());
}
