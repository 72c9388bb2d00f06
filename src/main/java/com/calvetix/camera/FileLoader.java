/*
 * Lists the accepted files under the save directory on an IO thread and sorts them by name in
 * descending order. The result comes back through a callback. One entry point passes the whole
 * list, and the other passes only the first file's absolute path.
 */
package com.calvetix.camera;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FileLoader {

    public static void loadFileList(final Callback<List<File>> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<File>>() {
            @Override
            public List<File> doInBackground() throws Throwable {
                List<File> fileList = FileValidator.listFiles(StoragePaths.SAVE_DIR, FileValidator::accept, true);
                // Sort by name, descending
                Collections.sort(fileList, (file1, file2) -> file2.getName().compareTo(file1.getName()));
                return fileList;
            }
            @Override
            public void onSuccess(List<File> fileList) {
                callback.onResult(fileList);
            }
        });
    }

    public static void loadFirstPath(final Callback<String> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<File>>() {

            @Override
            public List<File> doInBackground() throws Throwable {
                List<File> fileList = FileValidator.listFiles(StoragePaths.SAVE_DIR, FileValidator::accept, true);
                // Sort by name, descending
                Collections.sort(fileList, (file1, file2) -> file2.getName().compareTo(file1.getName()));
                return fileList;
            }
            @Override
            public void onSuccess(List<File> fileList) {
                // When the list is null or empty, the callback gets an empty string rather than
                // null, so callers must check for an empty path.
                callback.onResult(fileList != null && fileList.size() != 0 ? fileList.get(0).getAbsolutePath() : "");
            }
        });
    }
}
