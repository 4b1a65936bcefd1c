/*
 * Binds the date-select screen's two text fields, date picker and submit button, throwing
 * IllegalStateException if any is missing. It makes the submit click open the pay-history screen.
 * The click gathers the picked date and both typed fields into intent extras whose keys match
 * those UserPayHistoryActivity reads. reset nulls the four bound fields.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.view.View;

import butterknife.Views.Finder;
import com.lanrelor.basichosptial.R;

public class UserPayHistoryDateSelectActivity$$ViewInjector {
  public static void inject(Finder finder, com.lanrelor.basichosptial.user.UserPayHistoryDateSelectActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.patient_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427608' for field 'patient_id' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientId = (android.widget.EditText) view;
    view = finder.findById(source, R.id.datePicker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427353' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    target.datePicker = (com.pelvofen.widget.date.WheelDatePicker) view;
    view = finder.findById(source, R.id.pay_patient_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427607' for field 'patient_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientName = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener is attached to the same view just stored in submitButton, after its null check.
    view.setOnClickListener(new PayHistoryClick(target));
  }

  public static void reset(com.lanrelor.basichosptial.user.UserPayHistoryDateSelectActivity target) {
    target.patientId = null;
    target.datePicker = null;
    target.patientName = null;
    target.submitButton = null;
  }

  static class PayHistoryClick implements android.view.View.OnClickListener {
    private final com.lanrelor.basichosptial.user.UserPayHistoryDateSelectActivity activity;

    PayHistoryClick(com.lanrelor.basichosptial.user.UserPayHistoryDateSelectActivity activity) {
      this.activity = activity;
    }

    @Override 
    public void onClick(android.view.View view) {
      Intent i = new Intent(activity, UserPayHistoryActivity.class);
      // The first three values of the picker's date array are joined with hyphens and no zero
      // padding, so parts 7 and 5 end as "-7-5", not "-07-05".
      long[] ld = activity.datePicker.getDate();
      i.putExtra("begin_date", new StringBuilder().append(ld[0]).append("-").append(ld[1]).append("-").append(ld[2]).toString());
      // These extra keys must match the strings read in UserPayHistoryActivity.onCreate; if a key
      // differs, the matching field there ends up null.
      i.putExtra("patient_id", activity.patientId.getText().toString());
      i.putExtra("patient_name", activity.patientName.getText().toString());
      // Each click starts a new history activity, and this screen stays on the back stack beneath
      // it.
      activity.startActivity(i);
    }
  }
}
