package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A place near the hospital: a map marker (title, snippet) and a list row (name, address,
 * distance in metres).
 */
public class ListItemHospitalPeriheryModel {

    public double latitude;
    public double longitude;
    public String title;
    public String snippet;
    public String name;
    public String address;
    public String distance;

    public ListItemHospitalPeriheryModel(JSONObject json) {
        // A missing coordinate reads as NaN, not 0.
        latitude = json.optDouble("latitude");
        longitude = json.optDouble("longitude");
        title = json.optString("title");
        snippet = json.optString("snippet");
        name = json.optString("name");
        address = json.optString("address");
        // An absent key gives null. 350 or 350.7 gives "350m", and a value that is no number gives
        // "0m".
        distance = json.has("distance") ? json.optLong("distance") + "m" : null;
    }
}
