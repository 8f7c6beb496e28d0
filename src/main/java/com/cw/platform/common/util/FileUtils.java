package com.cw.platform.common.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1578971071;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件操作
 */
public class FileUtils {

    /**
     * Construction always throws, so the class is used only through its static methods.
     */
    private FileUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 判断SD卡是否已挂载
     */
    public static boolean isSdCardMounted() {
        // True only for MEDIA_MOUNTED. A read-only mount counts as not mounted.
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
        // Lines are rejoined with "\r\n" and no trailing separator, so the file's own line endings
        // are not kept.
        StringBuilder builder = new StringBuilder("");
        BufferedReader reader = null;
        try {
            InputStreamReader is = new InputStreamReader(new FileInputStream(file), charsetName);
            reader = new BufferedReader(is);
            String line;
            while ((line = reader.readLine()) != null) {
                // A separator is added only once the builder holds text, so leading empty lines
                // vanish. For example, the lines "", "", "a" give "a".
                if (!builder.toString().equals("")) {
                    builder.append("\r\n");
                }
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // IO failures come back unchecked. The finally block closes the reader again, which
            // has no effect after the earlier close.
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
            createDirs(file.getAbsolutePath());
            output = new FileOutputStream(file, append);
            // Copies in 1024-byte chunks and writes only the length actually read, so a short last
            // read is not padded.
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
            // The caller's input stream is closed here as well, but only when the output stream
            // was opened.
            if (output != null) {
                try {
                    output.close();
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns true whenever no exception occurs. Failures surface as RuntimeException rather
        // than false.
        return true;
    }

    /**
     * 读取文本文件内容
     * 
     * @param filePathAndName 带路径的文件名
     * @param charsetName Name of character set.
     */
    public static List<String> readFileLines(String filePathAndName, String charsetName) {
        // Returns null when the path is not a regular file, and an empty list for an empty file.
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
            // For example, "a/b/c.txt" gives "a/b". A path without a separator gives "". A null or
            // empty input is returned as given.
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
            // For example, "a/b/c.txt" gives "c.txt". A path ending in the separator gives "".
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
            // "dir/archive.tar.gz" gives "archive.tar", because only the last dot counts.
            // "dir.v2/readme" gives "readme", because a dot before the last separator is ignored.
            int extenPosi = filePath.lastIndexOf('.');
            int filePosi = filePath.lastIndexOf(File.separator);
            if (filePosi == -1) {
                filePath = (extenPosi == -1 ? filePath : filePath.substring(0, extenPosi));
            } else {
                if (extenPosi == -1 || filePosi > extenPosi) {
                    filePath = filePath.substring(filePosi + 1);
                } else {
                    filePath = filePath.substring(filePosi + 1, extenPosi);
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
            int lastPoi = filePath.lastIndexOf('.');
            int lastSep = filePath.lastIndexOf(File.separator);
            // "a/b.txt" gives "txt". "a.d/b" gives "", because the dot lies in the directory part.
            // "b." also gives "".
            if (lastPoi == -1 || lastSep >= lastPoi) {
                filePath = "";
            } else {
                filePath = filePath.substring(lastPoi + 1);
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
        return createDirs(filePathAndName);
    }

    /**
     * 删除文件，或删除目录及其下所有文件
     */
    public static boolean deleteFile(String path) {
        // A null, empty or nonexistent path counts as success and returns true.
        boolean flag = true;
        if (!StringUtils.isEmpty(path)) {
            // 文件或者文件夹都要删除
            File file = new File(path);
            if (!file.exists()) {
                return flag;
            }
            if (file.isFile()) {
                flag = file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // Children are removed depth-first, so each directory is emptied before its own
                // delete. Only the top-level delete result is returned.
                for (File f : files) {
                    if (f.isFile())
                        f.delete();
                    else if (f.isDirectory())
                        deleteFile(f.getAbsolutePath());
                }
                flag = file.delete();
            } else {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 删除某目录下超出保留数量的文件
     */
    public static void deleteOldFiles(String path,int remainNumber) {
        File file = new File(StringUtils.formatPath(path));
        if (file.exists() && file.isDirectory()) {
            List<File> fileList = listFiles(path);
            for (int i = 0 ; i < fileList.size(); i++){
                // The first remainNumber entries, in the order listFiles returns them, are kept. A
                // value of 0 or less deletes every entry.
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
        // Adds only regular files, never directories, to the caller's list and returns that same
        // list. A path that is not a directory leaves the list unchanged.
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
        return JniLib1578971071.cZ(filePath, 195);
    }

    /**
     * 判断文件的是否可写
     *
     * @param filePath 文件路径或文件名
     */
    public static boolean canWrite(String filePath) {
        return JniLib1578971071.cZ(filePath, 196);
    }

    /**
     * 获取文件的长度
     */
    public static long getFileLength(String filePath) {
        return JniLib1578971071.cJ(filePath, 197);
    }

    /**
     * 列出某目录下所有文件
     */
    public static List<File> listFiles(String path) {
       return (List<File>) JniLib1578971071.cL(path,198);
    }

    /**
     * Copy the source file to the target
     */
    public static void copyFile(File sourceFile, File targetFile) {
        JniLib1578971071.cV(sourceFile,targetFile,199);
    }

    /**
     * 写文件
     */
    public static boolean writeFile(File file, InputStream input) {
        return JniLib1578971071.cZ(file,input,200);
    }

    /**
     * 写文件
     */
    public static boolean writeFileFromPath(String filePath, InputStream input) {
        return JniLib1578971071.cZ(filePath, input,201);
    }

    /**
     * 写文件，是否追加于文件后面
     */
    public static boolean writeFileAppend(String filePath, InputStream input, boolean append) {
        return JniLib1578971071.cZ(filePath,input,append,202);
    }

    /**
     * 获取缓存目录
     *
     * @return 缓存目录
     */
    public static File getCacheDir(Context context) {
        return (File) JniLib1578971071.cL(context,203);
    }


    /**
     * 获取文件hash
     */
    public static String getFileHash(Context context, File file) {
        return (String) JniLib1578971071.cL(context,file,204);
    }

    /**
     * 重命名文件
     *
     * @param override 重名时是否覆盖已存在文件
     */
    public static boolean renameFile(String filePath, String newName, boolean override) {
        return JniLib1578971071.cZ(filePath, newName, override,205);
    }

    public static String formatFileSize(long length) {
        return (String) JniLib1578971071.cL(length,206);
    }

    public static StringBuilder buildPath(String dir, String fileName) {
        return (StringBuilder) JniLib1578971071.cL(dir,fileName,207);
    }

    public static boolean isSameFile(String sourceFilePath, String targetFilePath) {
        return JniLib1578971071.cZ(sourceFilePath,targetFilePath,208);
    }

    /**
     * 移动文件
     */
    public static void moveFile(String from, String to) {
        JniLib1578971071.cV(from,to,209);
    }

    /**
     * 复制文件
     */
    public static boolean copyFileByPath(String src, String dst) {
       return JniLib1578971071.cZ(src,dst,210);
    }


    /**
     * 创建文件夹
     */
    public static boolean createDirs(String file) {
       return JniLib1578971071.cZ(file,211);
    }
}
