/*
 * A Button whose height comes from the screen width when its width is exact and its height is not.
 * It can halve that height and add extra pixels from XML. When built from XML it also listens to
 * its own touches, shrinking slightly on press and easing back on release.
 */
package com.pelvofen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;

import com.nineoldandroids.view.ViewPropertyAnimator;

import zj.health.jxyy.R;

public class SquareButton extends Button implements View.OnTouchListener {

    private DecelerateInterpolator pressInterpolator;

    private OvershootInterpolator releaseInterpolator;

    private ViewPropertyAnimator animator;

    /**
     * When set, the derived height plus the extra pixels is halved.
     */
    private boolean halfHeight;

    private int extraHeight;

    /**
     * Screen width in pixels; the derived height comes from it, not from the measured width.
     */
    private int screenWidth;

    public SquareButton(Context context) {
        // readAttributes is not run here, so no touch listener is attached; screenWidth is read
        // directly.
        super(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @SuppressLint(value = { "NewApi" })
    public SquareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.SquareButton);

        halfHeight = array.getBoolean(0, false);
        extraHeight = array.getDimensionPixelSize(1, 0);

        array.recycle();

        // NineOldAndroids animator bound to this button, reused for every press and release.
        animator = ViewPropertyAnimator.animate(this);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.setOnTouchListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact width with a height that is not exact uses the derived height; other cases
        // are measured as a normal button.
        if (widthMode == MeasureSpec.EXACTLY
                && heightMode != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer math from the screen width, e.g. 1080 px gives 1080 * 255 / 540 = 510, then
            // 510 * 225 / 255 = 450.
            int height = (screenWidth * 255 / 540) * 225 / 255;

            if (heightMode == MeasureSpec.AT_MOST) {
                // An AT_MOST bound caps the derived height before extraHeight is added.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }

            if (halfHeight) {
                // e.g. 450 with extraHeight 0 gives 225.
                setMeasuredDimension(width, (height + extraHeight) / 2);
            } else {
                setMeasuredDimension(width, height + extraHeight);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animator.setInterpolator(pressInterpolator).scaleX(0.95f).scaleY(0.95f);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            animator.setInterpolator(releaseInterpolator).scaleX(1.0f).scaleY(1.0f);
        }

        // Returning false lets the button handle the event as well, so clicks and pressed states
        // still work.
        return false;
    }

    {
        pressInterpolator = new DecelerateInterpolator();
        // A tension of 0 makes the release ease back to full scale without going past it.
        releaseInterpolator = new OvershootInterpolator(0);
    }
}
