/*
 * Holds one doctor entry built from a JSON object with the opt getters, so a missing key gives 0,
 * an empty string or NaN (score) instead of throwing. Being Serializable, an instance can be put
 * into an Intent or Bundle.
 */
package com.lanrelor.basichosptial.ask_online.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemAskOnlineDoctor implements Serializable {
    public int id;
    public int zshtId;
    public String name;
    public String photo;
    public String introduction;
    public double score;
    public String position;
    public String skill;

    public ListItemAskOnlineDoctor(JSONObject data) {
        this.id = data.optInt("id");
        this.zshtId = data.optInt("zsht_id");
        this.name = data.optString("name");
        this.photo = data.optString("photo");
        this.position = data.optString("position");
        this.introduction = data.optString("introduction");
        this.score = data.optDouble("score");
        this.skill = data.optString("skill");
    }

}
