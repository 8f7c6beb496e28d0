/*
 * Parcelable description of one panel item's source: id, text size and colour, fixed width, name
 * and image bytes. writeToParcel and the Parcel constructor must use the same order (four ints,
 * then the string, then the byte array), or every field after the first mismatch is read wrongly.
 */
package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：浮动窗里的项
 */
public class FloatItemSrc implements Parcelable {

    private int itemId;         //序号
    private int textSize;       //标题文字大小
    private int textColor;      //标题文字颜色
    private int itemWidth;      //子项固定宽度

    private String name;
    private byte[] bitmapBytes;     //字节数据

    public FloatItemSrc(int itemId, int textSize, int textColor, int itemWidth, String name ,byte[] bitmapBytes){
        this.itemId = itemId;
        this.textSize = textSize;
        this.textColor = textColor;
        this.itemWidth = itemWidth;
        this.name = name;
        this.bitmapBytes = bitmapBytes;
    }


    protected FloatItemSrc(Parcel in){
        this.itemId = in.readInt();
        this.textSize = in.readInt();
        this.textColor = in.readInt();
        this.itemWidth = in.readInt();
        this.name = in.readString();
        // createByteArray pairs with writeByteArray, so a null array that was written comes back
        // as null.
        this.bitmapBytes = in.createByteArray();
    }

    public int getItemId() {
        return itemId;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public String getName() {
        return name;
    }

    public byte[] getBitmapBytes() {
        return bitmapBytes;
    }


    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeInt(textSize);
        dest.writeInt(textColor);
        dest.writeInt(itemWidth);
        dest.writeString(name);
        dest.writeByteArray(bitmapBytes);
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances, so it must keep this
     * name and stay public.
     */
    public static final Creator<FloatItemSrc> CREATOR = new Creator<FloatItemSrc>() {
        public FloatItemSrc createFromParcel(Parcel in) {
            return new FloatItemSrc(in);
        }

        public FloatItemSrc[] newArray(int size) {
            return new FloatItemSrc[size];
        }
    };
}
