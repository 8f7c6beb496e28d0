package com.cw.platform.common.util;

import java.io.File;
import java.util.Comparator;

/**
 * Raw Comparator. Both arguments are cast to File, so any other element type throws
 * ClassCastException.
 */
final class FileUtils$1 implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        return compareFiles((File) left, (File) right);
    }

    public int compareFiles(File first, File second) {
        // Newest first: a file modified later sorts before an older one.
        long a = first.lastModified();
        long b = second.lastModified();
        return a == b ? 0 : (a > b ? -1 : 1);
    }

}
