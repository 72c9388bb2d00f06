// Stand-in for Downloader's DownloadTask (not served): the task type DownloadCancelable.cancelDownload() returns.
package com.download.library;

public class DownloadTask {
}
