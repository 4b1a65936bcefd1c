package com.lanrelor.basichosptial.user;

import android.content.Intent;

/**
 * Click handler that opens the payment history with the chosen date and the entered patient
 * details.
 */
class UserPayHistoryDateSelectActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final com.lanrelor.basichosptial.user.UserPayHistoryDateSelectActivity activity;

  UserPayHistoryDateSelectActivity$$ViewInjector$1(com.lanrelor.basichosptial.user.UserPayHistoryDateSelectActivity activity) {
    this.activity = activity;
  }

  @Override 
  public void onClick(android.view.View view) {
    Intent i = new Intent(activity, UserPayHistoryActivity.class);
    // The first three elements of the array are used as year, month and day.
    long[] ld = activity.datePicker.getDate();
    // The parts are joined with dashes and no padding, so 2014, 3, 5 gives "2014-3-5".
    i.putExtra("begin_date", new StringBuilder().append(ld[0]).append("-").append(ld[1]).append("-").append(ld[2]).toString());
    // Extra keys must match those read by UserPayHistoryActivity.
    i.putExtra("patient_id", activity.patientId.getText().toString());
    i.putExtra("patient_name", activity.patientName.getText().toString());
    activity.startActivity(i);
  }
}
