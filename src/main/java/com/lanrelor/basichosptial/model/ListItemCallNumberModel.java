/*
 * Holds one call-number queue entry read from a JSON object; each field is copied from its
 * snake_case key, such as queue_name or now_no, and becomes an empty string when that key is
 * absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemCallNumberModel {
    public String queueName;
    public String amPm;
    public String nowNo;
    public String preNum;
    public String deptName;
    public String consultingRoom;
    public String doctName;

    public ListItemCallNumberModel(JSONObject json) {
	queueName = json.optString("queue_name");
	amPm = json.optString("am_pm");
	nowNo = json.optString("now_no");
	preNum = json.optString("pre_num");
	deptName = json.optString("dept_name");
	consultingRoom = json.optString("consulting_room");
	doctName = json.optString("doct_name");
    }
}
