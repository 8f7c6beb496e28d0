package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShellUtilsTest {

    /** More output on each stream than a pipe holds: read while the shell runs, not after it. */
    @Test(timeout = 60000)
    public void commandWithLargeOutputOnBothStreamsReturns() {
        ShellUtils.CommandResult result = ShellUtils.execCommand(new String[]{
                "head -c 200000 /dev/zero | tr '\\0' a", "head -c 150000 /dev/zero | tr '\\0' b >&2"}, false);
        assertEquals(0, result.exitCode);
        assertEquals(200000, result.successMsg.length());
        assertEquals(150000, result.errorMsg.length());
    }
}
