package com.pelvofen.widget.slidinglayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel laid over other content that slides in from the right edge when opened and out again
 * when closed. It starts closed (hidden). While open it takes every touch on its area, so nothing
 * underneath reacts through it.
 */
public class SlidingLayer extends FrameLayout {

	private static final long DURATION = 300;

	private boolean opened;

	public SlidingLayer(Context context) {
		this(context, null);
	}

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clickable makes the panel consume touches, so views underneath get none through it.
		setClickable(true);
		// INVISIBLE keeps the panel laid out, so getWidth() is known when openLayer slides it in.
		setVisibility(INVISIBLE);
	}

	/**
	 * @return true from openLayer until the next closeLayer, also while still sliding.
	 */
	public boolean isOpened() {
		return opened;
	}

	public void openLayer() {
		opened = true;
		// From fully hidden the panel starts just off its right edge; while closing it turns back
		// from where it is.
		if (getVisibility() != VISIBLE) {
			setTranslationX(getWidth());
			setVisibility(VISIBLE);
		}
		// The animator's listener stays set between animations; clearing it keeps an earlier close
		// from hiding the panel after this open.
		animate().translationX(0).setDuration(DURATION).setListener(null);
	}

	public void closeLayer() {
		opened = false;
		// Before the first layout getWidth() is 0 and the panel does not move.
		animate().translationX(getWidth()).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				// An openLayer during the slide keeps the panel shown.
				if (!opened) {
					setVisibility(INVISIBLE);
				}
			}
		});
	}
}
