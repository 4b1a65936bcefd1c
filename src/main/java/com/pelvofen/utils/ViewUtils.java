/*
 * Switches a view between shown and gone; a null view is ignored.
 */
package com.pelvofen.utils;

import android.view.View;

/**
 * View visibility helpers.
 */
public class ViewUtils {

    public static void setGone(View v, boolean gone) {
        if (v != null) {
            v.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }
}
