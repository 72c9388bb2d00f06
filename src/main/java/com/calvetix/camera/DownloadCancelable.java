/*
 * Contract for objects that can cancel a download, returning its task.
 */
package com.calvetix.camera;

import com.download.library.DownloadTask;

/**
 * 可取消下载
 */
public interface DownloadCancelable {
    DownloadTask cancelDownload();
}
