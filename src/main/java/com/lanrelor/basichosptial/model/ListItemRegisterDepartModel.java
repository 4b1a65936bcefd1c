/*
 * Parses one department from JSON; optString leaves either field empty, not null, when its key is
 * missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * A department that takes bookings.
 */
public class ListItemRegisterDepartModel {
    public String deptCode;
    public String deptName;

    public ListItemRegisterDepartModel(JSONObject json) {
        deptCode = json.optString("dept_code");
        deptName = json.optString("dept_name");
    }
}
