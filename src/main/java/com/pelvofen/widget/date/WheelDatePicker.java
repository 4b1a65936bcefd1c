package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Date picker that starts on today and hands the picked day back as numbers or as text.
 */
public class WheelDatePicker extends DatePicker {

	public WheelDatePicker(Context context) {
		super(context);
	}

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelDatePicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * @return {year, month, day}, the month counted from 1; 5 March 2014 gives {2014, 3, 5}.
	 */
	public long[] getDate() {
		// DatePicker counts months from 0, hence the + 1.
		return new long[] { getYear(), getMonth() + 1, getDayOfMonth() };
	}

	/**
	 * @return the picked day as yyyy-MM-dd, e.g. "2014-03-05".
	 */
	public String getSelectedDate() {
		// Locale.US keeps the digits ASCII whatever the device's language.
		return String.format(Locale.US, "%04d-%02d-%02d", getYear(), getMonth() + 1, getDayOfMonth());
	}
}
