package com.cw.platform.common.util;

import android.graphics.Rect;

import com.bangcle.andJni.JniLib1578971071;

import java.nio.ByteBuffer;

public class NinePatchChunk {
    public static final int FLAG_UNSET = 0;
    public static final int FLAG_SET = 1;
    public final Rect padding = new Rect();
    public int[] xDivs;
    public int[] yDivs;
    public int[] colors;
    private static final String TAG = LogUtils.getTagName("NinePatchChunk");


    /**
     * Fills the whole array from the buffer's position, 4 bytes per int in the buffer's byte
     * order. A length of 3 consumes 12 bytes; too few remaining throws BufferUnderflowException.
     */
    private static void readInts(int[] ints, ByteBuffer buffer) {
        int n = ints.length;
        for (int i = 0; i < n; i++) {
            ints[i] = buffer.getInt();
        }
    }

    private static void reportValue(int val) {
        JniLib1578971071.cV(val, 304);
    }

    public static NinePatchChunk deserialize(byte[] data) {
        return (NinePatchChunk)JniLib1578971071.cL(data, 305);
    }

}
