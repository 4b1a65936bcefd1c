/*
 * Builds one floor-guide list row from a JSON object, taking its label and typeId from whichever
 * keys it has, checked in a fixed priority order.
 */
package com.lanrelor.basichosptial.floor.model;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

public class ListItemFloorFacultyModel extends TypeModel {

	public String label;

	public ListItemFloorFacultyModel(JSONObject json) {
		// A build_name wins over every other key. With none of build_name, floor or faculty_name
		// present, label stays null and typeId is not set here.
		if(json.has("build_name")) {
			typeId = 0;
			label = json.optString("build_name");
		} else if(json.has("floor") && json.has("faculty_name")) {
			label = json.optString("floor") + "   " + json.optString("faculty_region") + "   " + json.optString("faculty_name");
			typeId = 1;
		} else if(json.has("floor")) {
			typeId = 0;
			label = json.optString("floor");
		} else if(json.has("faculty_name")) {
			typeId = 1;
			label = json.optString("faculty_name");
		}
	}
}
