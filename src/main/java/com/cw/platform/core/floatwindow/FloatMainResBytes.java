/*
 * Wraps one byte array so it can travel in a Parcel, for example as the data of a FloatResItem. It
 * is written and read with the byte-array Parcel calls, so a null array round-trips as null.
 */
package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatMainResBytes implements Parcelable {


    public byte[] data;

    /**
     * The caller's array itself is stored, so later changes by the caller show here.
     */
    public FloatMainResBytes(byte[] data) {
        this.data = data;
    }

    protected FloatMainResBytes(Parcel in){
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }


    public static final Creator<FloatMainResBytes> CREATOR = new Creator<FloatMainResBytes>() {
        public FloatMainResBytes createFromParcel(Parcel in) {
            return new FloatMainResBytes(in);
        }

        public FloatMainResBytes[] newArray(int size) {
            return new FloatMainResBytes[size];
        }
    };
}
