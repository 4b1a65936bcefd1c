package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The body of an article: its image and its HTML content. A missing object gives empty texts.
 */
public class ArticleDetailModel {

    public String imageUrl = "";
    public String content = "";

    public ArticleDetailModel(JSONObject json) {
        // A null object keeps the empty defaults, so neither field is ever null.
        if (json != null) {
            imageUrl = json.optString("image_url");
            content = json.optString("content");
        }
    }
}
