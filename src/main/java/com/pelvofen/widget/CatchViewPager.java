/*
 * Pages through an adapter automatically, keeps a row of indicator images and a title TextView in
 * step with the selected page, and pauses while the user touches it. Auto-advance goes through a
 * Handler post of a WeakRunnable, which moves one page forward and calls scheduleNext again every
 * intervalMillis. Touch down and the start of a drag cancel the pending post; lifting, cancelling
 * or returning to idle schedule it again. Callers must call setNoteText before setAdapter, and
 * must set both indicator drawables before auto-play reaches the idle state.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvofen.tools.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CatchViewPager extends ViewPager { 
	/**
	 * Handler bound to the thread that creates the pager; every auto-advance post goes through it.
	 */
	private final Handler handler = new Handler();
	/**
	 * Created lazily in scheduleNext and reused, so removeCallbacks can find the pending post.
	 */
	private WeakRunnable refreshRunnable;
	private int intervalMillis = 4000;
	/**
	 * Set only by startAutoPlay; stopAutoPlay cancels pending posts but leaves it true, so an idle
	 * scroll state or a touch release schedules again.
	 */
	boolean autoPlay;
	TextView noteText;
	/**
	 * Drawable ids for the selected and unselected indicators; they stay zero until
	 * setFocusedResId and setNormalResId are called.
	 */
	int focusedResId;
	int normalResId;
	ArrayList<ImageView> indicatorViews = new ArrayList<ImageView>();
	private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

		public void onPageSelected(int position) {
			PagerAdapter pagerAdapter = CatchViewPager.this.getAdapter();
			int realCount = getRealCount();
			// Maps the position onto the page count, e.g. position 7 with 5 pages selects
			// indicator 2.
			int selectedIndex = position % realCount;
			notifyIndicator(selectedIndex);
			// The title is looked up with the raw position, not the reduced index.
			noteText.setText(pagerAdapter.getPageTitle(position));
		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		public void onPageScrollStateChanged(int state) {

			switch (state) {
			case ViewPager.SCROLL_STATE_DRAGGING:
				CatchViewPager.this.stopAutoPlay();
				break;
			case ViewPager.SCROLL_STATE_SETTLING:
				break;
			case ViewPager.SCROLL_STATE_IDLE:
				CatchViewPager.this.startAutoPlayChecked();
				break;
			}
		}

		private int getRealCount() {
			PagerAdapter adapter = getAdapter();
			return (adapter == null) ? 0 : adapter.getCount();
		}

		private void notifyIndicator(int selectedIndex) {

			// At most one indicator shows the focused image; none does if the index is past the
			// end of the list.
			for (int i = 0; i < indicatorViews.size(); i++) {
				if (selectedIndex == i) {
					indicatorViews.get(i).setImageResource(focusedResId);
				} else {
					indicatorViews.get(i).setImageResource(normalResId);
				}
			}
		}
	};

	// Advances the pager and schedules the next page without keeping the pager alive
	static class WeakRunnable implements Runnable {
		private final WeakReference<CatchViewPager> viewPagerRef;

		WeakRunnable(CatchViewPager viewPager) {
			viewPagerRef = new WeakReference<CatchViewPager>(viewPager);
		}

		@Override
		public void run() {
			CatchViewPager viewPager = viewPagerRef.get();
			if (viewPager != null) {
				// Steps one page forward, wrapping after the last page, and then reschedules itself.
				PagerAdapter adapter = viewPager.getAdapter();
				int count = (adapter == null) ? 0 : adapter.getCount();
				if (count > 0) {
					// e.g. with 3 pages, item 2 wraps to (2 + 1) % 3 = 0.
					viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
				}
				viewPager.scheduleNext();
			}
		}
	}

	final void scheduleNext() {
		PagerAdapter adapter = getAdapter();
		// Nothing is scheduled before startAutoPlay or without an adapter.
		if (!autoPlay || adapter == null) { 
			return;
		}
		if (refreshRunnable == null) {
			refreshRunnable = new WeakRunnable(this);
		}
		// Removing first keeps at most one post pending, so repeated calls do not speed up paging.
		handler.removeCallbacks(refreshRunnable);
		handler.postDelayed(refreshRunnable, intervalMillis);
	}

	private void cancelScheduled() {

		if (autoPlay) {
			handler.removeCallbacks(refreshRunnable);
		}
	}

	public CatchViewPager(Context context, AttributeSet args) {
		super(context, args);
		// Registers the internal listener that drives the indicators, the title and the auto-play
		// pauses.
		setOnPageChangeListener(pageChangeListener);
	}

	@Override
	protected void onAttachedToWindow() { 
		super.onAttachedToWindow();
		// Resumes auto-advance on reattach, since detaching cancels it.
		if (autoPlay) {
			scheduleNext();
		}
	}

	@Override
	public void setAdapter(PagerAdapter adapter) { 
		super.setAdapter(adapter);
		// This throws after the adapter has already been set on the pager.
		if (noteText == null) {
			throw new NullPointerException("noteText can't null, you need setNoteText(TextView noteText),"
					+ "before setAdapter(PagerAdapter adapter)");
		}
		noteText.setText(adapter.getPageTitle(0));
	}

	@Override
	protected void onDetachedFromWindow() { 
		super.onDetachedFromWindow();
		cancelScheduled();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) { 
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (Exception e) {
			// exceptions thrown while intercepting touches are ignored
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) { 
		try {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Pauses and reschedules before ViewPager handles the event; any exception is
				// swallowed and the event is reported as unhandled.
				cancelScheduled();
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				scheduleNext();
				break;

			}
			return super.onTouchEvent(ev);
		} catch (Exception e) {
		}
		return false;
	}

	public final void startAutoPlay() { 

		autoPlay = true;
		scheduleNext();
	}
	public final void stopAutoPlay() {
		cancelScheduled();
	}
	public final void startAutoPlayChecked() {
		if (!autoPlay) {
			return;
		}
		// Throws when either indicator id is still zero.
		if (focusedResId != 0 && normalResId != 0) {
			scheduleNext();
		} else {
			throw new NullPointerException("focused or normal resid is null");
		}
	}

	public final void setFocusedResId() {

		// Takes no argument and always uses the library's focus drawable.
		this.focusedResId = R.drawable.indicator_focus;
	}

	public final void setNormalResId() {
		this.normalResId = R.drawable.indicator_normal;
	}

	public final void addIndicator(ImageView imageView) {
		indicatorViews.add(imageView);
	}

	public final void setNoteText(TextView noteText) {
		this.noteText = noteText;
	}

}
