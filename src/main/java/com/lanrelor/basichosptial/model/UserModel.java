package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class UserModel {
    public String loginName;
    public String hospitalUserId;
    public String name;
    public String sex;
    public String idCard;
    public String treatCard;

    /**
     * Every field becomes an empty string when its key is absent; the key "treate_card" is read
     * exactly as spelled.
     */
    public UserModel(JSONObject json) {
	loginName = json.optString("login_name");
	hospitalUserId = json.optString("hospital_user_id");
	name = json.optString("name");
	sex = json.optString("sex");
	idCard = json.optString("id_card");
	treatCard = json.optString("treate_card");
    }
}
