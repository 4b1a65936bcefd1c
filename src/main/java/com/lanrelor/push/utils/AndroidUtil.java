/*
 * Returns the platform ANDROID_ID, or a random 32-character hex UUID when the platform gives none.
 */
package com.lanrelor.push.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class AndroidUtil {

	/**
	 * 设备编号：ANDROID_ID，取不到时用一个随机编号（PushInit 保存后不再变化），从不为 null
	 */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		if (TextUtils.isEmpty(id)) {
			// Each call that lacks ANDROID_ID makes a new value, so a stable id needs the first
			// one stored.
			id = UUID.randomUUID().toString().replace("-", "");
		}
		return id;
	}
}
