/*
 * Binds the ask button and the information text of the faculty detail screen to their fields. It
 * throws IllegalStateException naming the field if either view is missing from the source. reset
 * sets both fields back to null.
 */
package com.lanrelor.basichosptial.ask_online;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class OnLineFacultyDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final OnLineFacultyDetailActivity target, Object source) {
    View view;
    // The button is looked up first, so if both views are missing the error names ask_doctor.
    view = finder.findById(source, R.id.ask_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427396' for field 'ask_doctor' was not found. If this field binding is optional add '@Optional'.");
    }
    target.askDoctor = (Button) view;
    view = finder.findById(source, R.id.faculty_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427395' for field 'faculty_info' was not found. If this field binding is optional add '@Optional'.");
    }
    target.facultyInfo = (TextView) view;
  }

  public static void reset(OnLineFacultyDetailActivity target) {
    target.askDoctor = null;
    target.facultyInfo = null;
  }
}
