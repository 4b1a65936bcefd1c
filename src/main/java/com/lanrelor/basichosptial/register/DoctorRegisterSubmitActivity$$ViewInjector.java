/*
 * Binds the views of DoctorRegisterSubmitActivity to its fields and attaches its click handlers.
 * inject looks up each id through the Finder, throws IllegalStateException when a required view is
 * missing, casts the view, and stores it on the target. reset later nulls those fields. Three
 * nested listeners send each click to the activity. Submit validates the form before it builds a
 * RegisterDoctorSubmitTask from the field values and the activity's department and doctor codes.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.register.task.RegisterDoctorSubmitTask;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class DoctorRegisterSubmitActivity$$ViewInjector {
  /**
   * The view is held in one local that each lookup overwrites, so every listener is attached to
   * the view found just before it. Because a missing view throws, a layout that lacks any of these
   * ids fails here rather than later with a NullPointerException.
   */
  public static void inject(butterknife.Views.Finder finder, final com.lanrelor.basichosptial.register.DoctorRegisterSubmitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427526' for field 'treateCard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.treateCardEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_config);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for field 'userConfig' was not found. If this field binding is optional add '@Optional'.");
    }
    target.verifyCodeButton = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for method 'getNum' was not found. If this method binding is optional add '@Optional'.");
    }
    // A click on the verify-code button calls sendVerifyCode, which checks the phone number and
    // starts the countdown.
    view.setOnClickListener(new VerifyCodeClick(target));
    view = finder.findById(source, R.id.man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427524' for field 'man' was not found. If this field binding is optional add '@Optional'.");
    }
    target.manRadio = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.register_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427523' for field 'registerDepart' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerDepartView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new SubmitClick(target));
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'userVer' was not found. If this field binding is optional add '@Optional'.");
    }
    target.userVerEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.id_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'idCard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCardEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.patient_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427359' for field 'patientName' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientNameEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.feman);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'feman' was not found. If this field binding is optional add '@Optional'.");
    }
    target.femanRadio = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.patient_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427363' for field 'patientPhone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientPhoneEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427535' for field 'registerDoctor' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerDoctorView = (android.widget.TextView) view;
    // header_back only gets a listener and is not stored in a field, so reset has nothing to clear
    // for it.
    view = finder.findById(source, R.id.header_back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new BackClick(target));
  }

  /**
   * Clears the eleven view fields that inject assigns, so the activity holds no references to
   * views after they are released. The click listeners set by inject are not removed here.
   */
  public static void reset(com.lanrelor.basichosptial.register.DoctorRegisterSubmitActivity target) {
    target.treateCardEdit = null;
    target.verifyCodeButton = null;
    target.manRadio = null;
    target.registerDepartView = null;
    target.submitButton = null;
    target.userVerEdit = null;
    target.idCardEdit = null;
    target.patientNameEdit = null;
    target.femanRadio = null;
    target.patientPhoneEdit = null;
    target.registerDoctorView = null;
  }

  /**
   * Each listener holds the activity in a final field and passes the click to it, so it stays
   * usable only while that activity is alive.
   */
  static class VerifyCodeClick implements View.OnClickListener {
    private final DoctorRegisterSubmitActivity activity;

    VerifyCodeClick(DoctorRegisterSubmitActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      activity.sendVerifyCode();

    }
  }

  static class SubmitClick implements View.OnClickListener {
    private final DoctorRegisterSubmitActivity activity;

    SubmitClick(DoctorRegisterSubmitActivity activity) {
      this.activity = activity;
    }

    /**
     * Checks run in order: first the id card, then the phone number. The first check that fails
     * shows its toast and returns, so no request is sent.
     */
    @Override public void onClick(View view) {
      if (!ValidUtils.isValidIdCard(activity.idCardEdit)) {
        Toaster.show(activity, R.string.idcard_invalid);
        return;
      }
      String patientPhone = activity.patientPhoneEdit.getText().toString();
      if (!ValidUtils.isValidPhone(patientPhone)) {
        Toaster.show(activity, R.string.phone_invalid);
        return;
      }
      // Arguments in order are name, sex code, phone, id card, treate card text, deptCode,
      // doctorCode and the verify-code text. The sex code is "1" when manRadio is checked and "2"
      // otherwise, so an unchecked pair sends "2".
      new RegisterDoctorSubmitTask(activity, activity)
          .putParams(activity.patientNameEdit.getText().toString(),
              activity.manRadio.isChecked() ? "1" : "2",
              activity.patientPhoneEdit.getText().toString(),
              activity.idCardEdit.getText().toString(),
              activity.treateCardEdit.getText().toString(),
              activity.deptCode, activity.doctorCode, activity.userVerEdit.getText().toString())
          .refresh();
    }
  }

  static class BackClick implements View.OnClickListener {
    private final DoctorRegisterSubmitActivity activity;

    BackClick(DoctorRegisterSubmitActivity activity) {
      this.activity = activity;
    }

    /**
     * Shows the dialog from UIHelper with the activity as its DialogInterface listener. The
     * activity's onClick finishes it only on BUTTON_POSITIVE, so the header back button and the
     * hardware back key act the same way.
     */
    @Override public void onClick(View view) {
      UIHelper.createDeleteDialog(activity, activity).show();

    }
  }
}
