// A small working replacement for the networked image view, built on bitmapcache's
// CacheableImageView and BitmapLruCache (memory only). loadImage shows the options' placeholder at
// once; an empty url leaves it there. Otherwise the image is read on a worker thread from an
// http(s) url (the stub server on this machine) or from a file path / file:// url, kept in the
// memory cache, and shown if the view still wants that url. A failed load keeps the placeholder.
// It may be called from any thread; the view is only touched on the main thread.
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends CacheableImageView {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static BitmapLruCache cache;

    /** The url this view shows now; a load that finishes for an older url is dropped. */
    private volatile String currentUrl;

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(final String url, final PicassoBitmapOptions options) {
        currentUrl = url;
        onMain(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.equals(url, currentUrl)) return;
                CacheableBitmapDrawable cached = TextUtils.isEmpty(url) ? null : cache(getContext()).getFromMemoryCache(url);
                if (cached != null) {
                    show(cached, options);
                } else if (options.placeholderResId != 0) {
                    setImageResource(options.placeholderResId);
                } else {
                    setImageDrawable(null);
                }
                if (cached == null && !TextUtils.isEmpty(url)) {
                    LOADER.execute(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = read(url, options);
                            if (bitmap == null) return;
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    CacheableBitmapDrawable drawable = cache(getContext()).put(url, bitmap);
                                    if (TextUtils.equals(url, currentUrl)) show(drawable, options);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void show(CacheableBitmapDrawable drawable, PicassoBitmapOptions options) {
        if (options.centerCrop) setScaleType(ImageView.ScaleType.CENTER_CROP);
        setImageDrawable(drawable);
    }

    private static Bitmap read(String url, PicassoBitmapOptions options) {
        try {
            byte[] data = bytes(url);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            ImageView target = options.target;
            if (options.fit && target != null && target.getWidth() > 0 && target.getHeight() > 0) {
                decode.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, decode);
                int sample = 1;
                while (decode.outWidth / (sample * 2) >= target.getWidth()
                        && decode.outHeight / (sample * 2) >= target.getHeight()) {
                    sample *= 2;
                }
                decode = new BitmapFactory.Options();
                decode.inSampleSize = sample;
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] bytes(String url) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) connection.disconnect();
        }
    }

    private static synchronized BitmapLruCache cache(Context context) {
        if (cache == null) {
            cache = new BitmapLruCache.Builder(context.getApplicationContext())
                    .setMemoryCacheEnabled(true)
                    .setMemoryCacheMaxSizeUsingHeapSize()
                    .setDiskCacheEnabled(false)
                    .build();
        }
        return cache;
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
