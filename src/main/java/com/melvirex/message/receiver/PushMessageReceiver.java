/*
 * Receives push broadcasts. For the message action, it reads the push_message extra as JSON, wraps
 * it in a PushReceiverMessage and hands it to NotificationHelper along with the notification
 * manager. Any other action is only logged.
 */
package com.melvirex.message.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrelor.push.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线问医的消息推送接收者
 */
public class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		if ("com.lanrelor.push.action.MESSAGE_RECVIER".equals(action)) {
			String msg = intent.getStringExtra("push_message");
			// A missing extra is logged and nothing else happens.
			if (msg == null) {
				L.info("PushMessageReceiver", "receiver message is null");
				return;
			} else {
				L.debug("PushMessageReceiver", "receiver message : %s",
						msg);
			}
			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(msg);
				NotificationHelper.notifyOnlineMessage(context, manager,
						new PushReceiverMessage(jsonObj));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			L.debug("PushMessageReceiver", "msg: " + msg.toString());
		} else {
			L.info("PushMessageReceiver", "push message action: "+action);
		}
	}

}
