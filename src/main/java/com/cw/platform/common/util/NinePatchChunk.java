package com.cw.platform.common.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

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

    private static void checkDivCount(int count) {
        // Div counts come in start/end pairs, so a count of 0 or an odd count is a broken chunk.
        if (count == 0 || (count & 0x01) != 0) {
            LogUtils.logWarning(TAG, "invalid nine-patch div count: " + count);
            throw new RuntimeException("invalid nine-patch: " + count);
        }
    }

    public static NinePatchChunk deserialize(byte[] data) {
        // The compiled 9-patch chunk in native byte order: a serialized flag, the three counts,
        // 8 skipped bytes, the padding (left, right, top, bottom), 4 skipped bytes, then the x
        // divs, the y divs and the colors. null when the flag is 0.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return null;
        }
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.xDivs = new int[buffer.get()];
        chunk.yDivs = new int[buffer.get()];
        chunk.colors = new int[buffer.get()];
        checkDivCount(chunk.xDivs.length);
        checkDivCount(chunk.yDivs.length);
        buffer.getInt();
        buffer.getInt();
        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();
        buffer.getInt();
        readInts(chunk.xDivs, buffer);
        readInts(chunk.yDivs, buffer);
        readInts(chunk.colors, buffer);
        return chunk;
    }

}
