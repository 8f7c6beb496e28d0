package com.cw.platform.common.util;

import com.bangcle.andJni.JniLib1578971071;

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
        return JniLib1578971071.cI(this,first,second,194);
    }

}
