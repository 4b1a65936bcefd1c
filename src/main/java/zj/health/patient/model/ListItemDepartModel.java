package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A department of a department list.
 */
public class ListItemDepartModel {

    public long id;
    public String name;

    public ListItemDepartModel(JSONObject json) {
        // A missing id reads as 0 and a missing name as empty.
        id = json.optLong("id");
        name = json.optString("name");
    }
}
