/*
 * Parcelable pair of a resource type code and a nested Parcelable payload, such as FloatItemSrc or
 * FloatMainResBytes. writeParcelable records the payload's class name, and the payload is read
 * back with this class's class loader, so that loader must be able to load the payload class.
 */
package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatResItem implements Parcelable {

    public int resType;
    public Parcelable data; //数据

    public FloatResItem(int resType,Parcelable data){
        this.resType = resType;
        this.data = data;
    }
    protected FloatResItem(Parcel in) {
        resType = in.readInt();
        data = in.readParcelable(FloatResItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FloatResItem{resType=" + resType + ", data=" + data + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resType);
        // The write flags are passed through unchanged to the payload.
        dest.writeParcelable(data, flags);
    }


    public static final Creator<FloatResItem> CREATOR = new Creator<FloatResItem>() {
        public FloatResItem createFromParcel(Parcel in) {
            return new FloatResItem(in);
        }

        public FloatResItem[] newArray(int size) {
            return new FloatResItem[size];
        }
    };
}
