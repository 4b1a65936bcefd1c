/*
 * Copies the detail activity's department code and name into a Bundle and back, under keys made of
 * BASE_KEY plus a field suffix, for the Icepick Bundles calls in that activity.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

final class CallNumberDetailListActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.call.CallNumberDetailListActivity$$Icicle.";

    private CallNumberDetailListActivity$$Icicle() {
    }

    public static void saveInstanceState(CallNumberDetailListActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "dept_code", target.deptCode);
        outState.putString(BASE_KEY + "dept_name", target.deptName);
    }

    public static void restoreInstanceState(CallNumberDetailListActivity target, Bundle savedInstanceState) {
        // On a null bundle both fields keep their current values, and a missing key yields null.
        if (savedInstanceState != null) {
            target.deptCode = savedInstanceState.getString(BASE_KEY + "dept_code");
            target.deptName = savedInstanceState.getString(BASE_KEY + "dept_name");
        }
    }
}
