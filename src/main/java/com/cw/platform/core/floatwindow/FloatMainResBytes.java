package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Parcelable wrapper around a single byte array.
 */
public class FloatMainResBytes implements Parcelable {


    /**
     * Public and mutable, so every holder of this object shares the same array.
     */
    public byte[] data;

    public FloatMainResBytes(byte[] data) {
        this.data = data;
    }

    protected FloatMainResBytes(Parcel in){
        // createByteArray returns null when a null array was written, so data may be null here.
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return JniLib1578971071.cI(this, 1420);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JniLib1578971071.cV(this, dest, flags, 1421);
    }


    public static final Creator<FloatMainResBytes> CREATOR = new Creator<FloatMainResBytes>() {
        public FloatMainResBytes createFromParcel(Parcel in) {
            return (FloatMainResBytes) JniLib1578971071.cL(this, in, 1419);
        }

        public FloatMainResBytes[] newArray(int size) {
            return (FloatMainResBytes[]) JniLib1578971071.cL(this, size, 1418);
        }
    };
}
