/*
 * True when the device runs API level 19 (KitKat) or later.
 */
package com.pelvofen.utils;

import android.os.Build;

public class VersionUtils {

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
