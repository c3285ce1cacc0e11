/*
 * Gives each settings enum a Parcelable form of one int, its ordinal, plus a shared factory for
 * the CREATOR field that each enum declares. writeToParcel and createFromParcel are the two ends
 * of that int.
 */
package com.zalsalin.android.audio.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * Lets the setting enums of this package cross the Binder API. A constant travels as its ordinal,
 * so both sides must hold the same constants in the same order.
 */
public interface ParcelableEnum extends Parcelable {

    /**
     * Declared so the default methods can call it; every enum already has it, so implementers
     * write nothing.
     */
    int ordinal();

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    /**
     * The CREATOR of an enum whose constants are values, in declaration order.
     */
    static <E> Parcelable.Creator<E> creator(E[] values) {
        return new Parcelable.Creator<E>() {
            @Override
            public E createFromParcel(Parcel source) {
                // Indexes values by the int read, so an ordinal out of range, e.g. 2 for a
                // two-constant enum, throws ArrayIndexOutOfBoundsException.
                return values[source.readInt()];
            }

            @Override
            @SuppressWarnings("unchecked")
            public E[] newArray(int size) {
                // Builds the array from the runtime component type of values, so newArray(3) for
                // DeviceType gives a real DeviceType[3]; a cast over an Object[] would fail where
                // an E[] is expected.
                return (E[]) Array.newInstance(values.getClass().getComponentType(), size);
            }
        };
    }
}
