/*
 * Copies the detail fragment's department code into a Bundle and back under BASE_KEY plus
 * dept_code; restore does nothing on a null bundle, and the key must stay identical in both
 * methods.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

final class CallNumberDetailListFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.call.CallNumberDetailListFragment$$Icicle.";

    private CallNumberDetailListFragment$$Icicle() {
    }

    public static void saveInstanceState(CallNumberDetailListFragment target, Bundle outState) {
        outState.putString(BASE_KEY + "dept_code", target.deptCode);
    }

    public static void restoreInstanceState(CallNumberDetailListFragment target, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            target.deptCode = savedInstanceState.getString(BASE_KEY + "dept_code");
        }
    }
}
