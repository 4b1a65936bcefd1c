/*
 * Binds the ImageView with id floor_plan to HospitalViewActivity.imageView, throwing
 * IllegalStateException when it is missing; reset sets that field back to null.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class HospitalViewActivity$$ViewInjector {
    public static void inject(Views.Finder finder, final HospitalViewActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.floor_plan);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427513' for field 'image' was not found. If this field binding is optional add '@Optional'.");
        }target.imageView = (ImageView) view;
    }

    /**
     * Releases the activity's reference to the view.
     */
    public static void reset(HospitalViewActivity target) {
        target.imageView = null;
    }
}
