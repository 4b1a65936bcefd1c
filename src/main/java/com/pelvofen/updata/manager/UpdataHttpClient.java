/*
 * Performs the two network operations of the update flow. The first is an HTTP POST of the
 * update-check request that an Updataconfig describes. The second is a streaming file download
 * that reports to an Android Handler. postRequest uses the config's own DefaultHttpClient when it
 * has one; otherwise createHttpClient builds one into the static httpClient, connManager and
 * httpParams fields, and postRequest shuts it down and clears them after the request. downloadFile
 * blocks the calling thread and, apart from thrown exceptions, reports only through handler
 * messages 1 (progress) and 3 (finished).
 */
package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public final class UpdataHttpClient {
  private static final boolean debug = UpdataConstants.DEBUG;

  /**
   * Network I/O is not allowed on the Android main thread, so callers run this elsewhere. A what=1
   * message carries arg1 = content length and arg2 = bytes written so far.
   */
  public static void downloadFile(String downloadUrl, File saveFile,
      Handler handler) throws Exception {
    InputStream inputStream = null;
    HttpURLConnection urlConnection = null;
    FileOutputStream outputStream = null;

    try {
      // downloadCount is the running total sent as arg2; downloadCounting counts the bytes since
      // the last progress message.
      int count = -1;
      byte[] buffer = new byte[1024 * 4];
      int downloadCount = 0;
      int downloadCounting = 0;

      URL url = new URL(downloadUrl);
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setConnectTimeout(20 * 1000);
      urlConnection.setReadTimeout(20 * 1000);

      if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new Exception("下载失败");
      } else {
        // getContentLength returns -1 when the server sends no length, so an existing file never
        // matches and is downloaded again.
        int totalCount = urlConnection.getContentLength();
        if (saveFile.exists()) {
          // A file of exactly the advertised size counts as done: finished is posted without
          // reading the body, while any mismatch is deleted rather than resumed.
          if (totalCount == saveFile.length()) {
            handler.sendEmptyMessage(3);
            return;
          }
          saveFile.delete();
        }
        saveFile.createNewFile();

        inputStream = urlConnection.getInputStream();
        outputStream = new FileOutputStream(saveFile, false);

        while ((count = inputStream.read(buffer)) > 0) {
          outputStream.write(buffer, 0, count);
          downloadCount += count;
          downloadCounting += count;
          // With full 4 KiB reads, five reads give exactly 20480, which is not greater, and six
          // give 24576, so progress goes out about every 24 KiB.
          if (downloadCounting > 1024 * 20) {
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.arg1 = totalCount;
            msg.arg2 = downloadCount;
            handler.sendMessage(msg);
            downloadCounting = 0;
          }
        }
        handler.sendEmptyMessage(3);
      }
    } catch (MalformedURLException e) {
      // URL errors and I/O failures, timeouts included, become a plain Exception with the same
      // message as the non-200 case, so callers cannot tell them apart by type.
      e.printStackTrace();
      throw new Exception("下载失败");
    } catch (IOException e) {
      e.printStackTrace();
      throw new Exception("下载失败");
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      if (inputStream != null) {
        inputStream.close();
      }
      if (outputStream != null) {
        outputStream.close();
      }
    }
  }

  /** 发送Post请求 */
  public static String postRequest(final Updataconfig config) throws UpdataHttpException {
    // Returns the body on HTTP 200. After a connect timeout or any other IOException it aborts,
    // sleeps one second and returns null, so callers must handle null.
    String resultString = null;
    DefaultHttpClient httpClient = config.getHttpClient() == null ? createHttpClient()
        : config.getHttpClient();

    String url = config.getUrl();

    // http参数配置
    HttpPost httpPost = new HttpPost(url);
    httpPost.addHeader("Content-type",
        "application/x-www-form-urlencoded;charset=utf-8");
    httpPost
        .addHeader("Accept",
            "application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");

    try {
      // Only protocol "3" yields a "K" header carrying the app key; for other versions getHeader
      // returns null.
      httpPost.setHeader(config.getHeader());

      httpPost.setEntity(config.buildEntity());
      HttpResponse httpResponse = httpClient.execute(httpPost);
      int statusCode = httpResponse.getStatusLine().getStatusCode();

      // 成功返回结果
      if (statusCode == HttpStatus.SC_OK) {
        HttpEntity entity = httpResponse.getEntity();
        resultString = EntityUtils.toString(entity);// 获取返回数据
        entity.consumeContent();
      } else {
        // app应用级别的错误
        httpPost.abort();
        // Redirect following is off in createHttpParams, so a 3xx reply also ends up here as a
        // status-code exception.
        throw UpdataHttpException.ofCode(statusCode);
      }
    } catch (ConnectTimeoutException e) {
      e.printStackTrace();
      httpPost.abort();
      try {
        Thread.sleep(1000);
      } catch (InterruptedException ie) {
      }
    } catch (IOException e) {
      e.printStackTrace();
      httpPost.abort();
      try {
        Thread.sleep(1000);
      } catch (InterruptedException ie) {
      }
    }

    // Releases the pool built by createHttpClient, so the next call without a configured client
    // builds a fresh one.
    if (UpdataHttpClient.httpClient != null) {
      UpdataHttpClient.httpClient.getConnectionManager().shutdown();
      UpdataHttpClient.httpClient = null;
      connManager = null;
      httpParams = null;
    }

    if (debug) {
      Log.d("UpdataHttpClient", "UpdataHttpClient:  " + resultString);
    }
    return resultString;
  }

  // HttpParams
  private static BasicHttpParams httpParams = null;
  private static ThreadSafeClientConnManager connManager = null;
  private static DefaultHttpClient httpClient = null;

  // http客户端
  private synchronized static DefaultHttpClient createHttpClient() {
    // The connection manager and the client each get their own BasicHttpParams with identical
    // settings. createHttpParams also stores each one in httpParams, which ends up holding the
    // second.
    httpParams = createHttpParams();

    // 设置支持http和https
    SchemeRegistry schemeRegistry = new SchemeRegistry();
    PlainSocketFactory socketFactory = PlainSocketFactory.getSocketFactory();

    schemeRegistry.register(new Scheme("http", socketFactory, 80));
    USSLSocketFactory sslSocketFactory = new USSLSocketFactory();
    schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));

    // 初始化线程安全的http链接管理器
    connManager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);

    httpParams = createHttpParams();
    httpClient = new DefaultHttpClient(connManager, httpParams);

    return httpClient;
  }

  // HttpParams
  private static BasicHttpParams createHttpParams() {
    // 初始化http参数
    boolean isCacheStales = true;
    // Sets 20 s connect and read timeouts, a 16 KiB socket buffer and stale-connection checks.
    // Redirects and authentication are turned off, and the user agent is the fixed "health".
    int connTimeout = 20 * 1000;
    int socketTimeout = 20 * 1000;
    int bufferSize = 8192 * 2;

    httpParams = new BasicHttpParams();
    HttpConnectionParams.setStaleCheckingEnabled(httpParams, isCacheStales);
    HttpConnectionParams.setConnectionTimeout(httpParams, connTimeout);
    HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
    HttpConnectionParams.setSocketBufferSize(httpParams, bufferSize);
    HttpClientParams.setRedirecting(httpParams, false);
    HttpClientParams.setAuthenticating(httpParams, false);
    HttpProtocolParams.setUserAgent(httpParams, "health");
    return httpParams;
  }

}
