package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A body part of the self-check and disease lists.
 */
public class ListItemBodyModel {

    public long id;
    public String name;

    public ListItemBodyModel(JSONObject json) {
        // A missing id reads as 0 and a missing name as empty.
        id = json.optLong("id");
        name = json.optString("name");
    }
}
