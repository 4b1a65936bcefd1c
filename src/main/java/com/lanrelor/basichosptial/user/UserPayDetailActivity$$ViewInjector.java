/*
 * Binds the pay-detail activity's views by id through a Butter Knife Finder and wires the submit
 * button to start a payment task. If any required view is absent, it throws IllegalStateException.
 * inject must run after the layout is set so the lookups can succeed. reset nulls every bound
 * field. The click listener reads the activity's model and pay-fee text at click time, so both
 * must be set by then.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.Views.Finder;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.task.UserPayWapTask;

public class UserPayDetailActivity$$ViewInjector {
  /**
   * One local view variable is reused for every lookup. A missing view throws before its field is
   * assigned, so if a later lookup fails, the fields bound before it stay set.
   */
  public static void inject(Finder finder, com.lanrelor.basichosptial.user.UserPayDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pay_bed_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427623' for field 'bed_number' was not found. If this field binding is optional add '@Optional'.");
    }
    target.bedNumber = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_total_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427625' for field 'total_fee' was not found. If this field binding is optional add '@Optional'.");
    }
    target.totalFee = (android.widget.TextView) view;
    // The patient-name field is filled from the card_name view, not from a pay_-prefixed id like
    // its neighbours.
    view = finder.findById(source, R.id.card_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427615' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_balance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427627' for field 'balance' was not found. If this field binding is optional add '@Optional'.");
    }
    target.balance = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_id_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427616' for field 'id_card' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCard = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_birthday);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427620' for field 'birthday' was not found. If this field binding is optional add '@Optional'.");
    }
    target.birthday = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_total_payment);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427626' for field 'total_payment' was not found. If this field binding is optional add '@Optional'.");
    }
    target.totalPayment = (android.widget.TextView) view;
    // The same submit view is kept as submitButton and, just below, given the listener that starts
    // payment.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener holds the target activity, not the values, so a click uses whatever model and
    // pay-fee text are current then.
    view.setOnClickListener(new SubmitPayClick(target));
    view = finder.findById(source, R.id.pay_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427628' for field 'pay_fee' was not found. If this field binding is optional add '@Optional'.");
    }
    // payFee is the only editable field here; it is cast to EditText so the activity can watch it
    // and the click can read it.
    target.payFee = (android.widget.EditText) view;
    view = finder.findById(source, R.id.card_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427614' for field 'card_no' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cardNo = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_patient_area);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427622' for field 'patient_area' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientArea = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_arrearage_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427624' for field 'arrearage_fee' was not found. If this field binding is optional add '@Optional'.");
    }
    target.arrearageFee = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427619' for field 'sex' was not found. If this field binding is optional add '@Optional'.");
    }
    target.sex = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_is_hospital);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427621' for field 'is_hospital' was not found. If this field binding is optional add '@Optional'.");
    }
    target.isHospital = (android.widget.TextView) view;
  }

  /**
   * Sets each of the fourteen fields bound by inject back to null. The model field and the
   * listener already attached to the submit view are left as they are.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserPayDetailActivity target) {
    target.bedNumber = null;
    target.totalFee = null;
    target.patientName = null;
    target.balance = null;
    target.idCard = null;
    target.birthday = null;
    target.totalPayment = null;
    target.submitButton = null;
    target.payFee = null;
    target.cardNo = null;
    target.patientArea = null;
    target.arrearageFee = null;
    target.sex = null;
    target.isHospital = null;
  }

  /**
   * Keeps a reference to the activity so onClick can read its state at click time rather than at
   * inject time.
   */
  static class SubmitPayClick implements android.view.View.OnClickListener {
    private final com.lanrelor.basichosptial.user.UserPayDetailActivity activity;

    SubmitPayClick(com.lanrelor.basichosptial.user.UserPayDetailActivity activity) {
      this.activity = activity;
    }

    @Override 
    public void onClick(android.view.View view) {
      // Builds a new UserPayWapTask on each click, passing the activity as both constructor
      // arguments. It hands the task the model's patient id and the pay-fee text exactly as typed,
      // with no parsing, then calls refresh on it. The button is enabled only when this text is
      // non-empty, because of the activity's PayFeeWatcher.
      new UserPayWapTask(activity, activity).setPayInfo(activity.model.patientId, activity.payFee.getText().toString()).refresh();
    }
  }
}
