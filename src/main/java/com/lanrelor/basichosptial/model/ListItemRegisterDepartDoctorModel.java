package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * A doctor of a department, with the title shown beside the name.
 */
public class ListItemRegisterDepartDoctorModel {
    public String doctorCode;
    public String doctorName;
    public String doctorTitle;

    public ListItemRegisterDepartDoctorModel(JSONObject json) {
        doctorCode = json.optString("doctor_code");
        doctorName = json.optString("doctor_name");
        // The title comes from the key "title", unlike the doctor_ prefixed keys above.
        doctorTitle = json.optString("title");
    }
}
