package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A vaccine of the vaccination plan and the vaccine search; time says when it is due.
 */
public class ListItemVaccineModel {

    public long id;
    public String name;
    public String time;

    public ListItemVaccineModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        // time stays as the server's text; nothing here parses it.
        time = json.optString("time");
    }
}
