/*
 * Saves and restores FristAidSecondListActivity's className and classId in a Bundle. Each key is
 * BASE_KEY followed by the field's name, so the two keys cannot clash with other entries in the
 * same Bundle.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

final class FristAidSecondListActivity$$Icicle {
	private FristAidSecondListActivity$$Icicle() {
	}

	private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity$$Icicle.";

	public static void saveInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity object, android.os.Bundle outState) {
		outState.putString(BASE_KEY + "class_name", object.className);
		outState.putLong(BASE_KEY + "class_id", object.classId);
	}

	public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity object, android.os.Bundle state) {
		// A null state returns early and leaves both fields as they are.
		if (state == null) {
			return;
		}
		object.className = state.getString(BASE_KEY + "class_name");
		// getLong returns 0 if the key is absent.
		object.classId = state.getLong(BASE_KEY + "class_id");
	}
}
