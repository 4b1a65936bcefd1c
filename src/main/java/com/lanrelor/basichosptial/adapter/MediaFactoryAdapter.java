/*
 * Base adapter for media rows. Alongside the multi-type list, it keeps the url-keyed view maps and
 * the MediaUtil player that media holders and download tasks share. Subclasses supply the cache
 * dir.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.lanrelor.basichosptial.adapter.utils.MediaUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
/**
 * 多样式的适配器处理类，还有音频和语音图片的共同处理流程
 *
 */
public abstract class MediaFactoryAdapter extends MultiTypeFactoryAdapter {

    /**
     * Maps a url to the progress view of its running download.
     */
    HashMap itemViews = new HashMap();

    /**
     * Maps a url to the animation view of the item being played or downloaded for play.
     */
    HashMap playingViews = new HashMap();
    private MediaUtil mediaUtil = MediaUtil.getInstance();

    public MediaFactoryAdapter(Context context, List items) {
        super(context, items);
    }

    public final MediaUtil getMediaUtil() {
        return mediaUtil;
    }

    /**
     * Downloads are saved here, and clicks look here for a cached .amr file.
     */
    protected abstract File getCacheDir();
}
