/*
 * Shrinks the text size so the text fits the view's width within a line limit, and grows it back
 * toward a requested size when space returns. The requested size is kept in its own field, apart
 * from the size actually drawn, and is the upper bound of each fit. autofit measures the text
 * after its transformation with a scratch paint. When the text is too wide or wraps onto too many
 * lines, findFittingSize searches for a smaller size. The result is raised to a minimum and
 * applied through TextView's own setter. Text changes, width changes and changes to the size or
 * line limit all trigger a refit.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.pelvofen.tools.R;

public class AutofitTextView extends TextView {
	/**
	 * Lower bound in pixels applied after the search; a fitted size below it is raised to it, so
	 * text may then wrap past the line limit.
	 */
	private float minTextSize;
	private boolean autofit;
	/**
	 * Requested size in pixels; it is the upper bound of every search and what getTextSize
	 * returns.
	 */
	private float textSize;
	/**
	 * Line limit used for fitting, set only through setLines or setMaxLines; while it is zero or
	 * less autofit does nothing.
	 */
	private int maxLines;
	/**
	 * The search stops once its size range is narrower than this many pixels.
	 */
	private float precision;
	/**
	 * Scratch paint used for measuring, so trial sizes never change the paint used for drawing.
	 */
	private TextPaint paint;

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		// The cast applies to scaledDensity before multiplying, e.g. scaledDensity 2.75 gives 2 *
		// 8 = 16 px.
		int minTextSize = (int) context.getResources().getDisplayMetrics().scaledDensity * 8;
		boolean autofit = true;
		float precision = 0.5f;

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.AutofitTextView, defStyle, 0);
			// Attributes are read by index within the styleable: 2 is autofit, 0 the minimum size
			// and 1 the precision.
			autofit = a.getBoolean(2, true);
			minTextSize = a.getDimensionPixelSize(0, minTextSize);
			precision = a.getFloat(1, 0.5f);
			a.recycle();
		}

		this.paint = new TextPaint();
		this.autofit = autofit;
		autofit();
		// Takes the size TextView resolved from XML as the requested size; the fields start at
		// zero, so the checks below store any non-zero value read.
		setAutofitTextSize(super.getTextSize());

		if (minTextSize != this.minTextSize) {
			this.minTextSize = minTextSize;
			autofit();
		}
		if (precision != this.precision) {
			this.precision = precision;
			autofit();
		}
	}

	@Override
	public float getTextSize() {
		// Returns the requested size, not the possibly shrunk size being drawn.
		return this.textSize;
	}

	@Override
	public void setTextSize(int unit, float size) {
		Context c = getContext();
		Resources r;

		if (c == null)
			r = Resources.getSystem();
		else
			r = c.getResources();

		// Converts to pixels, e.g. 20 sp at scaledDensity 2 becomes 40 px, then stores the result
		// and refits.
		setAutofitTextSize(TypedValue.applyDimension(unit, size,
				r.getDisplayMetrics()));
	}

	private void setAutofitTextSize(float textSize) {
		// Refits only when the value actually changes.
		if (textSize != this.textSize) {
			this.textSize = textSize;
			autofit();
		}
	}

	@Override
	public void setLines(int lines) {
		super.setLines(lines);
		// Recorded here because autofit reads this field, not TextView's own limit.
		this.maxLines = lines;
		autofit();
	}

	@Override
	public int getMaxLines() {
		return this.maxLines;
	}

	@Override
	public void setMaxLines(int maxLines) {
		super.setMaxLines(maxLines);

		if (maxLines != this.maxLines) {
			this.maxLines = maxLines;
			autofit();
		}
	}

	@SuppressWarnings("deprecation")
	private void autofit() {
		if (!autofit || maxLines <= 0)
			return;

		CharSequence text = getText();
		final TransformationMethod method = getTransformationMethod();

		if (method != null)
			text = method.getTransformation(text, this);

		// Width available for text; it is zero or less before the first layout, and then nothing
		// happens until onSizeChanged calls again.
		int targetWidth = getWidth() - getPaddingLeft() - getPaddingRight();

		if (targetWidth > 0) {
			Context c = getContext();
			Resources r;

			if (c == null)
				r = Resources.getSystem();
			else
				r = c.getResources();

			float size = textSize;
			DisplayMetrics displayMetrics = r.getDisplayMetrics();
			// Copies the typeface and other settings so measurements match what is drawn.
			paint.set(getPaint());
			paint.setTextSize(size);

			// Single-line text is searched only when its width at the requested size exceeds the
			// target; multi-line text only when wrapping at that size gives more than maxLines
			// lines.
			if ((maxLines == 1)
					&& (paint.measureText(text, 0, text.length()) > targetWidth)) {
				size = findFittingSize(text, paint, targetWidth, maxLines,
						0.0f, size, precision, displayMetrics);
			} else {
				// Applying COMPLEX_UNIT_PX returns the size unchanged.
				paint.setTextSize(TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_PX, size, displayMetrics));
				
				StaticLayout layout = new StaticLayout(text, paint, targetWidth,
						Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

				if (layout.getLineCount() > maxLines) {
					size = findFittingSize(text, paint, targetWidth, maxLines,
							0.0f, size, precision, displayMetrics);
				}
			}

			if (size < minTextSize) {
				size = minTextSize;
			}

			// Calls TextView's own setter so the requested size in textSize survives, and each
			// later refit starts again from it.
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	// Binary search for a text size that fills the given number of lines within the target width
	private static float findFittingSize(CharSequence source, TextPaint paint,
			float targetWidth, int lines, float low, float high, float pre,
			DisplayMetrics displayMetrics) {
		float mid;
		float maxLineWidth;
		StaticLayout layout = null;
		int l;
		// Each pass halves [low, high], e.g. high 40 and pre 0.5 fall under 0.5 after seven
		// halvings (40 / 128 ≈ 0.31).
		do {
			mid = (low + high) / 2.0f;
			paint.setTextSize(TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));

			// For one line no layout is built and the count is taken as 1, so only the measured
			// width decides.
			if (lines != 1) {
				layout = new StaticLayout(source, paint, (int) targetWidth,
						Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
				l = layout.getLineCount();
			} else {
				l = 1;
			}

			// A wrong line count with the range used up returns low, the smaller end.
			if (l != lines && high - low < pre) {
				return low;
			} else if (l > lines) {
				high = mid;
			} else if (l < lines) {
				low = mid;
			} else {
				// The line count matches, so the widest line is compared with the target to push
				// the size up or down.
				if (lines == 1) {
					maxLineWidth = paint.measureText(source, 0, source.length());
				} else {
					maxLineWidth = 0.0f;
					for (int i = 0; i < l; i++) {
						if (layout.getLineWidth(i) > maxLineWidth) {
							maxLineWidth = layout.getLineWidth(i);
						}
					}
				}

				if (high - low < pre) {
					return low;
				} else if (maxLineWidth > targetWidth) {
					high = mid;
				} else if (maxLineWidth < targetWidth) {
					low = mid;
				} else {
					// mid is returned only on an exact width match.
					return mid;
				}
			}
		} while (true);
	}

	@Override
	protected void onTextChanged(final CharSequence text, final int start,
			final int before, final int after) {
		super.onTextChanged(text, start, before, after);
		// Refits on every text change.
		autofit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only the width affects fitting, so height-only changes are ignored.
		if (w != oldw)
			autofit();
	}

}
