/*
 * Holds a titled key/value pair: the title is resolved from a string resource through the app
 * context, and the value is read from a JSON key, becoming empty when the key is absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

public class KeyValueModel extends TypeModel {

	public String title;
	public String value;

	public final void setTitle(int resid) {
		title = AppContext.getInstance().getString(resid);
	}

	public final void loadValue(JSONObject json, String key) {
		value = json.optString(key);
	}
}
