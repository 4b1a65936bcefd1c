package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A lab test class or lab test.
 */
public class ListItemAssayModel {

    public long id;
    public String name;

    public ListItemAssayModel(JSONObject json) {
        // A missing id reads as 0 and a missing name as empty.
        id = json.optLong("id");
        name = json.optString("name");
    }
}
