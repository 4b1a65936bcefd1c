package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * A lab test report in the list: its number, subject, specimen and request time.
 */
public class ListItemJYModel {
    public String examNo;
    public String subject;
    public String notesForSpcm;
    public String requestedDateTime;

    /**
     * Each field falls back to "" when its key is missing.
     */
    public ListItemJYModel(JSONObject json) {
        examNo = json.optString("exam_no");
        subject = json.optString("subject");
        notesForSpcm = json.optString("notes_for_spcm");
        requestedDateTime = json.optString("requested_date_time");
    }
}
