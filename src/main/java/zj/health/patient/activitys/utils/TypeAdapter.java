package zj.health.patient.activitys.utils;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps one shared ViewUpdater that points at the row currently being bound; helpers act only on
 * that row.
 */
public abstract class TypeAdapter extends BaseAdapter {

	protected final ViewUpdater updater = new ViewUpdater();

	// Resolve the child views once and cache them in the view's tag
	protected final View setupViews(View view, int[] viewIds) {
		View[] resolvedViews = new View[viewIds.length];
		for(int i = 0; i < viewIds.length; i++)
			resolvedViews[i] = view.findViewById(viewIds[i]);
		// The tag holds the View array that bindViews later reads back; overwriting the tag breaks
		// recycled rows.
		view.setTag(resolvedViews);

		updater.view = view;
		updater.views = resolvedViews;
		return view;
	}

	protected final void bindViews(View view) {
		updater.view = view;
		updater.views = ViewUpdater.getViews(view);
	}


	/**
	 * Get image view in current view
	 *
	 * @return
	 */
	protected final ImageView getImageView() {
		// Index 0 of the view ids must be an ImageView.
		return (ImageView) updater.views[0];
	}


	/**
	 * Set text for text view in current view
	 *
	 * @param text
	 * @return updated text view
	 */
	protected final TextView setText(CharSequence text) {
		// Index 1 of the view ids must be a TextView.
		TextView textView = (TextView) updater.views[1];
		textView.setText(text);
		return textView;
	}
}
