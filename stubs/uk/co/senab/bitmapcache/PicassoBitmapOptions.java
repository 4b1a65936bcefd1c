// A small working replacement for the image-load options that NetworkedCacheableImageView.loadImage
// takes: the placeholder drawable shown while an image loads and when it can't be loaded, and how
// the loaded image is fitted into the target view.
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {

    /** The view the image is loaded for; fit() reads its size. */
    public final ImageView target;

    /** Drawable resource shown while loading and when the load fails; 0 = none. */
    public int placeholderResId;

    /** Decode the image down-sampled to about the target view's size. */
    public boolean fit;

    /** Show the loaded image with ScaleType.CENTER_CROP. */
    public boolean centerCrop;

    /** A name the caller groups its loads under; the loader only keeps it. */
    public String tag;

    public PicassoBitmapOptions(ImageView target) {
        this.target = target;
    }

    public PicassoBitmapOptions fit() {
        fit = true;
        return this;
    }

    public PicassoBitmapOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public PicassoBitmapOptions tag(String tag) {
        this.tag = tag;
        return this;
    }
}
