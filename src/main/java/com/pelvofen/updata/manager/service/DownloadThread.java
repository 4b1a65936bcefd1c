package com.pelvofen.updata.manager.service;

import android.os.Handler;

import com.pelvofen.updata.manager.UpdataHttpClient;

import java.io.File;

/**
 * Downloads the apk off the main thread; the handler gets progress (1), the end (3) or an error (2).
 */
class DownloadThread extends Thread {

  private final Handler handler;
  private final File apkFile;
  private final String url;

  DownloadThread(Handler handler, File apkFile, String url) {
    this.handler = handler;
    this.apkFile = apkFile;
    this.url = url;
  }

  @Override
  public void run() {
    try {
      // Progress and the end (1, 3) come from downloadFile; this thread adds only the error.
      UpdataHttpClient.downloadFile(url, apkFile, handler);
    } catch (Exception e) {
      // Any Exception becomes message 2; the handler's looper decides which thread sees it.
      handler.sendEmptyMessage(2);
    }
  }
}
