package zj.health.patient.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * A weekly article (image and HTML content) with the related articles of its week; list is never
 * null.
 */
public class ArticleWeekDetailModel {

    public String image = "";
    public String content = "";
    public ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();

    /**
     * Either argument may be null. The list parameter shadows the field, hence this.list below.
     */
    public ArticleWeekDetailModel(JSONObject news, JSONArray list) {
        if (news != null) {
            image = news.optString("image");
            content = news.optString("content");
        }
        // This appends to the field. A null array leaves it empty, because ParseUtil returns
        // early.
        ParseUtil.parseList(this.list, list, ListItemActicleModel.class);
    }
}
