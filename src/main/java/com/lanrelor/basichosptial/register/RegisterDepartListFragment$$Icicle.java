/*
 * Static helpers that copy RegisterDepartListFragment's clinicDate into a Bundle and back; they
 * reach the field directly, so it must stay non-private.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Saves and restores clinicDate under a key prefixed with this class name.
 */
final class RegisterDepartListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartListFragment$$Icicle.";

  private RegisterDepartListFragment$$Icicle() {
  }

  public static void saveInstanceState(RegisterDepartListFragment target, Bundle state) {
    state.putString(BASE_KEY + "clinic_date", target.clinicDate);
  }

  public static void restoreInstanceState(RegisterDepartListFragment target, Bundle state) {
    // A null Bundle, as on a first creation, leaves clinicDate untouched; a Bundle lacking the key
    // sets it to null.
    if (state == null) {
      return;
    }
    target.clinicDate = state.getString(BASE_KEY + "clinic_date");
  }
}
