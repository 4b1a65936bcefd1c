/*
 * Holds a row view and its child views; getViews reads the View array back from the row's tag.
 */
package zj.health.patient.activitys.utils;

import android.view.View;

import java.text.NumberFormat;

public class ViewUpdater {
	public static final NumberFormat INTEGER_FORMAT = NumberFormat.getIntegerInstance();

	public View view;

	public View[] views;

	public static View[] getViews(View view) {
		return (View[]) view.getTag();
	}
}
