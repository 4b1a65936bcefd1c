package com.lanrelor.basichosptial.adapter.utils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the media rows: the cache file name of a url, and stream copying.
 */
public final class AdapterUtils {

	private AdapterUtils() {
	}

	/**
	 * The same url always gives the same name (the MD5 of the url in hex), so a downloaded file is
	 * found again in the cache.
	 */
	public static String getFileName(String url) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// The mask maps a negative byte to 0..255 and %02x pads it to two digits. For
				// example, -1 gives "ff" and 10 gives "0a", so the name is always 32 hex
				// characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return String.valueOf(url.hashCode());
		} catch (IOException e) {
			return String.valueOf(url.hashCode());
		}
	}

	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		int n;
		// Only the n bytes read are written, since a read may fill the buffer partly. Neither
		// stream is closed here.
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		out.flush();
	}

	/**
	 * Null is accepted, and a failing close is ignored.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// nothing to do
			}
		}
	}
}
