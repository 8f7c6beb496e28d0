/*
 * Checks FileUtils on real files in a JUnit temporary folder that is removed after each test. The
 * first test chains write, read, append, copy, hash, move, rename, list and delete on one set of
 * paths, so each step depends on the files the earlier ones left. The second checks that
 * deleteOldFiles keeps the newest files by modification time, and the third checks the failure
 * values for a missing file.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Fails the test if writeFileFromPath reports failure, and returns the path so a call can be
     * nested in another.
     */
    private String write(String path, String text) {
        assertTrue(FileUtils.writeFileFromPath(path, new ByteArrayInputStream(text.getBytes())));
        return path;
    }

    @Test
    public void writeReadCopyMoveRenameAndDelete() throws Exception {
        String root = tmp.getRoot().getAbsolutePath();
        // writing creates the missing folders
        String a = write(root + "/logs/deep/a.txt", "line1\nline2");
        // readFileToString gives the lines back joined with CRLF, while the length below counts
        // the bytes on disk: 5 + 1 + 5 = 11.
        assertEquals("line1\r\nline2", FileUtils.readFileToString(new File(a), "UTF-8").toString());
        assertEquals(11, FileUtils.getFileLength(a));
        assertTrue(FileUtils.writeFileAppend(a, new ByteArrayInputStream("\nline3".getBytes()), true));
        assertEquals(Arrays.asList("line1", "line2", "line3"), FileUtils.readFileLines(a, "UTF-8"));

        String b = root + "/copy/b.txt";
        assertTrue(FileUtils.copyFileByPath(a, b));
        // The copy gives the same hash as the original; the hash is 32 characters long.
        assertEquals(FileUtils.getFileHash(null, new File(a)), FileUtils.getFileHash(null, new File(b)));
        assertEquals(32, FileUtils.getFileHash(null, new File(b)).length());
        FileUtils.moveFile(b, root + "/moved/c.txt");
        assertFalse(new File(b).exists());
        // rename takes only the new name, and the file stays in its folder.
        assertTrue(FileUtils.renameFile(root + "/moved/c.txt", "d.txt", false));
        write(root + "/moved/e.txt", "other");
        // With false an existing e.txt blocks the rename; with true it is replaced, as the read
        // below shows the three copied lines instead of "other".
        assertFalse(FileUtils.renameFile(root + "/moved/d.txt", "e.txt", false));
        assertTrue(FileUtils.renameFile(root + "/moved/d.txt", "e.txt", true));
        assertEquals("line1\r\nline2\r\nline3", FileUtils.readFileToString(new File(root + "/moved/e.txt"), "UTF-8").toString());
        // A "./" step in the path still counts as the same file.
        assertTrue(FileUtils.isSameFile(root + "/moved/./e.txt", root + "/moved/e.txt"));

        List<File> all = FileUtils.listFilesRecursive(root, new ArrayList<File>());
        // Two files remain, logs/deep/a.txt and moved/e.txt, since b was moved and then renamed
        // onto e.txt.
        assertEquals(2, all.size());
        // deleteFile removes a folder together with its contents.
        assertTrue(FileUtils.deleteFile(root + "/logs"));
        assertFalse(new File(root + "/logs").exists());
    }

    @Test
    public void deleteOldFilesKeepsTheNewest() throws Exception {
        String dir = tmp.newFolder("pending").getAbsolutePath();
        for (int i = 0; i < 3; i++) {
            // Modification times of 1000000, 2000000 and 3000000 ms make f2 the newest and f0 the
            // oldest.
            new File(write(dir + "/f" + i, "x")).setLastModified(1000000L * (i + 1));
        }
        // listFiles puts the newest file first.
        assertEquals("f2", FileUtils.listFiles(dir).get(0).getName());
        // The doubled slash shows a trailing separator on the folder is accepted; keeping 1 leaves
        // only f2.
        FileUtils.deleteOldFiles(dir + "//", 1);
        assertEquals(Arrays.asList("f2"), Arrays.asList(new File(dir).list()));
    }

    @Test
    public void missingFilesGiveFailureValues() {
        String missing = tmp.getRoot() + "/none.txt";
        assertFalse(FileUtils.copyFileByPath(missing, tmp.getRoot() + "/x.txt"));
        assertNull(FileUtils.readFileLines(missing, "UTF-8"));
        assertNull(FileUtils.getFileHash(null, new File(missing)));
        assertEquals(-1, FileUtils.getFileLength(missing));
        assertFalse(FileUtils.canRead(missing));
        assertFalse(FileUtils.renameFile(missing, "y.txt", true));
        assertTrue(FileUtils.listFiles(missing).isEmpty());
        // 1536 bytes is 1536 / 1024 = 1.5 KB, shown with two decimals.
        assertEquals("1.50KB", FileUtils.formatFileSize(1536));
    }
}
