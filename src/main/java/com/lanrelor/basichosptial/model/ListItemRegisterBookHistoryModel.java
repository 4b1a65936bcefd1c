package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One row of the booking or registration history: the record's id (to open its detail), the
 * department and doctor, and the clinic day with the record's state.
 */
public class ListItemRegisterBookHistoryModel {
    public String id;
    public String title;
    public String value;

    public ListItemRegisterBookHistoryModel(JSONObject json) {
	id = json.optString("id");
	String doctorName = json.optString("doctor_name");
	// With no doctor, the title is the department alone. Otherwise it is the department, a space,
	// then the doctor.
	title = doctorName.length() == 0 ? json.optString("dept_name") : json.optString("dept_name") + " " + doctorName;
	// value always holds the space, so two missing keys give " ".
	value = json.optString("clinic_date") + " " + json.optString("appt_flag");
    }
}
