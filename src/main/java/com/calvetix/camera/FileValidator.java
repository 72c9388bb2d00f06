/*
 * Path-based helpers for saved pictures. listFiles walks a directory through blankj FileUtils with
 * any FileFilter, and accept has that shape, so FileValidator::accept can be passed in. The other
 * helpers check, name, measure, date or delete a single file.
 */
package com.calvetix.camera;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * 作品图片文件：存在检查、删除、名称/大小/修改时间，以及列出应用保存的图片（JPEG 文件）。
 */
public class FileValidator {

    // 路径非空且是已存在的文件
    public static boolean isValid(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean isValidFile(String path) {
        return isValid(path);
    }

    // 应用保存的图片都是 .jpg（JPEG）
    public static boolean accept(File file) {
        // Lower-casing lets .JPG and .JPEG match as well; a directory named x.jpg fails the isFile
        // check.
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }

    /**
     * With recursive true the walk also descends into subdirectories.
     */
    public static List<File> listFiles(String dir, FileFilter filter, boolean recursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
    }

    public static boolean deleteFile(String path) {
        // Returns false when nothing was deleted, for example when the path does not exist.
        return new File(path).delete();
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    // 如 "1.234MB"
    public static String getFileSize(String path) {
        return FileUtils.getSize(path);
    }

    /**
     * File.lastModified gives epoch milliseconds, and 0 when the file is missing.
     */
    public static long getLastModified(String path) {
        return new File(path).lastModified();
    }
}
