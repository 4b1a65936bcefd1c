package zj.health.patient.uitls;

import android.content.Context;

public class SimpleResGeter {

	
	public static String getString(Context context, int resId) {
		return context.getString(resId);
	}


	/**
	 * Reads the same fixed array every time; the context only supplies the resources.
	 */
	public static String[] getStringArray2(Context context) {
		return context.getResources().getStringArray(2131492875);
	}
	
	

}
