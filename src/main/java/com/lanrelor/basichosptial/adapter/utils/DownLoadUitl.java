/*
 * Fetches a URL over HTTP and writes the response body to a file in a caller-supplied directory.
 * The file is named from the URL through AdapterUtils plus an ".amr" suffix. The finally block
 * closes both streams and disconnects, whether the download succeeds or fails.
 */
package com.lanrelor.basichosptial.adapter.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownLoadUitl {
	// Downloads the url into an .amr file inside the given directory; returns null on failure.
	public static File downloadFile(String url, File fileName) {
		HttpURLConnection httpConn = null;
		InputStream in = null;
		FileOutputStream out = null;
		Log.i("DownLoadUitl", String.format("url:%s", url));
		try {
			httpConn = (HttpURLConnection) new URL(url).openConnection();
			Log.i("DownLoadUitl", "<<<<<<<<<<<<<open connection");
			// Both timeouts are in milliseconds, so a connect or read that stalls for 20 seconds
			// throws and ends in the catch.
			httpConn.setConnectTimeout(20000);
			httpConn.setReadTimeout(20000);
			httpConn.setInstanceFollowRedirects(true);
			in = httpConn.getInputStream();
			File saveFile = new File(fileName, AdapterUtils.getFileName(url) + ".amr");
			// A file left by an earlier download of the same URL is deleted first, so the saved
			// file holds only this response.
			if (saveFile.exists()) {
				saveFile.delete();
			}
			out = new FileOutputStream(saveFile);
			AdapterUtils.copy(in, out);
			Log.i("DownLoadUitl", ">>>>>>>>>>>>>>down load file end");
			return saveFile;
		} catch (Throwable e) {
			Log.i("DownLoadUitl", "<<<<<<<<download exception");
			// Catching Throwable turns any failure here into a null result, including timeouts, a
			// missing directory or an error during the copy.
			return null;
		} finally {
			AdapterUtils.closeQuietly(in);
			AdapterUtils.closeQuietly(out);
			if (null != httpConn) {
				httpConn.disconnect();
			}
		}
	}

}
