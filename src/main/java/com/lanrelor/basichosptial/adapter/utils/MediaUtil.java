/*
 * Plays one audio URL at a time through a single MediaPlayer held by a process-wide singleton, and
 * runs a frame animation on the row that started playback. Calling play again with the path that
 * is already playing stops it. Calling it with another path stops the current sound, reuses or
 * creates the player and starts the new source. The holder finds each row's view by path and
 * tracks which rows are playing.
 */
package com.lanrelor.basichosptial.adapter.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import com.lanrelor.basichosptial.adapter.MediaFactoryAdapter$MediaViewHolder;

import java.io.IOException;

public class MediaUtil {
	private volatile boolean running = false;
	MediaPlayer mediaPlayer;
	AnimationDrawable animation;
	private String playingPath;
	private View playingView;
	private static MediaUtil instance = new MediaUtil();// 持有私有静态实例

	/**
	 * 私有构造方法，防止被实例化
	 */
	private MediaUtil() {
	}

	public static MediaUtil getInstance() {
		return instance;
	}

	/**
	 * 开始播放
	 */
	public final void play(String url, final MediaFactoryAdapter$MediaViewHolder holder, final String path) {
		try {

			// The same path while it is still playing acts as a stop toggle. The player is reset
			// so it can take a new data source later, and the method returns before the second try
			// block.
			if ((playingPath != null) && (path.equals(playingPath)) && (mediaPlayer != null) && mediaPlayer.isPlaying()) {

				playingView = holder.getPlayingView(path);
				animation = (AnimationDrawable) playingView.getBackground();

				holder.removePlayingView(path);
				mediaPlayer.stop();
				mediaPlayer.reset();
				holder.resetAnimation(playingView);
				return;
			}

			// Stops the previous row's animation before a different path starts.
			holder.resetAnimation(playingView);
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {
					holder.removePlayingView(playingPath);
					mediaPlayer.stop();
				}
				mediaPlayer.reset();
			} else {
				mediaPlayer = new MediaPlayer();
			}
			playingPath = path;
			playingView = holder.getPlayingView(path);
			animation = (AnimationDrawable) playingView.getBackground();
			animation.start();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// prepare() is synchronous, so the calling thread blocks until the source is ready to
		// play.
		try {
			// 设置数据源
			mediaPlayer.setDataSource(url);

			// 播放准备
			mediaPlayer.prepare();

			mediaPlayer.start();

			// On completion the player is released and the field is set to null, so the next
			// play() builds a fresh MediaPlayer in the else branch.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					holder.resetAnimation(holder.getPlayingView(path));
					holder.removePlayingView(path);
					animation = null;
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
				}
			});

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
