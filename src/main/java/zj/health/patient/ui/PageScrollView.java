/*
 * ScrollView that lets child views keep gestures whose horizontal travel outweighs their vertical
 * travel, and otherwise intercepts as a normal ScrollView does.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PageScrollView extends ScrollView {
	private float lastX;
	private float lastY;
	private float totalDy;
	private float totalDx;

	public PageScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			totalDx = totalDy = 0.0F;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX();
			float dy = ev.getY();
			// Distances are summed as absolute values since the last down event: moves of (10, 3)
			// then (2, 8) give 12 against 11, so the child keeps the gesture.
			totalDx += Math.abs(dx - lastX);
			totalDy += Math.abs(dy - lastY);
			lastX = dx;
			lastY = dy;
			// mostly horizontal movement is left to the children
			if (totalDx > totalDy) {
				return false;
			}
			break;
		}

		return super.onInterceptTouchEvent(ev);
	}

}
