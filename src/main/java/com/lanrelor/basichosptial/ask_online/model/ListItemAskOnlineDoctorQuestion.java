/*
 * Holds one question entry read from a JSON object with the keys id, question, patient_name,
 * create_time and score; absent keys become 0, an empty string or NaN for score rather than
 * errors.
 */
package com.lanrelor.basichosptial.ask_online.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemAskOnlineDoctorQuestion implements Serializable {
    public int id;
    public String question;
    public String patientName;
    public String createTime;
    public double score;

    public ListItemAskOnlineDoctorQuestion(JSONObject data) {
        this.id = data.optInt("id");
        this.question = data.optString("question");
        this.patientName = data.optString("patient_name");
        this.createTime = data.optString("create_time");
        this.score = data.optDouble("score");
    }
}
