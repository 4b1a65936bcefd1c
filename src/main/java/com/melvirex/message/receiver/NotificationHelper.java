/*
 * Turns a parsed push message into either a bus event or a status bar notification, and handles
 * only msgType "03". If the question is already showing, tmp4 goes out on the bus. Otherwise tmp4
 * "4" or "7" builds an intent for the talking screen, and any other value is dropped. The
 * notification id and the pending-intent request code both come from checksum of a key built from
 * the target id, so a later message for the same question replaces the earlier notification.
 */
package com.melvirex.message.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.lanrelor.basichosptial.event.PushMessageEvent;
import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;

import java.util.zip.Adler32;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.MessageConfig;
import zj.health.patient.R;

public class NotificationHelper {
	@SuppressLint("InlinedApi")
	public static void notifyOnlineMessage(Context context, NotificationManager manager, PushReceiverMessage msg) {

		Intent intent = new Intent();
		StringBuffer buf = new StringBuffer();
		if ("03".equals(msg.msgType)) {
			// deliver through the bus instead of showing a notification
			if (MessageConfig.isQuestionShowing(context, msg.targetId)) {
				BusProvider.getInstance().post(new PushMessageEvent(msg.temp4));
				return;
			}
			// The key is "type_online" plus the target id; for example, target 42 gives
			// "type_online42".
			buf.append("type_online");
			buf.append(msg.targetId);
			String title = context.getString(R.string.push_online_title);
			Notification notification;
			// Both branches pass the target id as question_id; tmp4 "4" sends status "01" and tmp4
			// "7" sends status "1".
			if ("4".equals(msg.temp4)) {
				intent.setClass(context, UserAskOnlineTalkingActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("question_id", (int) msg.targetId);
				intent.putExtra("status", "01");
			} else if ("7".equals(msg.temp4)) {
				intent.setClass(context, UserAskOnlineTalkingActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("question_id", (int) msg.targetId);
				intent.putExtra("status", "1");
			} else {
				return;
			}

			if (AppConfig.debug) {
				Log.i("NotificationHelper", buf.toString() + " : " + msg.targetId + "id: " + intent.getIntExtra("id", 0));
			}

			// setFlags replaces the flags set above, so the screen opens with CLEAR_TOP and
			// SINGLE_TOP.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			notification = new Notification(R.drawable.push_notification_icon, msg.content, System.currentTimeMillis());
			int id = checksum(buf.toString());
			// FLAG_UPDATE_CURRENT keeps one pending intent per request code and refreshes its
			// extras from this intent.
			PendingIntent sender = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(context, title, msg.content, sender);
			sender.getIntentSender();

			notification.ledARGB = Color.GREEN;
			notification.ledOnMS = 300;
			notification.ledOffMS = 1000;
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
			manager.notify(id, notification);

		} else {
			return;
		}
	}

	/**
	 * Maps a string to an int id: an empty or null string gives 0. Otherwise the Adler32 value is
	 * cast to int, and a negative result is passed through Math.abs. For example, "a" gives sums
	 * 98 and 98, so the value is 98*65536+98 = 6422626.
	 */
	public static int checksum(String str) {
		int id;
		if (TextUtils.isEmpty(str)) {
			id = 0;
		} else {
			Adler32 adler = new Adler32();
			adler.update(str.getBytes());
			id = (int) adler.getValue();
			if (id < 0) {
				id = Math.abs(id);
			}
			if (id < 0) {
				id = Math.abs(id);
			}
		}
		return id;
	}

}
