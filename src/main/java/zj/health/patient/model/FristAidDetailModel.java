package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One first-aid entry; content is HTML.
 */
public class FristAidDetailModel {

    public String content;

    /**
     * json must not be null. A missing content reads as empty.
     */
    public FristAidDetailModel(JSONObject json) {
        content = json.optString("content");
    }
}
