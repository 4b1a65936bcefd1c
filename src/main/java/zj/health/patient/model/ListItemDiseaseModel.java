package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A disease of the disease lists; sortKey is the first letter of its name's pinyin, which the A-Z
 * list groups by.
 */
public class ListItemDiseaseModel {

    public long id;
    public String name;
    public String sortKey;

    public ListItemDiseaseModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        // A missing sort_key gives an empty sortKey, not null.
        sortKey = json.optString("sort_key");
    }
}
