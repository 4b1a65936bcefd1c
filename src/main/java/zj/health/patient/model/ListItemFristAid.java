/*
 * Builds an id and a name from a JSON object; missing keys become 0 and an empty string.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A first-aid class or entry.
 */
public class ListItemFristAid {

    public long id;
    public String name;

    public ListItemFristAid(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }
}
