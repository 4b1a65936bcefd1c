package zj.health.patient.uitls;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.patient.AppContext;

@SuppressLint("SimpleDateFormat")
public final class DateUtils {
	
	/**
	 * SimpleDateFormat is not thread-safe, so these shared instances must be used from one thread
	 * at a time.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
	
	/**
	 * Two spaces separate date and time. Any parsing of this output must match.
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
	
	/**
	 * Maps "1" to "7" onto seven strings. Unparsable text falls back to 1, and numbers outside 1–7
	 * return null.
	 */
	public static String getWeekdayName(String weekDay){
		int day = 1;
		String ret = null;
		try{
			day = Integer.parseInt(weekDay);
		}catch (Exception e) {
			day = 1;
		}
		switch (day) {
		case 1:
			ret = AppContext.getInstance().getString(2131296472);
			break;
		case 2:
			ret = AppContext.getInstance().getString(2131296473);
			break;
		case 3:
			ret = AppContext.getInstance().getString(2131296474);
			break;
		case 4:
			ret = AppContext.getInstance().getString(2131296475);
			break;
		case 5:
			ret = AppContext.getInstance().getString(2131296476);
			break;
		case 6:
			ret = AppContext.getInstance().getString(2131296477);
			break;
		case 7:
			ret = AppContext.getInstance().getString(2131296478);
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
