/*
 * Holds one department entry from a JSON object: dept_code as an int, dept_name and introduction
 * as strings, giving 0 or an empty string when a key is missing.
 */
package com.lanrelor.basichosptial.ask_online.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemModel implements Serializable {
    public String deptName;
    public int deptCode;
    public String introduction;

    public ListItemModel(JSONObject data) {
        this.deptCode = data.optInt("dept_code");
        this.deptName = data.optString("dept_name");
        this.introduction = data.optString("introduction");

    }
}
