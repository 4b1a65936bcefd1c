/*
 * Base holder for media rows of a MediaFactoryAdapter, driving a voice item's play animation,
 * download progress and click. Subclasses supply the root, animation and progress views. bind
 * restores a row's state from two url-keyed maps on the adapter: itemViews holds progress views of
 * running downloads, and playingViews holds animation views of items being played. A click either
 * plays the cached .amr file or starts a MediaFactoryAdapter$DownloadMediaTask, which later reads
 * the same maps. The adapter is held weakly, so the map accesses here first check getAdapter() for
 * null.
 */
package com.lanrelor.basichosptial.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.utils.AdapterUtils;
import java.io.File;
import java.lang.ref.WeakReference;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;
import zj.health.patient.model.TypeModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * 复用多布局的ViewHolder处理
 *
 */
public abstract class MediaFactoryAdapter$MediaViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    /**
     * The returned view's background must be an AnimationDrawable, because bind and resetAnimation
     * cast it. A null return makes bind throw.
     */
    protected abstract View getAnimationView();

    private WeakReference adapterRef;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        TypeModel typeModel = (TypeModel) item;
        if (adapter instanceof MediaFactoryAdapter) {
            bind(typeModel, position, ((MediaFactoryAdapter) adapter));
        }
    }

    protected abstract View getRootView();

    protected abstract View getProgressView();

    public MediaFactoryAdapter$MediaViewHolder(MediaFactoryAdapter adapter) {
        adapterRef = new WeakReference(adapter);
    }

    /**
     * The item's typeName serves as the media url and as the key in both adapter maps. Progress
     * visibility is settled first, because the animation branch below starts the animation only
     * while no progress view is visible.
     */
    public void bind(TypeModel item, int position, MediaFactoryAdapter adapter) {
        String url = item.typeName;
        final View itemView = getAnimationView();
        if (itemView == null) {
            throw new NullPointerException("getAnimationView was null");
        }

        final View itemroot = getRootView();
        if (itemroot == null) {
            throw new NullPointerException("getRootView was null");
        }

        if (url != null && getAdapter() != null && getAdapter().itemViews != null) {
            View progressAdView = (View) getAdapter().itemViews.get(url);
            View progress = getProgressView();

            if (progress == null) {
                throw new NullPointerException("progress return can't null");
            }
            // Example: a download for url U registered progress view P with tag U. A row later
            // binding U shows P again. A row binding another url, or a case where P has been
            // retagged, instead hides this row's own progress view.
            if (progressAdView != null && url.equals(progressAdView.getTag(R.string.tag_voice_url))) {
                ViewUtils.setGone(progressAdView, false);
            } else {
                ViewUtils.setGone(progress, true);
            }
        }

        View playView = getPlayingView(url);
        AnimationDrawable animationDrawable = (AnimationDrawable) itemView.getBackground();
        //没执行播放情况下
        if (null == playView || !url.equals(playView.getTag(R.string.tag_voice_url))) {
            //在播放其他的或者没播放情况下
            animationDrawable.stop();
            // On API 16 and above setBackground is used, and below it the older
            // setBackgroundDrawable. Either way the old drawable is cleared before voice_playing
            // is applied again.
            if (Build.VERSION.SDK_INT > 15) {
                itemView.setBackground(null);
            } else {
                itemView.setBackgroundDrawable(null);
            }
            // Sets the plain tag to "0". resetAnimation compares this tag with "1" to choose which
            // background to restore.
            itemView.setTag("0");
            itemView.setBackgroundResource(R.anim.voice_playing);
        } else {
            //在播放当前数据
            putPlayingView(url, itemView);
            // The animation starts only while this row's progress view is hidden, so a row that is
            // still downloading does not animate.
            if (!isProgressVisible()) {
                animationDrawable.start();
            }
        }

        // A new listener is attached on every bind and captures this item's url and views, so a
        // recycled root acts on its current item.
        itemroot.setOnClickListener(new PlayOrDownloadClick(this, adapter, url, itemView));
    }

    final boolean isProgressVisible() {
        return getProgressView().getVisibility() == View.VISIBLE;
    }

    /**
     * Stops and clears the view's animation and its url tag. It then reapplies voice_playing,
     * unless the plain tag is "1" and the adapter still exists, in which case the background is
     * set to none. The plain tag must be non-null, because its toString is called.
     */
    public final void resetAnimation(View view) {
        if (view != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
            animationDrawable.stop();
            if (Build.VERSION.SDK_INT > 15) {
                view.setBackground(null);
            } else {
                view.setBackgroundDrawable(null);
            }
            view.setTag(R.string.tag_voice_url, null);

            if ("1".equals(view.getTag().toString()) && getAdapter() != null) {
                view.setBackgroundResource(0);
            } else {
                view.setBackgroundResource(R.anim.voice_playing);
            }

        }
    }

    /**
     * Returns null when the url, the adapter or the map is missing, and callers treat that the
     * same as nothing playing.
     */
    public final View getPlayingView(String url) {
        if (url != null && getAdapter() != null && getAdapter().playingViews != null) {
            return (View) getAdapter().playingViews.get(url);
        }
        return null;
    }

    public final void removePlayingView(String url) {
        if (url != null && getAdapter() != null && getAdapter().playingViews != null) {
            getAdapter().playingViews.remove(url);
        }
    }

    /**
     * Returns null once the adapter has been collected.
     */
    public final MediaFactoryAdapter getAdapter() {
        return (MediaFactoryAdapter) adapterRef.get();
    }

    /**
     * Does nothing when the adapter or its map is gone.
     */
    final void putPlayingView(String url, View view) {
        if (getAdapter() != null && getAdapter().playingViews != null) {
            getAdapter().playingViews.put(url, view);
        }
    }

    /**
     * Holds the adapter strongly for as long as the listener lives. The holder's own reference to
     * it is weak.
     */
    static class PlayOrDownloadClick implements View.OnClickListener {
        final MediaFactoryAdapter$MediaViewHolder holder;
        private final MediaFactoryAdapter adapter;
        private final String url;
        private final View itemView;

        PlayOrDownloadClick(MediaFactoryAdapter$MediaViewHolder holder, MediaFactoryAdapter adapter, String url, View itemView) {
            this.holder = holder;
            this.adapter = adapter;
            this.url = url;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            try {
                // The cache file is AdapterUtils.getFileName(url) plus ".amr" in the adapter's
                // cache dir. String.valueOf turns a null name into the text "null". Any exception
                // here or below is only printed.
                File file = new File(adapter.getCacheDir(), String.valueOf(AdapterUtils.getFileName(url)) + ".amr");
                if (file.exists()) { //文件存在，命中缓存
                    file.setLastModified(System.currentTimeMillis());//更新时间
                    // Reads the adapter through the holder's weak reference. If the adapter has
                    // been collected, the play call throws and the exception is caught.
                    MediaFactoryAdapter adapter = holder.getAdapter();
                    holder.putPlayingView(url, itemView);
                    itemView.setTag(R.string.tag_voice_url, url);
                    adapter.getMediaUtil().play(file.getAbsolutePath(), holder, url);
                } else {//文件不存在
                    // While the progress view is visible a download is already running for this
                    // row, so further clicks do nothing.
                    if (!holder.isProgressVisible()) {
                        itemView.setTag(R.string.tag_voice_url, url);
                        holder.getProgressView().setTag(R.string.tag_voice_url, url);
                        if (holder.getAdapter() != null && holder.getAdapter().itemViews != null) {
                            // Registering the progress view under the url lets the download task
                            // find and hide it. It also lets a recycled row bound to the same url
                            // show it again.
                            holder.getAdapter().itemViews.put(url, holder.getProgressView());
                        }
                        holder.putPlayingView(url, itemView);
                        // The task starts before the progress view is made visible. Its result
                        // arrives later, on the main thread.
                        new MediaFactoryAdapter$DownloadMediaTask(holder).execute(new String[]{url});
                        ViewUtils.setGone(holder.getProgressView(), false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
