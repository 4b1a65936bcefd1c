// A plain stand-in for the usage-analytics library: screens report themselves with
// track(activity, screen) and nothing is recorded or sent.
package com.pelvofen.analytics;

import android.app.Activity;

public final class Analytics {

    private Analytics() {
    }

    public static void track(Activity activity, Object screen) {
    }
}
