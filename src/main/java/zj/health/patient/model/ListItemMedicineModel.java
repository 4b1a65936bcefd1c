package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A drug or drug class of the drug lists. It is a text category too, because the fixed emergency
 * drug list shows it through StringFactroyAdapter.
 */
public class ListItemMedicineModel extends ListItemTextCategoryModel {

    public long id;
    public long relationId;

    /**
     * The name goes to the superclass first, because its field is final and is set only there.
     */
    public ListItemMedicineModel(JSONObject json) {
        super(json.optString("name"));
        id = json.optLong("id");
        relationId = json.optLong("relation_id");
    }
}
