package com.lanrelor.push.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Starts PushService while holding a partial wake lock, which the service releases once its work
 * (connect or keep-alive) has set the next alarm.
 */
public final class WakefulBroadcastReceiver {

	private static PowerManager.WakeLock wakeLock;

	public static synchronized void startWakefulService(Context context, Intent intent) {
		if (wakeLock == null) {
			PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "push:wake");
			// The lock is not reference counted, so several starts still need only one release,
			// and a single release ends the hold.
			wakeLock.setReferenceCounted(false);
		}
		// A lost release still ends after a minute.
		wakeLock.acquire(60 * 1000);
		// The lock is taken before the service is started, so the device stays awake until the
		// service runs.
		context.startService(intent);
	}

	public static synchronized void releaseWakeLock() {
		// Before the first start, or once the timeout has run out, there is nothing to release.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
	}
}
