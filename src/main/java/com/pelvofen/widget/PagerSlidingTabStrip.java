package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page title of a ViewPager, with a line under the current tab that follows
 * the pager while it scrolls. Tapping a tab shows its page. The row scrolls sideways when the
 * titles don't fit, and spreads over the whole width when they do.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private static final int INDICATOR_COLOR = 0xFF2E9BD6;
	private static final int TEXT_COLOR = 0xFF666666;

	private final LinearLayout tabsContainer;
	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	private final int tabPadding;

	private ViewPager pager;
	private int currentPosition;
	private float currentPositionOffset;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With the tab weights of 1, this spreads the tabs over the width when they fit.
		setFillViewport(true);
		// A scroll view skips onDraw by default, and the indicator line is drawn there.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);

		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		DisplayMetrics dm = getResources().getDisplayMetrics();
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
		tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setColor(INDICATOR_COLOR);
	}

	/**
	 * Builds one tab per page from the pager's adapter, so the pager must have its adapter already.
	 * The strip becomes the pager's page change listener.
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// The pager keeps a single such listener, so any one set on it before is replaced.
		pager.setOnPageChangeListener(new PageListener());

		// Tabs follow the adapter only when this runs; call it again after the page count changes.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			addTab(i, adapter.getPageTitle(i));
		}
		currentPosition = pager.getCurrentItem();
		currentPositionOffset = 0f;
		updateSelected(currentPosition);
		invalidate();
	}

	private void addTab(final int position, CharSequence title) {
		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		tab.setPadding(tabPadding, 0, tabPadding, 0);
		tab.setFocusable(true);
		tab.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pager.setCurrentItem(position);
			}
		});
		// Width 0 would make all tabs equal; WRAP_CONTENT plus weight keeps each title's width and
		// shares out the rest.
		tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT, 1f));
	}

	private void updateSelected(int position) {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			// Safe only because addTab is the only thing that adds children.
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? INDICATOR_COLOR : TEXT_COLOR);
		}
	}

	/**
	 * Scrolls so that the given tab, moved on by offset pixels, sits in the middle of the strip.
	 */
	private void scrollToChild(int position, int offset) {
		View tab = tabsContainer.getChildAt(position);
		if (tab == null) {
			return;
		}
		// Tab left 300, width 100, strip 400: scroll to 300 - 150 = 150, so the tab's centre sits
		// at 200. The scroll view clamps the first and last tabs to its range.
		scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = tabsContainer.getChildCount();
		// The tabs can be fewer than the pager's pages until setViewPager runs again.
		if (count == 0 || currentPosition >= count) {
			return;
		}
		View tab = tabsContainer.getChildAt(currentPosition);
		float left = tab.getLeft();
		float right = tab.getRight();
		// Between two pages the line slides from the current tab towards the next one.
		if (currentPositionOffset > 0f && currentPosition < count - 1) {
			View next = tabsContainer.getChildAt(currentPosition + 1);
			// Offset 0.5 from a tab spanning 0 to 100 towards one spanning 100 to 250 gives a line
			// from 50 to 175.
			left += (next.getLeft() - left) * currentPositionOffset;
			right += (next.getRight() - right) * currentPositionOffset;
		}
		int height = getHeight();
		canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
	}

	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// position is the left one of the two pages on screen, offset how far the next one has
			// come in (0 to 1).
			currentPosition = position;
			currentPositionOffset = positionOffset;
			View tab = tabsContainer.getChildAt(position);
			if (tab != null) {
				scrollToChild(position, (int) (positionOffset * tab.getWidth()));
			}
			invalidate();
		}

		@Override
		public void onPageSelected(int position) {
			// Only the text colours change here; the line follows onPageScrolled.
			updateSelected(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// Centres the tab where the pager settled, dropping any partial offset.
				scrollToChild(pager.getCurrentItem(), 0);
			}
		}
	}
}
