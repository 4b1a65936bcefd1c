/*
 * Downloads one voice file in the background for a media row and then plays it. The task holds its
 * row holder weakly and saves into the adapter's cache dir. Back on the main thread, it hides the
 * progress view that PlayOrDownloadClick registered in the adapter's itemViews under the same url.
 * On success it hands the file path to MediaUtil.play; on failure it shows a toast.
 */
package com.lanrelor.basichosptial.adapter;

import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.utils.DownLoadUitl;
import com.lanrelor.basichosptial.adapter.utils.MediaUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import zj.health.patient.AppContext;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

class MediaFactoryAdapter$DownloadMediaTask extends AsyncTask {

    private MediaUtil mediaUtil;

    /**
     * Held weakly so a pending download does not keep the holder alive. Every get() below may
     * return null once the holder is collected.
     */
    private WeakReference holderRef;

    /**
     * Saved so the failure branch, which has no Message to read, can still find the progress view
     * by url.
     */
    private String downloadUrl;

    @Override
    protected Object doInBackground(Object... params) {
        return downloadFile((String[]) params);
    }

    /**
     * Expects the url as the first argument. Returns a Message with what set to 1 and obj holding
     * the file path and then the url. Returns null when the download yields no file or throws,
     * including a NullPointerException when the holder or adapter has been collected.
     */
    private Message downloadFile(String... params) {
        String url = params[0];
        downloadUrl = url;
        Message msg = null;
        try {
            File file = DownLoadUitl.downloadFile(url, ((MediaFactoryAdapter$MediaViewHolder) holderRef.get()).getAdapter().getCacheDir());

            if (file != null) {
                msg = Message.obtain();
                msg.what = 1;
                msg.obj = new String[]{
                        file.getAbsolutePath(),
                        url

                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    @Override
    protected void onPostExecute(Object o) {
        Message result = (Message) o;
        super.onPostExecute(result);
        if (result == null) {
            Toaster.show(AppContext.getContext(), "下载失败");
            try {
                // Any exception from a collected holder or adapter is printed, and the progress
                // view is then left as it is.
                View view = (View) ((MediaFactoryAdapter$MediaViewHolder) holderRef.get()).getAdapter().itemViews.get(downloadUrl);
                if (view != null) {
                    ViewUtils.setGone(view, true);
                    view.setTag(R.string.tag_voice_url, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String[] info = (String[]) result.obj;
            // Both the path and the url must be non-empty. Otherwise the result counts as a
            // failure: only a toast is shown, and the progress view stays as it is.
            if (!TextUtils.isEmpty(info[0]) && !TextUtils.isEmpty(info[1])) {
                String url = info[1];
                try {
                    View view = (View) ((MediaFactoryAdapter$MediaViewHolder) holderRef.get()).getAdapter().itemViews.get(url);
                    if (view != null) {
                        ViewUtils.setGone(view, true);
                        view.setTag(R.string.tag_voice_url, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Playback starts only after the progress view has been hidden and its url tag
                // cleared.
                mediaUtil.play(info[0], ((MediaFactoryAdapter$MediaViewHolder) holderRef.get()), info[1]);
            } else {
                Toaster.show(AppContext.getContext(), "下载失败");
            }
        }
    }

    public MediaFactoryAdapter$DownloadMediaTask(MediaFactoryAdapter$MediaViewHolder holder) {
        holderRef = new WeakReference(holder);
        // The player is read from the adapter here, while the holder is still strongly reachable
        // through the argument.
        mediaUtil = holder.getAdapter().getMediaUtil();
    }
}
