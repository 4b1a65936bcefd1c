package com.pelvofen.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the browser.
 */
public class Utils {

    public static void openUrl(Context context, String url) {
        // Throws ActivityNotFoundException when no app can open the link.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
