/*
 * Shows a zoomable hospital map and opens the floor list for the area the user taps. onCreate
 * loads the image, parses polygon areas from the hosptial_map XML resource and attaches PhotoView
 * with a tap listener. The listener scales the tap to map coordinates, finds the first polygon
 * containing it and starts HospitalFloorListActivity with that area's id and name as the id and
 * name extras. onDestroy recycles the bitmap.
 */
package com.lanrelor.basichosptial.floor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.BitmapUtils;

public class HospitalViewActivity extends BaseActivity {

    ImageView imageView;

    /**
     * Raw list of PolyArea, filled in onCreate and read by PhotoTapListener, which expects it to
     * be non-null.
     */
    ArrayList polyAreas = null;

    private PhotoViewAttacher attacher;
    private BitmapDrawable bitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_view);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.title_hospital_view);
        // onDestroy recycles this drawable's Bitmap, so it must not be shown after that.
        bitmap = BitmapUtils.loadDefaultDrawable(this);
        polyAreas = ParseMap.parse(this, R.xml.hosptial_map);
        imageView.setImageDrawable(bitmap);
        attacher = new PhotoViewAttacher(imageView);
        // PhotoView reports tap positions as fractions of the displayed image, which onPhotoTap
        // scales.
        attacher.setOnPhotoTapListener(new PhotoTapListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("time", "onPause" + System.currentTimeMillis());

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("time", "onStop" + System.currentTimeMillis());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            // The isRecycled check keeps a bitmap that is already recycled from being recycled
            // twice.
            if (bitmap.getBitmap() != null && !bitmap.getBitmap().isRecycled()) {
                bitmap.getBitmap().recycle();
            }
            bitmap = null;
        }
    }

    private static class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

        final HospitalViewActivity activity;

        private PhotoTapListener(HospitalViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPhotoTap(View view, float x, float y) {
            // Scale the relative tap position to the map's coordinate space
            x = x * 320;
            // Example: a tap at 0.5, 0.25 becomes 160, 142 before the polygon test.
            y = y * 568;
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            boolean hasIt = false;
            PolyArea inArea = null;
            int count = activity.polyAreas.size();
            // Stops at the first area containing the point, so with overlapping polygons the
            // earlier list entry wins; with no match hasIt stays false and inArea null.
            for (int i = 0; i < count; i++) {
                PolyArea area = (PolyArea) activity.polyAreas.get(i);
                hasIt = area.isInArea(x, y);
                if (hasIt) {
                    inArea = area;
                    break;
                }
            }
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            // A tap that misses every area does nothing.
            if (hasIt) {
                Intent intent = new Intent(activity, HospitalFloorListActivity.class);
                // Concatenating with an empty string makes the id a String, which
                // HospitalFloorListActivity reads back with getStringExtra.
                intent.putExtra("id", "" + inArea.id);
                intent.putExtra("name", inArea.name);
                activity.startActivity(intent);
            }
        }
    }
}
