/*
 * Dispatches three message codes for PushService: 1001 carries received text, 1003 schedules the
 * next keep-alive alarm, and 1004 reports a dropped socket. The service is reached through a
 * WeakReference, so messages handled after it has been collected are ignored.
 */
package com.lanrelor.push.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.lanrelor.push.PushInit;
import com.lanrelor.push.receiver.WakefulBroadcastReceiver;
import com.lanrelor.push.utils.L;

import java.lang.ref.WeakReference;

class PushService$PushHandler extends Handler {
	private WeakReference serviceRef;

	public PushService$PushHandler(PushService service) {
		serviceRef = new WeakReference(service);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		PushService service = (PushService)serviceRef.get();
		if(service == null){
			L.debug("PushService", "push service destroy");
			return;
		}
		switch (msg.what) {
			// 收到消息
			case 1001:
				String message = (String) msg.obj;
				L.debug("PushService", "[PushService] get message: %s", message);
				// 服务器状态回应
				if (message.contains("\"status\":1") || message.contains("\"status\":0")) {
					// Status 1 means the connection was accepted: retries reset, state becomes
					// connected, and the first keep-alive is scheduled through 1003.
					if (message.contains("\"status\":1")) {
						// 开始心跳
						service.retryCount = 0;
						PushService.socketStatus = 1;

						service.handler.sendEmptyMessage(1003);
						PushInit.setServiceRunning(service, true);
					} else {
						PushInit.setServiceRunning(service, false);
						// 停止连接
						service.stopPushClient(false);
					}
				} else {
					// 消息广播
					Intent intent = service.messageIntent;
					// Any other text reaches the app as the push_message extra of the
					// package-restricted broadcast.
					intent.putExtra("push_message", message);
					service.sendBroadcast(intent);
				}
				break;

			// 保持连接
			case 1003:
				L.debug("PushService", "[PushService] start keeep intent");
				Intent intent1 = new Intent();
				intent1.setAction("com.lanrelor.push.action.PUSH_KEEP");
				intent1.addCategory(PushService.packageName);
				// Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time,
				// so set replaces any alarm already pending for it.
				service.keepIntent = PendingIntent.getBroadcast(service, 1, intent1,
						PendingIntent.FLAG_UPDATE_CURRENT);
				// 5分钟后触发
				long triggerAtTime = SystemClock.elapsedRealtime() + 5 * 60 * 1000;
				// 5 * 60 * 1000 = 300000 ms after now, and the alarm can wake the device.
				service.alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime,
						service.keepIntent);
				WakefulBroadcastReceiver.releaseWakeLock();
				break;

			// 连接断开
			case 1004:
				L.info("PushService", "[Handler] socket connection shut down");
				// 停止重试
				service.stopPushClient(true);
				break;
			default:
				break;
		}
	}

}
