/*
 * Bootstraps push delivery. start reads id, prefix, host and port from the raw resource
 * push_config and stores them, together with a device id, in the "push_config" SharedPreferences.
 * It then sets the run flags and starts PushService through WakefulBroadcastReceiver.
 * onConnectivityChanged and onKeepAlive forward actions to the same service only while the
 * settings_fully_exit flag is true. getRealDriverId reads back the stored prefixed device id.
 */
package com.lanrelor.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanrelor.push.receiver.WakefulBroadcastReceiver;
import com.lanrelor.push.service.PushService;
import com.lanrelor.push.utils.AndroidUtil;
import com.lanrelor.push.utils.L;
import com.lanrelor.push.utils.ParseNumberUtils;

import java.util.Properties;

public class PushInit {

	public static void start(Context context) {
		Properties p = loadConfig(context);
		String id = p.getProperty("id", null);
		String pre = p.getProperty("pre", null);
		String url;
		// The test host replaces any url from the properties file.
		if (PushConstants.useTestServer) {
			url = "push.test.example";
		} else {
			url = p.getProperty("url", null);
		}
		String port = p.getProperty("port", null);
		// All four keys are required, including port, although the message names only three.
		if (id == null || pre == null || url == null || port == null) {
			throw new NullPointerException(
					"id or pre or url is null, you need put it in res/raw/push_config.properties");
		}
		if (context == null) {
			throw new NullPointerException("context is null");
		}
		SharedPreferences sp = context.getSharedPreferences("push_config",
				Context.MODE_PRIVATE);
		// A previously stored driver id wins over the device id, so the id stays the same across
		// restarts.
		String driverId = sp.getString("push_driver_id", null);
		if (driverId == null) {
			driverId = AndroidUtil.getDeviceId(context);
		}
		SharedPreferences.Editor e = context.getSharedPreferences("push_config",
				Context.MODE_PRIVATE).edit();
		e.putString("id", id);
		e.putString("pre", pre);
		e.putString("url", url);
		e.putString("push_driver_id", driverId);
		// Example: pre "A" and driverId "123" store "A123", which getRealDriverId later returns.
		e.putString("push_real_driver_id", pre + driverId);
		e.putInt("port", ParseNumberUtils.parseInt(port));
		// commit writes synchronously, so the values are saved before the service is started
		// below.
		e.commit();

		L.log("PushInit", "push id:    " + id);
		L.log("PushInit", "push url:   " + url);
		L.log("PushInit", "push driver:" + driverId);
		L.log("PushInit", "push pre:   " + pre);
		L.log("PushInit", "push port:  " + port);

		// If no id was stored and getDeviceId gives null, the flags are left unchanged and no
		// service is started.
		if (driverId != null) {
			saveFlag(context, "settings_fully_exit", true);
			saveFlag(context, "push_service_running", true);
			Intent intent = new Intent(context, PushService.class);
			com.lanrelor.push.receiver.WakefulBroadcastReceiver.startWakefulService(context, intent);
		}
	}

	/**
	 * getIdentifier returns 0 when the resource is missing, so openRawResource throws and that
	 * becomes the RuntimeException below.
	 */
	private static Properties loadConfig(Context context) {
		Properties properties = new Properties();
		try {
			int id = context.getResources().getIdentifier("push_config", "raw",
					context.getPackageName());
			properties.load(context.getResources().openRawResource(id));
			return properties;
		} catch (Exception e) {
			throw new RuntimeException(
					"don't find push config file, you need put it in res/raw");
		}
	}

	public static void onConnectivityChanged(Context context) {
		// Only forwards the event when the flag is true, which is also the default when it was
		// never written.
		if (isFullyExit(context)) {
			Intent intent = new Intent(context, PushService.class);
			// The "action" extra tells the service why it was started.
			intent.putExtra("action", "android.net.conn.CONNECTIVITY_CHANGE");
			com.lanrelor.push.receiver.WakefulBroadcastReceiver.startWakefulService(context, intent);
		}
	}

	public static void onKeepAlive(Context context) {
		if (isFullyExit(context)) {
			Intent intent = new Intent(context, PushService.class);
			intent.putExtra("action", "com.lanrelor.push.action.PUSH_KEEP");
			com.lanrelor.push.receiver.WakefulBroadcastReceiver.startWakefulService(context, intent);
		}
	}

	/**
	 * Returns settings_fully_exit, defaulting to true when start has never stored it.
	 */
	private static boolean isFullyExit(Context context) {
		if (context == null) {
			throw new NullPointerException("context is null");
		} else {
			return context.getSharedPreferences("push_config",
					Context.MODE_PRIVATE).getBoolean("settings_fully_exit",
					true);
		}
	}

	public static void setServiceRunning(Context context, boolean running) {
		saveFlag(context, "push_service_running", running);
	}

	private static void saveFlag(Context context, String key, boolean value) {
		if (context == null) {
			throw new NullPointerException("context is null");
		} else {
			context.getSharedPreferences("push_config", Context.MODE_PRIVATE)
					.edit().putBoolean(key, value).commit();
		}
	}

	/**
	 * 根据用户配置的手机ID，以及配置的前缀，获取设备的完整设备ID
	 */
	public static String getRealDriverId(Context context) {
		// Returns null until start has stored a prefixed id.
		if (context == null) {
			throw new NullPointerException("context is null");
		} else {
			return context.getSharedPreferences("push_config",
					Context.MODE_PRIVATE).getString("push_real_driver_id", null);
		}
	}
}
