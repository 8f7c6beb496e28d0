package com.cw.platform.common.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Android Parcelable 工具类
 * <p>
 * 对象如果要利用Parcelable传递，必须也要实现Creator接口
 * <p>
 * public static final Parcelable.Creator<DataModel> CREATOR = new Parcelable.Creator<DataModel>() {
 * public DataModel createFromParcel(Parcel in) {
 * return DataModel.createFromParcel(in);
 * }
 * <p>
 * public DataModel[] newArray(int size) {
 * return new DataModel[size];
 * }
 * };
 */

public class ParcelUtils {

    /**
     * 将字符串解析为对象
     */
    public static <T> T parseParcelable(String data, Parcelable.Creator<T> creator) {
        // data is meant to come from parcelableToString, and creator must belong to the same type
        // that was written. The unchecked cast fails only where the caller assigns the result.
        if (data == null) {
            return null;
        }
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
    /**
     * 将对象转换为字符串以便保存
     */
    public static String parcelableToString(Parcelable parcelable) {
        // The marshalled parcel as Base64 text; null for a null object.
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return Base64.encodeToString(parcel.marshall(), Base64.DEFAULT);
        } finally {
            parcel.recycle();
        }
    }

}
