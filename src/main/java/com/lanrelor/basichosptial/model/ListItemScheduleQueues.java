package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One free number of a schedule: the number, its day, shift and time, and its kind (the key the
 * booking sends back).
 */
public class ListItemScheduleQueues {
    public String no;
    public String clinicDate;
    public String clinicBc;
    public String clinicTime;
    public String noType;

    /**
     * Missing keys give empty strings. noType is kept exactly as read, since the booking sends it
     * back.
     */
    public ListItemScheduleQueues(JSONObject json) {
        no = json.optString("no");
        clinicDate = json.optString("clinic_date");
        clinicBc = json.optString("clinic_bc");
        clinicTime = json.optString("clinic_time");
        noType = json.optString("no_type");
    }
}
