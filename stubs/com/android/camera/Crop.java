// A small working replacement for the image-crop helper: new Crop(source).output(out).asSquare()
// .start(activity) cuts the image with android.graphics (the centred square with asSquare, else
// the whole image), writes it as a JPEG to the output file, and then hands the activity its
// onActivityResult(REQUEST_CROP = 10, RESULT_OK, data=output) on the main thread, as a crop
// screen would; RESULT_CANCELED when the source can't be read or the output can't be written.
package com.android.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Crop {

    public static final int REQUEST_CROP = 10;

    private final Uri source;
    private Uri output;
    private boolean square;

    public Crop(Uri source) {
        this.source = source;
    }

    public Crop output(Uri output) {
        this.output = output;
        return this;
    }

    public Crop asSquare() {
        square = true;
        return this;
    }

    public void start(final Activity activity) {
        final Uri out = output != null ? output : source;
        // Unlike a crop screen, the image is decoded, cut and written here on the calling thread
        // before start returns; only the result waits for the main looper.
        final boolean done = crop(out);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(activity, done ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                        done ? new Intent().setData(out) : null);
            }
        });
    }

    private boolean crop(Uri out) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            return false;
        }
        if (square) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                    (bitmap.getHeight() - side) / 2, side, side);
        }
        try (OutputStream stream = new FileOutputStream(out.getPath())) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return false;
        }
    }

    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CROP, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
