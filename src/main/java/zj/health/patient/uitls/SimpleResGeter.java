/*
 * Static helpers that read a string, or the fixed hepatitis_b_results string array, from a
 * Context's resources.
 */
package zj.health.patient.uitls;

import android.content.Context;
import zj.health.patient.R;

public class SimpleResGeter {

	
	public static String getString(Context context, int resId) {
		return context.getString(resId);
	}


	public static String[] getStringArray2(Context context) {
		return context.getResources().getStringArray(R.array.hepatitis_b_results);
	}
	
	

}
