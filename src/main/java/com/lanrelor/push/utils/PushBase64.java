/*
 * Encodes a string's UTF-8 bytes as Base64 on one line; for example, "hi" becomes "aGk=".
 */
package com.lanrelor.push.utils;

import android.util.Base64;

import java.nio.charset.Charset;

public final class PushBase64 {

	/**
	 * UTF-8 字节的 Base64 文本，不换行
	 */
	public static String encode(String text) {
		return Base64.encodeToString(text.getBytes(Charset.forName("utf-8")), Base64.NO_WRAP);
	}
}
