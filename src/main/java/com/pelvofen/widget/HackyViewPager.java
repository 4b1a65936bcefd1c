package com.pelvofen.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages may hold zoomable images. A pinch inside a page can leave the pager with a
 * pointer id it no longer knows, and the support ViewPager then throws from its intercept; such an
 * event is simply not intercepted.
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			// Returning false leaves the event to the children; other exceptions still propagate.
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// "pointerIndex out of range" after a multi-touch gesture in a child
			return false;
		}
	}
}
