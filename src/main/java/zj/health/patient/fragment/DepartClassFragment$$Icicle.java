/*
 * Saves and restores DepartClassFragment's id and type in a Bundle, under keys prefixed with this
 * class's name so they stay apart from other entries; a null saved state leaves both fields
 * untouched.
 */
package zj.health.patient.fragment;

import android.os.Bundle;

final class DepartClassFragment$$Icicle {
    private DepartClassFragment$$Icicle() {}

    private static final String BASE_KEY = "zj.health.patient.fragment.DepartClassFragment$$Icicle.";

    public static void saveInstanceState(DepartClassFragment target, Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
        outState.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(DepartClassFragment target, Bundle savedState) {
        if (savedState == null) return;
        target.id = savedState.getLong(BASE_KEY + "id");
        target.type = savedState.getInt(BASE_KEY + "type");
    }
}
