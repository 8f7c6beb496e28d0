/*
 * Static helpers for files and paths: reading text, writing streams, splitting path strings,
 * listing, deleting, copying, moving, renaming and hashing. The path-string helpers work only on
 * the text, splitting at File.separator and the last '.'. createDirs builds on getDirName to make
 * a parent folder before writeStreamToFile opens its output. Writes funnel through
 * writeStreamToFile, with copyFile, copyFileByPath and moveFile layered on top. listFiles sorts
 * newest first with FileUtils$1, which is what lets deleteOldFiles keep the newest entries. The
 * read and write helpers rethrow I/O errors as RuntimeException, while most other helpers signal
 * failure with false, -1, "" or null.
 */
package com.cw.platform.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 文件操作
 */
public class FileUtils {

    /**
     * Throwing here stops instantiation, even by reflection, so the class is used only through its
     * static methods.
     */
    private FileUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 判断SD卡是否已挂载
     */
    public static boolean isSdCardMounted() {
        // Only the exact MEDIA_MOUNTED state counts, so a read-only mount gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 读取文本文件内容
     * 
     * @param file 文件
     * @param charsetName Name of character set.
     * @return 文件内容
     */
    public static StringBuilder readFileToString(File file, String charsetName) {
        // Lines are rejoined with "\r\n" whatever endings the file used, and no break follows the
        // last line. For example, "a\nb\n" gives "a\r\nb".
        StringBuilder builder = new StringBuilder("");
        BufferedReader reader = null;
        try {
            InputStreamReader is = new InputStreamReader(new FileInputStream(file), charsetName);
            reader = new BufferedReader(is);
            String line;
            while ((line = reader.readLine()) != null) {
                if (!builder.toString().equals("")) {
                    builder.append("\r\n");
                }
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // A missing file and an unsupported charset both arrive as IOException and become an
            // unchecked exception, so a caller never sees partial text.
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder;
    }

    /**
     * 写文件
     * 
     * @param file 写入文件
     * @param input 字节流输入
     * @param append 是否追加
     */
    public static boolean writeStreamToFile(File file, InputStream input, boolean append) {
        OutputStream output = null;
        try {
            // createDirs makes the parent folder. Its result is not checked, so a folder that
            // can't be made shows up as the FileNotFoundException below.
            createDirs(file.getAbsolutePath());
            output = new FileOutputStream(file, append);
            // Copies in 1024-byte chunks until read returns -1. Only length bytes of each chunk
            // are written, so a short last read of 300 bytes writes exactly 300.
            byte data[] = new byte[1024];
            int length;
            while ((length = input.read(data)) != -1) {
                output.write(data, 0, length);
            }
            output.flush();
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            // Both streams are closed here when the output was opened, so the caller gives up the
            // input stream it passed in.
            if (output != null) {
                try {
                    output.close();
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Every failure throws instead, so a normal return is always true.
        return true;
    }

    /**
     * 读取文本文件内容
     * 
     * @param filePathAndName 带路径的文件名
     * @param charsetName Name of character set.
     */
    public static List<String> readFileLines(String filePathAndName, String charsetName) {
        // Gives null, not an empty list, when the path is not an existing regular file. An empty
        // file gives an empty list, and line terminators are stripped from each line.
        List<String> fileContent = null;
        File file = new File(filePathAndName);
        if (file.isFile()) {
            fileContent = new ArrayList<>();
            BufferedReader reader = null;
            try {
                InputStreamReader is = new InputStreamReader(new FileInputStream(file), charsetName);
                reader = new BufferedReader(is);
                String line;
                while ((line = reader.readLine()) != null) {
                    fileContent.add(line);
                }
                reader.close();
            } catch (IOException e) {
                throw new RuntimeException("IOException occurred. ", e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return fileContent;
    }

    /**
     * 获取文件所在的目录
     */
    public static String getDirName(String filePath) {
        if (!StringUtils.isEmpty(filePath)) {
            // With "/" as the separator: "a/b/c.txt" gives "a/b", "c.txt" gives "", and a null or
            // empty input comes back unchanged.
            int n = filePath.lastIndexOf(File.separator);
            if (n == -1) {
                filePath = "";
            } else {
                filePath = filePath.substring(0, n);
            }
        }
        return filePath;
    }

    /**
     * 获取文件的名字（带后缀）
     */
    public static String getFileName(String filePath) {
        if (!StringUtils.isEmpty(filePath)) {
            // "a/b/c.txt" gives "c.txt", a path ending in a separator gives "", and a name without
            // a separator is returned as it is.
            int n = filePath.lastIndexOf(File.separator);
            if (n != -1) {
                filePath = filePath.substring(n + 1);
            }
        }
        return filePath;
    }

    /**
     * 获取文件名的名字（不带后缀）
     */
    public static String getFileNameNoExtension(String filePath) {
        if (!StringUtils.isEmpty(filePath)) {
            // Only the last dot counts, and only when it follows the last separator.
            // "a/b/c.tar.gz" gives "c.tar", "a.d/file" gives "file", and "c.txt" gives "c".
            int dotIndex = filePath.lastIndexOf('.');
            int separatorIndex = filePath.lastIndexOf(File.separator);
            if (separatorIndex == -1) {
                filePath = (dotIndex == -1 ? filePath : filePath.substring(0, dotIndex));
            } else {
                if (dotIndex == -1 || separatorIndex > dotIndex) {
                    filePath = filePath.substring(separatorIndex + 1);
                } else {
                    filePath = filePath.substring(separatorIndex + 1, dotIndex);
                }
            }
        }
        return filePath;
    }

    /**
     * 获取文件的后缀名
     * 
     * @param filePath 文件名或文件路径
     */
    public static String getFileExtension(String filePath) {
        if (!StringUtils.isEmpty(filePath)) {
            int lastDot = filePath.lastIndexOf('.');
            int lastSep = filePath.lastIndexOf(File.separator);
            // A dot that sits in a folder name does not count: "a.d/file" gives "", while
            // "a/b.txt" gives "txt".
            if (lastDot == -1 || lastSep >= lastDot) {
                filePath = "";
            } else {
                filePath = filePath.substring(lastDot + 1);
            }
        }
        return filePath;
    }

    /**
     * 建立文件的父文件夹
     * 
     * @param filePathAndName 文件名（路径加文件名）
     */
    public static boolean ensureParentDir(String filePathAndName) {
        // The path given is the file's own path; createDirs drops its last segment, so only the
        // folder is made, never the file itself.
        return createDirs(filePathAndName);
    }

    /**
     * 删除文件，或删除目录及其下所有文件
     */
    public static boolean deleteFile(String path) {
        // An empty or nonexistent path counts as success, since there is nothing to delete.
        boolean success = true;
        if (!StringUtils.isEmpty(path)) {
            // 文件或者文件夹都要删除
            File file = new File(path);
            if (!file.exists()) {
                return success;
            }
            if (file.isFile()) {
                success = file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // Children are removed depth-first, so each directory is emptied before its own
                // delete. Only the top-level delete result is returned. An unlistable directory
                // has no children to remove.
                for (File f : files == null ? new File[0] : files) {
                    if (f.isFile())
                        f.delete();
                    else if (f.isDirectory())
                        deleteFile(f.getAbsolutePath());
                }
                success = file.delete();
            } else {
                // A path that exists but is neither a regular file nor a directory is reported as
                // a failure.
                success = false;
            }
        }
        return success;
    }

    /**
     * 删除某目录下超出保留数量的文件
     */
    public static void deleteOldFiles(String path,int remainNumber) {
        // The listing is sorted newest first, so the indexes from remainNumber on are the oldest
        // entries. For example, 5 entries with remainNumber 2 delete indexes 2, 3 and 4. A
        // remainNumber of 0 or less deletes every entry. Subdirectories in the list are deleted
        // only if empty, and each delete result is ignored.
        File file = new File(StringUtils.formatPath(path));
        if (file.exists() && file.isDirectory()) {
            List<File> fileList = listFiles(path);
            for (int i = 0 ; i < fileList.size(); i++){
                if (i >= remainNumber) {
                    fileList.get(i).delete();
                }
            }
        }
    }

    /**
     * 递归读取目录文件（全路径）
     */
    public static List<File> listFilesRecursive(String fileAbsolutePath, List<File> allFiles) {
        // The given list is filled and also returned, so the caller must pass a non-null list.
        // Only regular files found at any depth are added, never the directories themselves. A
        // path that is not a directory leaves the list unchanged.
        File realFile = new File(fileAbsolutePath);
        if (realFile.isDirectory()) {
            File[] subfiles = realFile.listFiles();
            if (null != subfiles) {
                for (File file : subfiles) {
                    if (file.isDirectory()) {
                        listFilesRecursive(file.getAbsolutePath(), allFiles);
                    } else {
                        allFiles.add(file);
                    }
                }
            }
        }
        return allFiles;
    }


    /**
     * 判断文件的是否可读
     *
     * @param filePath 文件路径或文件名
     */
    public static boolean canRead(String filePath) {
        // An empty path, or a file that does not exist, gives false.
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.canRead();
    }

    /**
     * 判断文件的是否可写
     *
     * @param filePath 文件路径或文件名
     */
    public static boolean canWrite(String filePath) {
        // Same rule as canRead: an empty or missing path gives false.
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.canWrite();
    }

    /**
     * 获取文件的长度
     */
    public static long getFileLength(String filePath) {
        // -1 when the path is not a regular file.
        if (StringUtils.isEmpty(filePath)) {
            return -1;
        }
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }

    /**
     * 列出某目录下所有文件
     */
    public static List<File> listFiles(String path) {
        // The entries of the directory, newest first (see FileUtils$1); empty when it is not a
        // directory.
        List<File> list = new ArrayList<>();
        if (StringUtils.isEmpty(path)) {
            return list;
        }
        // listFiles gives null for a non-directory or on an I/O error, which leaves the list
        // empty. Subdirectories appear as entries but are not descended into.
        File[] files = new File(StringUtils.formatPath(path)).listFiles();
        if (files != null) {
            Collections.addAll(list, files);
            Collections.sort(list, new FileUtils$1());
        }
        return list;
    }

    /**
     * Copy the source file to the target
     */
    public static void copyFile(File sourceFile, File targetFile) {
        try {
            // The stream opened here is closed by writeStreamToFile. The target is overwritten,
            // not appended to.
            writeStreamToFile(targetFile, new FileInputStream(sourceFile), false);
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        }
    }

    /**
     * 写文件
     */
    public static boolean writeFile(File file, InputStream input) {
        // Overwrites the file; the append form is writeFileAppend.
        return writeStreamToFile(file, input, false);
    }

    /**
     * 写文件
     */
    public static boolean writeFileFromPath(String filePath, InputStream input) {
        return writeFileAppend(filePath, input, false);
    }

    /**
     * 写文件，是否追加于文件后面
     */
    public static boolean writeFileAppend(String filePath, InputStream input, boolean append) {
        // An empty path gives false without reading or closing the input stream.
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        return writeStreamToFile(new File(filePath), input, append);
    }

    /**
     * 获取缓存目录
     *
     * @return 缓存目录
     */
    public static File getCacheDir(Context context) {
        // The app's external cache when the SD card is mounted, else the internal one.
        File dir = isSdCardMounted() ? context.getExternalCacheDir() : null;
        // getExternalCacheDir can still give null while the card is mounted, so the internal cache
        // is also the fallback for that case.
        return dir != null ? dir : context.getCacheDir();
    }


    /**
     * 获取文件hash
     */
    public static String getFileHash(Context context, File file) {
        // MD5 of the content as 32 lowercase hex digits; null when the file can't be read.
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                digest.update(buffer, 0, length);
            }
            StringBuilder hex = new StringBuilder();
            // The 16 digest bytes give two hex digits each, 32 in all. The & 0xff keeps a byte of
            // -1 printing as "ff" and not as "ffffffff". The context argument is not used.
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            LogUtils.logWarning(LogUtils.getTagName("FileUtils"), "hash failed: " + file);
            return null;
        } finally {
            // Runs on success and on failure alike; the stream is still null here if opening it
            // failed.
            CloseUtils.closeIO(in);
        }
    }

    /**
     * 重命名文件
     *
     * @param override 重名时是否覆盖已存在文件
     */
    public static boolean renameFile(String filePath, String newName, boolean override) {
        File file = new File(filePath);
        if (!file.exists() || StringUtils.isEmpty(newName)) {
            return false;
        }
        // The new name is resolved in the original file's folder.
        File newFile = new File(file.getParentFile(), newName);
        if (newFile.exists()) {
            if (!override) {
                return false;
            }
            // The result of this delete is not checked, so the outcome of renameTo alone decides
            // the return value.
            newFile.delete();
        }
        return file.renameTo(newFile);
    }

    public static String formatFileSize(long length) {
        // For example 512 gives "512B", 1536 gives "1.50KB".
        if (length < 1024) {
            return length + "B";
        } else if (length < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", length / 1024.0);
        } else if (length < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", length / (1024.0 * 1024));
        }
        // Nothing larger than GB is used, so 2048 GB prints as "2048.00GB".
        return String.format(Locale.US, "%.2fGB", length / (1024.0 * 1024 * 1024));
    }

    public static StringBuilder buildPath(String dir, String fileName) {
        // One separator between the two parts: ("a/", "b") and ("a", "b") both give "a/b".
        StringBuilder builder = new StringBuilder(dir == null ? "" : dir);
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != File.separatorChar) {
            builder.append(File.separator);
        }
        return builder.append(fileName);
    }

    public static boolean isSameFile(String sourceFilePath, String targetFilePath) {
        // Both paths name the same file once resolved, as "a/./b" and "a/b" do.
        if (StringUtils.isEmpty(sourceFilePath) || StringUtils.isEmpty(targetFilePath)) {
            return false;
        }
        try {
            // Canonical paths resolve "." and "..", and symbolic links as well. If resolution
            // fails, the paths count as different.
            return new File(sourceFilePath).getCanonicalPath()
                    .equals(new File(targetFilePath).getCanonicalPath());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 移动文件
     */
    public static void moveFile(String from, String to) {
        // Moving a file onto itself does nothing. Without this check, the copy-and-delete fallback
        // could remove the only copy.
        if (isSameFile(from, to)) {
            return;
        }
        File source = new File(from);
        // Passing the target path makes the target's parent folder.
        createDirs(to);
        // A rename fails across file systems; a copy and delete does the move then.
        if (!source.renameTo(new File(to)) && copyFileByPath(from, to)) {
            // The source is deleted only after the copy succeeded. If both the rename and the copy
            // fail, the source stays and nothing is reported.
            source.delete();
        }
    }

    /**
     * 复制文件
     */
    public static boolean copyFileByPath(String src, String dst) {
        if (isSameFile(src, dst)) {
            // A file counts as already copied onto itself.
            return true;
        }
        try {
            copyFile(new File(src), new File(dst));
            return true;
        } catch (RuntimeException e) {
            // The RuntimeException that copyFile wraps around an I/O error becomes a plain false
            // here.
            return false;
        }
    }


    /**
     * 创建文件夹
     */
    public static boolean createDirs(String filePath) {
        // Creates the folder the file lies in: "a/b/c.txt" creates "a/b". True when it exists
        // afterwards; false for a path without a folder.
        String folder = getDirName(filePath);
        if (StringUtils.isEmpty(folder)) {
            return false;
        }
        File dir = new File(folder);
        // The existence check comes first because mkdirs returns false for a folder that already
        // exists.
        return (dir.exists() && dir.isDirectory()) || dir.mkdirs();
    }
}
