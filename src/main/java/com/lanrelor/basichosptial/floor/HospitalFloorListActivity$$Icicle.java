/*
 * Saves and restores HospitalFloorListActivity's floorName and floorId in a Bundle under keys
 * prefixed with BASE_KEY, keeping them apart from other entries in the same Bundle.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

final class HospitalFloorListActivity$$Icicle {
    /**
     * Each key is this prefix plus name or id, so saving and restoring must build keys the same
     * way.
     */
    private static final String BASE_KEY = "com.lanrelor.basichosptial.floor.HospitalFloorListActivity$$Icicle.";

    private HospitalFloorListActivity$$Icicle() {
    }

    public static void saveInstanceState(HospitalFloorListActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "name", target.floorName);
        outState.putString(BASE_KEY + "id", target.floorId);
        return;
    }

    public static void restoreInstanceState(HospitalFloorListActivity target, Bundle savedInstanceState) {
        // A null Bundle leaves both fields as they were.
        if (savedInstanceState == null) {
            return;
        }
        target.floorName = savedInstanceState.getString(BASE_KEY + "name");
        target.floorId = savedInstanceState.getString(BASE_KEY + "id");
        return;
    }
}
