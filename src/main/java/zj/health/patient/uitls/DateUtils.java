/*
 * Formats and parses date strings, and maps weekday numbers to localized names read through
 * AppContext.
 */
package zj.health.patient.uitls;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.patient.AppContext;
import zj.health.patient.R;

@SuppressLint("SimpleDateFormat")
public final class DateUtils {
	
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
	
	/**
	 * Date and time are separated by two spaces; formatNow uses this format with the default
	 * locale.
	 */
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
	
	public static String formatDate(Date date){
		return dateFormat.format(date);
	}
	
	/**
	 * Returns null when the text does not match yyyy-MM-dd.
	 */
	public static Date parseDate(String date){
		Date d = null;
		try {
			d = dateFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return d;
	}
	
	public static String getWeekdayName(String weekDay){
		// Text that is not a number counts as 1, so "abc" yields the Monday string; numbers
		// outside 1 to 7, such as "0" or "8", yield null.
		int day = 1;
		String ret = null;
		try{
			day = Integer.parseInt(weekDay);
		}catch (Exception e) {
			day = 1;
		}
		switch (day) {
		case 1:
			ret = AppContext.getInstance().getString(R.string.week_monday);
			break;
		case 2:
			ret = AppContext.getInstance().getString(R.string.week_tuesday);
			break;
		case 3:
			ret = AppContext.getInstance().getString(R.string.week_wednesday);
			break;
		case 4:
			ret = AppContext.getInstance().getString(R.string.week_thursday);
			break;
		case 5:
			ret = AppContext.getInstance().getString(R.string.week_friday);
			break;
		case 6:
			ret = AppContext.getInstance().getString(R.string.week_saturday);
			break;
		case 7:
			ret = AppContext.getInstance().getString(R.string.week_sunday);
			break;

		default:
			break;
		}
		
		return ret;
	}
	
	public static String formatNow(){
		return dateTimeFormat.format(new Date());
	}
	
}
