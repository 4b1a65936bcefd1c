package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import zj.health.patient.R;

/**
 * Adapter for a single type of item
 */
public abstract class SingleTypeAdapter extends TypeAdapter {

	private static final Object[] EMPTY_ITEMS = new Object[0];

	/**
	 * Every row is inflated from the one fixed layout set in the constructor.
	 */
	private final LayoutInflater inflater;

	private final int[] viewIds;

	private Object[] items;

	private final int layoutId;

	/**
	 * Create adapter using the activity's layout inflater
	 *
	 * @param activity
	 */
	public SingleTypeAdapter(Activity activity) {
		this(activity.getLayoutInflater());
	}

	/**
	 * Create adapter with the fixed item layout
	 *
	 * @param inflater
	 */
	private SingleTypeAdapter(LayoutInflater inflater) {

		this.inflater = inflater;
		layoutId = R.layout.list_item_category;
		items = EMPTY_ITEMS;

		// getViewIds is called from the constructor, before any subclass fields are set, so it
		// must not depend on them.
		viewIds = getViewIds();
	}

	/**
	 * Get view ids that will be mapped to views created from layout id
	 *
	 * @return view ids
	 */
	protected abstract int[] getViewIds();

	/**
	 * Set items for adapter
	 *
	 */
	public final void setItems(final Collection<?> items) {
		// Null and empty collections both fall back to the shared empty array, so getCount never
		// meets a null array.
		if (items != null && !items.isEmpty())
			setItemsArray(items.toArray());
		else
			setItemsArray(EMPTY_ITEMS);
	}

	private void setItemsArray(Object[] items) {
		if (items != null)
			this.items = items;
		else
			this.items = EMPTY_ITEMS;
		// Fires on every set, even when the content did not change.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.length;
	}

	@Override
	public Object getItem(final int position) {
		return this.items[position];
	}

	@Override
	public long getItemId(final int position) {
		// Ids come from hashCode, so equal items share an id and an id changes if the item's hash
		// changes.
		return this.items[position].hashCode();
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Views are resolved once on inflation; recycled rows reuse the array cached in their
			// tag.
			view = inflater.inflate(layoutId, parent, false);
			view = super.setupViews(view, viewIds);
		}

		final Object item = getItem(position);
		// bindViews must run before bindItem so the updater points at this row's views, not the
		// last one set up.
		bindViews(view);
		bindItem(item);

		return view;
	}

	protected abstract void bindItem(final Object item);
}
