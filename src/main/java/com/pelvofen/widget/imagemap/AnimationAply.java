package com.pelvofen.widget.imagemap;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Flips from one image to another like a card turned about its vertical axis.
 */
public final class AnimationAply {

	private static final long HALF_DURATION = 300;

	private AnimationAply() {
	}

	/**
	 * Turns the image of {@code from} by {@code degrees} about its vertical centre line, then hides
	 * it, shows the image of {@code to} and turns that one from {@code -degrees} back to flat. The
	 * image of {@code to} is expected to be hidden when this starts; the swap of visibility happens
	 * at the edge-on midpoint.
	 */
	public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, final float degrees) {
		final ImageView fromView = from.getImageView();
		final ImageView toView = to.getImageView();

		// Accelerating out and decelerating in makes the two halves look like one flip of 600 ms
		// in all.
		Rotate3dAnimation out = new Rotate3dAnimation(0, degrees);
		out.setDuration(HALF_DURATION);
		out.setInterpolator(new AccelerateInterpolator());
		out.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The swap is hidden only when degrees is 90, where the view is edge-on.
				fromView.setVisibility(View.GONE);
				toView.setVisibility(View.VISIBLE);
				Rotate3dAnimation in = new Rotate3dAnimation(-degrees, 0);
				in.setDuration(HALF_DURATION);
				in.setInterpolator(new DecelerateInterpolator());
				toView.startAnimation(in);
			}
		});
		fromView.startAnimation(out);
	}

	/**
	 * Rotates a view about the y axis through its centre, with perspective.
	 */
	private static final class Rotate3dAnimation extends Animation {

		private final float fromDegrees;
		private final float toDegrees;
		private float centerX;
		private float centerY;
		private Camera camera;

		Rotate3dAnimation(float fromDegrees, float toDegrees) {
			this.fromDegrees = fromDegrees;
			this.toDegrees = toDegrees;
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			// The size is known only here, so the pivot and the Camera are set up here and not in
			// the constructor.
			super.initialize(width, height, parentWidth, parentHeight);
			centerX = width / 2f;
			centerY = height / 2f;
			camera = new Camera();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			// Linear in interpolatedTime; the curve comes from the interpolator set on the
			// animation.
			float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
			Matrix matrix = t.getMatrix();
			camera.save();
			// The Camera rotates about the origin, the view's top left corner, and adds the
			// perspective.
			camera.rotateY(degrees);
			camera.getMatrix(matrix);
			camera.restore();
			// Pre and post translation move the pivot to the centre; without them the view would
			// swing about its left edge.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}
}
