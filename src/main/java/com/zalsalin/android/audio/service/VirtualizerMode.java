package com.zalsalin.android.audio.service;

/**
 * Virtualizer modes; the tests see ENABLE reach MS12 as 1, its ordinal.
 */
public enum VirtualizerMode implements ParcelableEnum {
    DISABLE, ENABLE, ENABLE_FOR_ATMOS;

    public static final Creator<VirtualizerMode> CREATOR = ParcelableEnum.creator(values());
}
