/*
 * Holds one doctor parsed from a JSON object; optLong and optString turn a missing key into 0 or
 * an empty string instead of throwing.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A doctor row of the doctor lists.
 */
public class ListItemDoctor {

    public long id;
    public String name;
    public String imageUrl;
    public String position;
    public String goodAt;

    public ListItemDoctor(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        imageUrl = json.optString("image_url");
        position = json.optString("position");
        goodAt = json.optString("good_at");
    }
}
