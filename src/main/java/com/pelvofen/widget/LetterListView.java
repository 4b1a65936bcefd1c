package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar with the letters A to Z, one under the other over the whole height. Touching
 * or sliding over it reports the letter under the finger each time it changes, so a list with
 * letter sections can jump to that section.
 */
public class LetterListView extends View {

	/**
	 * Receives the letter under the finger, "A" to "Z".
	 */
	public interface OnTouchingLetterChangedListener {

		void onTouchingLetterChanged(String letter);
	}

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private static final int TEXT_COLOR = 0xFF666666;
	private static final int TOUCHED_TEXT_COLOR = 0xFF2E9BD6;
	private static final int TOUCHED_BACKGROUND = 0x40000000;

	private final Paint paint = new Paint();
	private OnTouchingLetterChangedListener listener;
	/** Index of the letter under the finger, or -1 while the bar is not touched. */
	private int touched = -1;

	public LetterListView(Context context) {
		super(context);
		init();
	}

	public LetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LetterListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (touched != -1) {
			canvas.drawColor(TOUCHED_BACKGROUND);
		}
		int width = getWidth();
		// Each letter gets an equal slice: a height of 520 gives cells of 20.
		float cell = (float) getHeight() / LETTERS.length;
		// The letters fill at most 3/4 of their cell and never run wider than the bar.
		paint.setTextSize(Math.min(cell * 0.75f, width * 0.75f));
		// ascent is negative, so this puts the middle of the glyphs on the middle of the cell.
		float baseline = cell / 2 - (paint.descent() + paint.ascent()) / 2;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == touched ? TOUCHED_TEXT_COLOR : TEXT_COLOR);
			paint.setFakeBoldText(i == touched);
			canvas.drawText(LETTERS[i], width / 2f, cell * i + baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// getAction is not masked, so multi-touch pointer events fall through to the default case.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// With cells of 20, y = 45 gives 45 / 520 * 26 = 2.25, so "C". At zero height the
			// division gives NaN or infinity, and the clamp below still keeps the index in range.
			int index = (int) (event.getY() / getHeight() * LETTERS.length);
			// A finger dragged past either end keeps the first or last letter.
			index = Math.max(0, Math.min(LETTERS.length - 1, index));
			// The listener hears a letter only when it changes, not on every move.
			if (index != touched) {
				touched = index;
				if (listener != null) {
					listener.onTouchingLetterChanged(LETTERS[index]);
				}
				invalidate();
			}
			// Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive here.
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting the finger tells the listener nothing; touching the same letter again
			// reports it anew.
			touched = -1;
			invalidate();
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
