/*
 * Android service that owns the push connection. onCreate builds a PushClient from the push_config
 * preferences, and onStartCommand dispatches on an "action" extra to connect, reconnect after a
 * connectivity change, send a keep-alive or shut down. Connecting is delayed through the handler,
 * which posts ConnectTask to run the client on a new daemon thread; keep-alives run KeepTask on
 * the executor. The static socketStatus (0 connecting, 1 connected, 2 not connected) makes
 * startClient do nothing unless it is 2, and PushService$PushHandler sets it to 1 once the server
 * confirms.
 */
package com.lanrelor.push.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.lanrelor.push.PushConfig;
import com.lanrelor.push.PushConstants;
import com.lanrelor.push.PushInit;
import com.lanrelor.push.client.PushClient;
import com.lanrelor.push.exception.PushException;
import com.lanrelor.push.receiver.WakefulBroadcastReceiver;
import com.lanrelor.push.utils.L;
import com.lanrelor.push.utils.NetWorkUtils;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PushService extends Service {
	public static final boolean debugEnabled = PushConstants.enableLog;
	Intent messageIntent;

	/**
	 * No core threads, at most one thread and an unbounded queue: keep tasks run one at a time,
	 * and the idle thread ends after 60 seconds.
	 */
	private final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L,
			TimeUnit.SECONDS, new LinkedBlockingQueue());
	/**
	 * The last submitted keep task, cancelled before the next is submitted.
	 */
	private Future keepFuture;
	private final Runnable keepTask = new KeepTask(this);
	private final Runnable connectTask = new ConnectTask(this);
	private PushConfig config;
	PushClient pushClient;
	PushService$PushHandler handler;
	// socket状态: 0 连接中, 1 已连接, 2 未连接
	static int socketStatus = 2;
	AlarmManager alarmManager;
	PendingIntent keepIntent;
	 Thread clientThread;
	 static String packageName;
	private ConnectivityManager connectivityManager;
	int retryCount = 0;

	/**
	 * 初始化
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		L.debug("PushService", "service start");
		handler = new PushService$PushHandler(this);
		// 取得定时器服务
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		// 消息广播接受
		packageName = this.getPackageName();
		L.debug("PushService", "this packge name is : %s", packageName);
		SharedPreferences preferences = getSharedPreferences("push_config", 0);
		String driverId = preferences.getString("push_driver_id", null);
		String id = preferences.getString("id", null);
		String host = preferences.getString("host", null);
		String url = preferences.getString("url", null);
		String pre = preferences.getString("pre", null);
		// Absent string keys read as null; the port defaults to 9999.
		int port = preferences.getInt("port", 9999);

		// config
		config = new PushConfig(url, host, port);
		config.setPre(pre);
		config.setId(id);
		config.setDriverId(driverId);

		// 推送客户端
		pushClient = new PushClient(config, handler);
		// 消息广播接受
		messageIntent = new Intent();
		messageIntent.setAction("com.lanrelor.push.action.MESSAGE_RECVIER");
		messageIntent.addCategory(packageName);
		messageIntent.setPackage(packageName);
	}

	/**
	 * 启动
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		L.debug("PushService", "service onStartCommand");
		// A null intent, or one with no action extra, starts the client after the short delay.
		String action = intent == null ? null : intent.getStringExtra("action");
		if (action == null) {
			startClient(false);
		}else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			// 是否有网络连接
			boolean isNetConnect = NetWorkUtils.isNetConnected(connectivityManager);
			// Every connectivity change stops the client first, so status is 2 and a reconnect
			// starts only when the network reports CONNECTING (retry delay) or CONNECT (2 s).
			stopPushClient(true);
			if (isNetConnect && socketStatus == 2) {
				// 是否连接
				switch (NetWorkUtils.getNetStatus(connectivityManager)) {
					case CONNECTING:
						startClient(true);
						break;

					case CONNECT:
						startClient(false);
						break;

					default:
						break;
				}
			}
		} else if ("com.lanrelor.push.action.PUSH_KEEP".equals(action)) {
			try {
				if (keepFuture != null) {
					// cancel(true) interrupts a keep task that is still running.
					keepFuture.cancel(true);
				}
				if (!NetWorkUtils.isNetConnected(connectivityManager)) {
					L.debug("PushService", "[keep]  net not connect");
				} else {
					keepFuture = executor.submit(keepTask);
				}
			}catch (Exception ignored){

			}

		} else if ("com.lanrelor.push.action.SHUTDOWN_PUSH".equals(action)) {
			// Rebuilds the same PendingIntent the handler uses (same action, category and request
			// code 1) so cancel removes the pending keep-alive alarm.
			Intent intent1 = new Intent();
			intent1.setAction("com.lanrelor.push.action.PUSH_KEEP");
			intent1.addCategory(packageName);
			keepIntent = PendingIntent.getBroadcast(this, 1, intent1,
					PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.cancel(keepIntent);
			handler.removeCallbacks(keepTask);
			// Drops a delayed connect that startClient posted and that has not run yet.
			handler.removeCallbacks(connectTask);

			// 停止连接
			stopPushClient(true);
			WakefulBroadcastReceiver.releaseWakeLock();
		}

		return super.onStartCommand(intent, 3, startId);
	}

	/**
	 * 停止服务
	 */
	public void onDestroy() {
		super.onDestroy();
		L.debug("PushService", "service onDestroy");
		PushInit.setServiceRunning(this, false);
		socketStatus = 2;
		if (pushClient != null) {
			pushClient.disconnect();
		}
		if (clientThread != null) {
			clientThread.interrupt();
		}
		config = null;
		alarmManager = null;
		handler = null;
		pushClient = null;
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 停止client
	 *
	 * @param stopAlarm 是否重置重试次数
	 */
	final void stopPushClient(boolean stopAlarm) {
		// true resets the retry counter; false keeps it, so the next retry delay keeps growing.
		if (stopAlarm) {
			retryCount = 0;
		}
		// 状态位未连接
		socketStatus = 2;
		if (pushClient != null) {
			pushClient.disconnect();
		}
		if(clientThread != null){
			clientThread.interrupt();
		}
		// Cleared so the next ConnectTask starts a fresh thread.
		clientThread = null;
	}

	/**
	 * 开始连接
	 *
	 * @param sleep 是否等待
	 */
	final void startClient(boolean sleep) {
		// Status 0 or 1 means an attempt is pending or the socket is connected, so nothing is
		// posted.
		if (socketStatus != 2) {
			String status = "unkown socket status";
			switch (socketStatus) {
			case 1:
				status = "socket_connected";
				break;
			case 0:
				status = "socket_connecting";
				break;
			case 2:
				status = "socket_unconnect";
				break;
			}
			L.info("PushService", "soket is start ,status: %s", status);
			return;
		}

		// 网络状态
		if (!NetWorkUtils.isNetConnected(connectivityManager)) {
			L.debug("PushService", "net is not connection");
			return;
		}

		// 是否等待
		long when = sleep ? (retryCount + 1) * 5000 : 2 * 1000;

		L.debug("PushService", "start push client");
		// Set before posting so calls during the delay return early.
		socketStatus = 0;
		handler.postDelayed(connectTask, when);
	}

	static class KeepTask implements Runnable {

		final PushService service;

		KeepTask(PushService service) {
			super();
			this.service = service;
		}

		@Override
		public void run() {
			try {
				if (service.pushClient != null) {
					// Success schedules the next alarm through 1003, chaining keep-alives every
					// five minutes.
					service.pushClient.keepAlive();
					service.handler.sendEmptyMessage(1003);
				} else {
					L.debug("PushService", "pushClient is null");
				}
			} catch (PushException e) {
				L.debug("PushService", "[PushService] write keep error: %s", e.getMessage());
				service.stopPushClient(false);
				// Retries at most three times: retryCount 1, 2 and 3 give delays of 10, 15 and 20
				// s, and after that no reconnect is made.
				if (service.retryCount < 3) {
					service.retryCount += 1;
					service.startClient(true);
				}
			}catch (Exception e){
				// Any other failure stops the client, resets the counter and starts no reconnect.
				service.stopPushClient(true);
			}
		}
	}

	static class ConnectTask implements Runnable {

		final PushService service;

		ConnectTask(PushService service) {
			super();
			this.service = service;
		}

		@Override
		public void run() {
			L.debug("PushService", "start push thread");
			// The PushClient is run as a Runnable on a new daemon thread each time; stopPushClient
			// interrupts it.
			service.clientThread = new Thread(service.pushClient);
			service.clientThread.setDaemon(true);
			service.clientThread.start();
		}
	}
}
