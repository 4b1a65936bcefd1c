/*
 * Background service that downloads an APK while showing progress in a custom notification.
 * onStartCommand reads the URL, version and optional name and icon, builds the notification and
 * target file, and starts DownloadThread with the handler. DownloadHandler then reads the
 * package-visible fields here to update or finish the notification. Only the first start command
 * that carries an intent starts a download.
 */
package com.pelvofen.updata.manager.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.UpdataConstants;
import com.pelvofen.updata.manager.Updataconfig;

import java.io.File;

public class UpdataService extends Service {

	/**
	 * Shared with DownloadHandler for the app name and icon shown in the notification.
	 */
	Updataconfig config;

	String url;
	int notificationId;
	File apkFile;

	NotificationManager notificationManager = null;
	Notification notification = null;
	NotificationCompat.Builder notificationBuilder;
	RemoteViews remoteViews;

	private Intent intent = null;
	PendingIntent pendingIntent = null;
	/**
	 * Guards against a second download; later start commands fall straight through to super.
	 */
	private boolean started = false;
	private String version;

	private boolean customized = false;

	@SuppressLint("HandlerLeak")
	final Handler handler = new DownloadHandler(this);

	@Override
	public void onCreate() {
		super.onCreate();
		// 以当前时间命名 不使用数字1
		notificationId = (int) System.currentTimeMillis();
		config = Updataconfig.getInstance(this);

		if (UpdataConstants.DEBUG) {
			Log.i("UpdataService", "updata service start");
		}

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if (UpdataConstants.DEBUG) {
			Log.i("UpdataService", "updata onStartCommand start");
		}
		// A null intent, or any start after the first, does no work.
		if (null != intent && !started) {
			started = true;
			url = intent.getStringExtra("url");
			version = intent.getStringExtra("version");

			// 从Intent获取配置数据
			String name = intent.getStringExtra("name");
			if (!TextUtils.isEmpty(name)) {
				config.setAppName(name);
				customized = true;
			}
			// -1 marks an absent icon extra; any other value overrides the configured icon.
			int ico = intent.getIntExtra("ico", -1);
			if (-1 != ico) {
				config.setAppIcon(ico);
				customized = true;
			}
			// Package info is read only when neither name nor icon came in the intent; a lookup
			// failure is just logged.
			if (!customized) {
				try {
					config.loadAppInfo(this);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				customized = false;
			}

			notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);

			// 设置点击系统通知时要启动的Intent
			this.intent = new Intent();
			pendingIntent = PendingIntent.getActivity(this,
					0, this.intent, Intent.FLAG_ACTIVITY_NEW_TASK);

			notificationBuilder = new NotificationCompat.Builder(this);
			notificationBuilder.setSmallIcon(config.getAppIcon());
			notificationBuilder.setContentIntent(pendingIntent);

			// 加载notification layout 设置初始进度
			remoteViews = new RemoteViews(getPackageName(),
					R.layout.layout_notification_item);
			remoteViews
					.setTextViewText(
							R.id.notification_progress_layout_tv_title,
							getString(R.string.app_downloading,
									config.getAppName()));
			// Starts the bar at 1 of 100 so the notification shows some progress before the first
			// update.
			remoteViews.setProgressBar(
					R.id.notification_progress_layout_number_progress_bar, 100,
					1, false);
			remoteViews.setTextViewText(
					R.id.notification_progress_layout_tv_progress, "1" + "%");
			// 设置Notification的layout属性
			notificationBuilder.setContent(remoteViews);
			notification = notificationBuilder.getNotification();
			notificationManager.notify(notificationId, notification);

			// 存放目录
			final Handler handler = this.handler;
			File dir = null;
			// Uses the configured folder under external storage when it is mounted, otherwise the
			// download cache directory.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File sdcardDir = Environment.getExternalStorageDirectory();
				String mPath = config.getStoreDir();
				dir = new File(sdcardDir, mPath);
			} else {
				dir = Environment.getDownloadCacheDirectory();
			}
			if (!dir.exists()) {
				dir.mkdirs();
			}

			// 文件
			String fileName = String.valueOf(config.getAppName())
					+ version + ".apk";
			this.apkFile = new File(dir, fileName);

			// The handler passed here is the one whose messages 1, 2 and 3 DownloadHandler acts
			// on.
			new DownloadThread(handler, apkFile, url).start();

		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// 3: 下载完成, 2: 下载出错, 1: 更新进度
		handler.removeMessages(3);
		handler.removeMessages(2);
		handler.removeMessages(1);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
