/*
 * Fills items with three banner pages keyed 0 to 2, pairing each drawable in IMAGES with the
 * caption at the same index.
 */
package zj.health.patient;

import android.content.Context;
import android.util.SparseArray;

import zj.health.patient.adapter.HomePagerAdapter$HomePagerItem;

/**
 * The three home banner pages: local pictures with their captions.
 */
public class HomePageConfig {

    private static final int[] IMAGES = {R.drawable.home_banner_1, R.drawable.home_banner_2, R.drawable.home_banner_3};

    public static void loadHomeItems(Context context, SparseArray items) {
        // home_banner_titles needs at least as many entries as IMAGES, or titles[i] throws.
        String[] titles = context.getResources().getStringArray(R.array.home_banner_titles);
        for (int i = 0; i < IMAGES.length; i++) {
            HomePagerAdapter$HomePagerItem item = new HomePagerAdapter$HomePagerItem();
            item.title = titles[i];
            item.imageRes = IMAGES[i];
            // put replaces any page already stored under that key.
            items.put(i, item);
        }
    }
}
