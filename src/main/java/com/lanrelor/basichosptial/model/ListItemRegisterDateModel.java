package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * A date that has clinics to book.
 */
public class ListItemRegisterDateModel {
    public String clinicDate;

    public ListItemRegisterDateModel(JSONObject json) {
        // A missing clinic_date gives an empty string, shown as a blank row.
        clinicDate = json.optString("clinic_date");
    }
}
