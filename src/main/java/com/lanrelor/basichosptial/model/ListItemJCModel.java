package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * An examination report in the list: its number, what was examined and when it was reported.
 */
public class ListItemJCModel {
    public String testNo;
    public String itemName;
    public String reportDate;

    /**
     * Missing keys give empty strings, never null.
     */
    public ListItemJCModel(JSONObject json) {
        testNo = json.optString("test_no");
        itemName = json.optString("item_name");
        reportDate = json.optString("report_date");
    }
}
