package com.cw.platform.common.util;

import android.os.Parcelable;

import com.bangcle.andJni.JniLib1578971071;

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
        return (T)JniLib1578971071.cL(data, creator, 356);
    }
    /**
     * 将对象转换为字符串以便保存
     */
    public static String parcelableToString(Parcelable parcelable) {
        return (String)JniLib1578971071.cL(parcelable, 357);
    }

}
