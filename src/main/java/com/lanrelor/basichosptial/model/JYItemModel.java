package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One item of a lab test: result, reference range, units and "h"/"l" when out of range.
 */
public class JYItemModel {
    public String name;
    public String result;
    public String reference;
    public String units;
    public String status;

    /**
     * optString gives "" for a missing key, so no field is null right after construction.
     */
    public JYItemModel(JSONObject json) {
        name = json.optString("name");
        result = json.optString("result");
        reference = json.optString("reference");
        units = json.optString("units");
        status = json.optString("status");
    }
}
