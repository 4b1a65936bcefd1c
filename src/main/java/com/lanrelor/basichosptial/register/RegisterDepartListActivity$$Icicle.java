/*
 * Copies the type and clinic date of a RegisterDepartListActivity into a Bundle under
 * class-prefixed keys and reads them back on recreation.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterDepartListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartListActivity$$Icicle.";

  private RegisterDepartListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDepartListActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "clinic_date", target.clinicDate);
  }

  public static void restoreInstanceState(RegisterDepartListActivity target, Bundle state) {
    // With no saved Bundle the fields keep their current values.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
    target.clinicDate = state.getString(BASE_KEY + "clinic_date");
  }
}
