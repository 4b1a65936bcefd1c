/*
 * Runs on the handler passed to the download thread and turns its messages into updates of the
 * service's shared notification. Message 1 redraws the progress bar, message 2 shows an error and
 * links to the download URL, and message 3 shows completion and launches the installer. The error
 * and completion branches also stop the service.
 */
package com.pelvofen.updata.manager.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelvofen.tools.R;

/**
 * 处理下载消息通知
 * 
 */
class DownloadHandler extends Handler {

	final UpdataService service;

	DownloadHandler(UpdataService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes match the ones UpdataService.onDestroy clears: 1 progress, 2 error, 3 complete.
		switch (msg.what) {
		// 更新进度
		case 1:
			int total = msg.arg1;
			int progress = msg.arg2;
			// arg2 is bytes so far and arg1 the total; the long multiply avoids int overflow for
			// large files. For example, 500 of 2000 gives 500*100/2000 = 25. A total of zero would
			// throw ArithmeticException.
			service.remoteViews.setProgressBar(
					R.id.notification_progress_layout_number_progress_bar, 100,
					(int) (progress * 100L / total), false);

			service.remoteViews.setTextViewText(
					R.id.notification_progress_layout_tv_progress,
					(int) (progress * 100L / total) + "%");
			service.notificationManager.notify(service.notificationId,
					service.notification);
			break;
		// 下载出错
		case 2:
			Uri url = Uri.parse(service.url);
			// Tapping the error notification opens the original download URL with ACTION_VIEW.
			Intent updateIntent = new Intent(Intent.ACTION_VIEW, url);
			updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			service.pendingIntent = PendingIntent.getActivity(service,
					0, updateIntent, 0);

			service.remoteViews.setImageViewResource(
					R.id.notification_progress_layout_iv,
					service.config.getAppIcon());
			service.remoteViews.setViewVisibility(
					R.id.notification_progress_layout_progress,
					View.GONE);
			service.remoteViews.setViewVisibility(
					R.id.notification_progress_layout_tv_content,
					View.VISIBLE);
			service.remoteViews.setTextViewText(
					R.id.notification_progress_layout_tv_title,
					service.config.getAppName());
			service.remoteViews
					.setTextViewText(
							R.id.notification_progress_layout_tv_content,
							service.getString(R.string.app_download_error));
			// The notification passed to notify is the one built in onStartCommand, so its tap
			// target is assigned on it directly.
			service.notificationBuilder
					.setContent(service.remoteViews);
			service.notification.contentIntent = service.pendingIntent;
			service.notificationManager.notify(service.notificationId,
					service.notification);
			// Stops the service after the error is shown; onDestroy then drops any queued
			// messages.
			service.stopSelf();
			break;
		// 下载完成
		case 3:
			// 安装
			Uri uri = Uri.fromFile(service.apkFile);
			Intent installIntent = new Intent(Intent.ACTION_VIEW);
			installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The package-archive MIME type makes the viewer the system installer for the
			// downloaded file.
			installIntent.setDataAndType(uri,
					"application/vnd.android.package-archive");

			service.pendingIntent = PendingIntent.getActivity(service,
					0, installIntent, 0);
			service.notification.contentIntent = service.pendingIntent;
			service.notification.defaults = Notification.DEFAULT_SOUND;
			service.remoteViews.setImageViewResource(
					R.id.notification_progress_layout_iv,
					service.config.getAppIcon());
			service.remoteViews.setViewVisibility(
					R.id.notification_progress_layout_tv_content,
					View.VISIBLE);

			service.remoteViews.setViewVisibility(
					R.id.notification_progress_layout_progress,
					View.GONE);
			service.remoteViews.setTextViewText(
					R.id.notification_progress_layout_tv_title,
					service.config.getAppName());

			service.remoteViews
					.setTextViewText(
							R.id.notification_progress_layout_tv_content,
							service.getString(R.string.app_download_complete));

			service.notificationBuilder
					.setContent(service.remoteViews);
			service.notificationManager.notify(service.notificationId,
					service.notification);
			// 自动安装
			service.startActivity(installIntent);
			// The installer is started right away, and the notification keeps the same intent for
			// a later tap.
			service.stopSelf();
			break;
		}
	}
}
