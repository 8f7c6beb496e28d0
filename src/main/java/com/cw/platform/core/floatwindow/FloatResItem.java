package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Pairs an int type code with any Parcelable payload.
 */
public class FloatResItem implements Parcelable {

    public int resType;
    public Parcelable data; //数据

    public FloatResItem(int resType,Parcelable data){
        this.resType = resType;
        this.data = data;
    }
    protected FloatResItem(Parcel in) {
        resType = in.readInt();
        // The type code comes first and must also be written first. The payload is loaded with
        // this class's loader, so its concrete class must be reachable from it.
        data = in.readParcelable(FloatResItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return JniLib1578971071.cI(this, 1424);
    }

    @Override
    public String toString() {
        return (String) JniLib1578971071.cL(this, 1425);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JniLib1578971071.cV(this, dest, flags, 1426);
    }


    public static final Creator<FloatResItem> CREATOR = new Creator<FloatResItem>() {
        public FloatResItem createFromParcel(Parcel in) {
            return (FloatResItem) JniLib1578971071.cL(this, in, 1423);
        }

        public FloatResItem[] newArray(int size) {
            return (FloatResItem[]) JniLib1578971071.cL(this, size, 1422);
        }
    };
}
