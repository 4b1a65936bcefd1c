package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.pelvofen.analytics.Analytics;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.activitys.base.BaseActivity;

/**
 * Shows one image full screen, loaded from the URL passed in the "img_url" extra.
 */
public class ShowImgActivity extends BaseActivity {
    NetworkedCacheableImageView photo;
    String imgUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_img_detail);
        Views.inject(this);
        // A fresh start reads the URL from the intent; after recreation the saved value is
        // restored instead.
        if (savedInstanceState == null) {
            imgUrl = getIntent().getStringExtra("img_url");
        } else {
            // restore the saved fields
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The load starts on the main thread, which the view needs; photo and imgUrl must already
        // be set by inject and the branch above.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
                // image shown when loading fails
                options.placeholderResId = R.drawable.dm_error_img;
                photo.loadImage(imgUrl, options);
            }
        });
        Analytics.track(this, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save the fields for a later restore
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onBackPressed() {
        // Requests a collection before closing, since the screen may hold a large bitmap.
        System.gc();
        finish();
    }

}
