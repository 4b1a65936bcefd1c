/*
 * Binds the views of UpdateUserInfoActivity's layout to its fields and wires the submit button.
 * inject looks up seven views by resource id through the Finder, throws IllegalStateException if
 * one is absent, then casts and stores it; the submit view also gets a click listener. reset
 * clears the same seven fields to null, undoing an earlier inject on that target.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdateUserInfoActivity$$ViewInjector {
  /**
   * Any missing view stops binding with IllegalStateException, so fields bound before it stay set
   * and later ones stay unassigned.
   */
  public static void inject(Views.Finder finder, final UpdateUserInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.info_identify_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427596' for field 'identifyNo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.identifyNoEditText = (EditText)view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button)view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener reads the target's fields only when clicked, so the name, id card, patient id
    // and radio button views assigned further down are already set by then.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {
          // Only the id-card field is validated here; on rejection a toast is shown and no task is
          // created.
          if (!ValidUtils.isValidIdCard(target.idCardEditText)) {
          Toaster.show(target,R.string.emtpy_id_card);
          } else {
          // Sex is sent as "1" when the man button is checked and "2" otherwise; the target is
          // passed as both constructor arguments.
          new UpdateUserInfoTask(target,target).setUserInfo(target.nameEditText.getText().toString(),target.identifyNoEditText.getText().toString(),
          target.idCardEditText.getText().toString(),target.manRadioButton.isChecked()?"1":"2",target.patientIdEditText.getText().toString()).refresh();
          }
        }
      }
    );
    view = finder.findById(source, R.id.info_patient_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427594' for field 'patient_id' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientIdEditText = (EditText)view;
    view = finder.findById(source, R.id.feman);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'feman' was not found. If this field binding is optional add '@Optional'.");
    }
    target.femanRadioButton = (RadioButton)view;
    view = finder.findById(source, R.id.info_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427593' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameEditText = (EditText)view;
    view = finder.findById(source, R.id.info_id_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427595' for field 'idcard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCardEditText = (EditText)view;
    view = finder.findById(source, R.id.man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427524' for field 'man' was not found. If this field binding is optional add '@Optional'.");
    }
    target.manRadioButton = (RadioButton)view;
  }

  /**
   * Nulls exactly the seven fields that inject assigns.
   */
  public static void reset(UpdateUserInfoActivity target) {
    target.identifyNoEditText = null;
    target.submitButton = null;
    target.patientIdEditText = null;
    target.femanRadioButton = null;
    target.nameEditText = null;
    target.idCardEditText = null;
    target.manRadioButton = null;
  }
}
