package com.lanrelor.basichosptial.model;

import org.json.JSONArray;

/**
 * One row of a static floor list, from an array [header id, header name, department].
 */
public class ListItemFloorModel {

    public long id;
    public String name;
    public String depart;

    /**
     * A short array gives 0 for the id and "" for the names rather than failing.
     */
    public ListItemFloorModel(JSONArray array) {
        id = array.optLong(0);
        name = array.optString(1);
        depart = array.optString(2);
    }
}
