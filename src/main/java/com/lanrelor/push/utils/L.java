/*
 * Three static wrappers over android.util.Log: log and debug write at debug level, info at info
 * level. The flag is checked on every call.
 */
package com.lanrelor.push.utils;

import android.util.Log;

import com.lanrelor.push.PushConstants;

/**
 * Log output of the push parts, written only while PushConstants.enableLog is on.
 */
public final class L {

	public static void log(String tag, String msg) {
		if (PushConstants.enableLog) {
			Log.d(tag, msg);
		}
	}

	public static void info(String tag, String msg, Object... args) {
		if (PushConstants.enableLog) {
			// With no args the message is logged as given, so a '%' in it is not interpreted; with
			// args it is a format string.
			Log.i(tag, args.length == 0 ? msg : String.format(msg, args));
		}
	}

	public static void debug(String tag, String msg, Object... args) {
		if (PushConstants.enableLog) {
			Log.d(tag, args.length == 0 ? msg : String.format(msg, args));
		}
	}
}
