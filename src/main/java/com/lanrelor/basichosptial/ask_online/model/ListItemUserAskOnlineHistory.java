/*
 * Holds one entry of a user's consultation history, parsed from JSON with the opt getters, so
 * absent keys give 0, an empty string or NaN. point is a boxed Double filled from optDouble, so it
 * is never null after this constructor.
 */
package com.lanrelor.basichosptial.ask_online.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 用户咨询记录
 */
public class ListItemUserAskOnlineHistory implements Serializable {
    public String content;
    public String createTime;
    public int id;
    public String status;
    public String doctorName;
    public Double point;
    public String isRead;

    public ListItemUserAskOnlineHistory(JSONObject data) {
        this.id = data.optInt("id");
        this.createTime = data.optString("create_time");
        this.doctorName = data.optString("doctor_name");
        this.content = data.optString("content");
        this.status = data.optString("status");
        this.point = data.optDouble("point");
        this.isRead = data.optString("is_read");
    }
}
