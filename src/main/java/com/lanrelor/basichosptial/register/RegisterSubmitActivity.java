/*
 * Reads department, doctor, date and type from the launching Intent and fetches schedules through
 * a paging task. Each matching number becomes a radio button whose id is its position in schedules
 * plus one. The radio listener turns the checked id back into schedule, which submit requires
 * before it validates the patient and sends a RegisterInfoModel through the task that type
 * selects. openDetail then builds the detail rows from the server reply and that same schedule.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemScheduleQueues;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListNormalRegisterSchedulesTask;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.basichosptial.register.task.NormalRegisterSubmitTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

/**
 * Books one number of a schedule: lists the free numbers of the doctor (or, for type "1", of the
 * department that day), takes the patient and the SMS code, and shows the booking when it went
 * through.
 */
public class RegisterSubmitActivity extends PatientFormActivity {

    /**
     * Intent extras, any of which may be null; a null clinicDate means numbers of every date are
     * shown.
     */
    String deptCode;
    String deptName;
    String doctorCode;
    String doctorName;
    String clinicDate;
    String type;

    /**
     * Every number kept so far, across all pages; the item at index i belongs to the radio button
     * with id i + 1.
     */
    ArrayList<ListItemScheduleQueues> schedules = new ArrayList<ListItemScheduleQueues>();
    /**
     * The chosen number, or null while nothing valid is checked.
     */
    ListItemScheduleQueues schedule;
    ListPagerRequestListener scheduleTask;

    RadioGroup scheduleGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_submit);
        new HeaderView(this).setTitle(R.string.register_submit_title);
        Intent intent = getIntent();
        deptCode = intent.getStringExtra("dept_code");
        deptName = intent.getStringExtra("dept_name");
        doctorCode = intent.getStringExtra("doctor_code");
        doctorName = intent.getStringExtra("doctor_name");
        clinicDate = intent.getStringExtra("clinic_date");
        type = intent.getStringExtra("type");

        ((TextView) findViewById(R.id.register_depart)).setText(deptName);
        ((TextView) findViewById(R.id.register_doctor)).setText(doctorName);
        scheduleGroup = (RadioGroup) findViewById(R.id.schedules);
        bindPatientForm();

        scheduleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids start at 1, so id 3 maps to schedules.get(2). The -1 reported when the group
                // is cleared, or any out-of-range id, gives null.
                schedule = checkedId > 0 && checkedId <= schedules.size() ? schedules.get(checkedId - 1) : null;
            }
        });

        // Same-day registration (type "1") books by department; a booking, by doctor.
        if ("1".equals(type)) {
            scheduleTask = new ListNormalRegisterSchedulesTask(this, this).filterByDept(deptCode);
        } else {
            scheduleTask = new ListRegisterSchedulesTask(this, this).filterByDoctorAndDept(doctorCode, deptCode);
        }
        // Only the first page is asked for here; loadSchedules requests the rest.
        scheduleTask.refresh();
    }

    /**
     * Shows each free number of the chosen day as a choice; nothing is chosen until the user picks
     * one. The numbers come a page at a time, and the next page is asked for until none is left.
     */
    public final void loadSchedules(ArrayList<ListItemScheduleQueues> list) {
        for (ListItemScheduleQueues item : list) {
            // Items of other dates are dropped, but the page still counts as received, so paging
            // continues even when a page keeps nothing.
            if (clinicDate == null || clinicDate.equals(item.clinicDate)) {
                schedules.add(item);
                RadioButton button = new RadioButton(this);
                // The id is set after the add, so the first button gets 1 and each id equals its
                // item's index plus one.
                button.setId(schedules.size());
                button.setText(getString(R.string.register_schedule_item, item.clinicDate, item.clinicBc, item.clinicTime, item.no));
                scheduleGroup.addView(button);
            }
        }
        // The empty notice is decided only after the last page, so a page with no match does not
        // show it while more pages remain.
        if (scheduleTask.hasMore()) {
            scheduleTask.loadMore();
        } else {
            findViewById(R.id.schedules_empty).setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    final void submit() {
        // A missing number is reported first, so the patient checks and their toasts come only
        // once a number is chosen.
        if (schedule == null) {
            Toaster.show(this, R.string.register_choose_schedule);
            return;
        }
        if (!isPatientValid()) {
            return;
        }
        RegisterInfoModel model = new RegisterInfoModel();
        model.no = schedule.no;
        model.clinicTime = schedule.clinicTime;
        model.noType = schedule.noType;
        model.name = patientNameEdit.getText().toString();
        model.phone = patientPhoneEdit.getText().toString();
        model.idCard = idCardEdit.getText().toString();
        // "1" for male and "2" otherwise, the same "1" that bindPatientForm reads from user_sex.
        model.sex = manRadio.isChecked() ? "1" : "2";
        model.treateCard = treateCardEdit.getText().toString();
        // The SMS code the user typed.
        model.valid = userVerEdit.getText().toString();
        // Type "1" sends through NormalRegisterSubmitTask via loadMore; any other type, null
        // included, sends through RegisterSubmitTask via refresh.
        if ("1".equals(type)) {
            new NormalRegisterSubmitTask(this, this).putRegisterInfo(model).loadMore();
        } else {
            new RegisterSubmitTask(this, this).putParams(model).refresh();
        }
    }

    /**
     * Opens the booking detail with the order number and password number the server gave.
     */
    public final void openDetail(String[] result) {
        // Rows in fixed order: result[1], a null entry, department, doctor, date with shift, time,
        // status, a position built from result[0], and the deadline text. schedule must still be
        // non-null here.
        String[] infos = {
                result[1],
                null,
                deptName,
                doctorName,
                schedule.clinicDate + " " + schedule.clinicBc,
                schedule.clinicTime,
                getString("1".equals(type) ? R.string.register_status_registered : R.string.register_status_booked),
                getString(R.string.register_position_value, result[0]),
                getString(R.string.order_deadline_value)
        };
        Intent intent = new Intent(this, RegisterDetailActivity.class);
        // The array's positions are the only key to its rows, so their order must be kept.
        intent.putExtra("infos", infos);
        startActivity(intent);
    }
}
