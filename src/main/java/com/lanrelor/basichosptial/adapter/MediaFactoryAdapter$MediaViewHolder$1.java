package com.lanrelor.basichosptial.adapter;

import android.view.View;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.utils.AdapterUtils;

import java.io.File;

import zj.health.patient.uitls.ViewUtils;

/**
 * Click handler for a media row. It plays the cached .amr file if present, otherwise it starts a
 * download.
 */
class MediaFactoryAdapter$MediaViewHolder$1 implements View.OnClickListener {
    final MediaFactoryAdapter$MediaViewHolder holder;
    private final MediaFactoryAdapter adapter;
    private final String url;
    private final View itemView;

    MediaFactoryAdapter$MediaViewHolder$1(MediaFactoryAdapter$MediaViewHolder holder, MediaFactoryAdapter adapter, String url, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.url = url;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        try {
            File file = new File(adapter.getCacheDir(), String.valueOf(AdapterUtils.getFileName(url)) + ".amr");
            if (file.exists()) { //文件存在，命中缓存
                // Updating the modified time marks the cached file as recently used.
                file.setLastModified(System.currentTimeMillis());//更新时间
                MediaFactoryAdapter adapter = holder.getAdapter();
                holder.putPlayingView(url, itemView);
                itemView.setTag(R.string.tag_voice_url, url);
                adapter.getMediaUtil().play(file.getAbsolutePath(), holder, url);
            } else {//文件不存在
                // While the progress view is visible a download is already running, so repeated
                // clicks do not start a second one.
                if (!holder.isProgressVisible()) {
                    itemView.setTag(R.string.tag_voice_url, url);
                    holder.getProgressView().setTag(R.string.tag_voice_url, url);
                    if (holder.getAdapter() != null && holder.getAdapter().itemViews != null) {
                        // The progress view is registered by url so the finishing task and later
                        // binds can find it.
                        holder.getAdapter().itemViews.put(url, holder.getProgressView());
                    }
                    holder.putPlayingView(url, itemView);
                    new MediaFactoryAdapter$DownloadMediaTask(holder).execute(new String[]{url});
                    // The progress view is shown only after the task is started.
                    ViewUtils.setGone(holder.getProgressView(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
