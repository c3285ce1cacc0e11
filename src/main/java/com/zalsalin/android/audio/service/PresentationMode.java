package com.zalsalin.android.audio.service;

/**
 * Two presentation modes, sent across Binder as their ordinals 0 and 1.
 */
public enum PresentationMode implements ParcelableEnum {
    LANGUAGE, ASSOCIATED_TYPE;

    public static final Creator<PresentationMode> CREATOR = ParcelableEnum.creator(values());
}
