package com.zalsalin.android.audio.service;

/**
 * Output channel modes; the tests see FIVE_POINT_ONE reach MS12 as 1 and AUTO as 0.
 */
public enum OutputChannelMode implements ParcelableEnum {
    AUTO, FIVE_POINT_ONE;

    public static final Creator<OutputChannelMode> CREATOR = ParcelableEnum.creator(values());
}
