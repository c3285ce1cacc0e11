package com.zalsalin.android.audio.service;

/**
 * Associated presentation types, parcelled by ordinal from NONE as 0 to COMMENTARY as 3.
 */
public enum PresentationAssociatedType implements ParcelableEnum {
    NONE, VISUALLY_IMPAIRED, HEARING_IMPAIRED, COMMENTARY;

    public static final Creator<PresentationAssociatedType> CREATOR = ParcelableEnum.creator(values());
}
