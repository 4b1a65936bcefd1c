/*
 * Holds the hospital's details, read from a JSON object one string field at a time.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The hospital's details; description is HTML.
 */
public class HospitalDetail {

    public String name;
    public String place;
    public String traffic;
    public String web;
    public String phone;
    public String depart;
    public String description;

    /**
     * The JSON object must be non-null. optString turns each absent key into an empty string, so
     * no field is left null.
     */
    public HospitalDetail(JSONObject json) {
        name = json.optString("name");
        place = json.optString("place");
        traffic = json.optString("traffic");
        web = json.optString("web");
        phone = json.optString("phone");
        depart = json.optString("depart");
        description = json.optString("description");
    }
}
