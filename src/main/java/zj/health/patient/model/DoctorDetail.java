/*
 * Holds one doctor's card, read field by field from a JSON object with optString.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One doctor's card: title, speciality, clinic time, place and fee.
 */
public class DoctorDetail {

    public String name;
    public String position;
    public String good;
    public String time;
    public String place;
    public String fee;
    public String photo;

    /**
     * The JSON object must not be null. Any missing key gives an empty string rather than null, so
     * every field is set after construction.
     */
    public DoctorDetail(JSONObject json) {
        name = json.optString("name");
        position = json.optString("position");
        good = json.optString("good");
        time = json.optString("time");
        place = json.optString("place");
        fee = json.optString("fee");
        photo = json.optString("photo");
    }
}
