/*
 * Parses trimmed text as an int; overflowing text such as "3000000000" also gives 0.
 */
package com.lanrelor.push.utils;

public final class ParseNumberUtils {

	/**
	 * 文本转整数，不是数字时为 0
	 */
	public static int parseInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
