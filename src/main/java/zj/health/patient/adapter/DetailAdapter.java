/*
 * Shows detail rows of two view types, with a layout and a holder chosen per type. Type 0 uses the
 * title layout with DetailAdapter$TitleViewHolder, and type 1 uses the content layout with
 * DetailAdapter$ContentViewHolder. Every row is disabled.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class DetailAdapter extends MultiTypeFactoryAdapter {

	public DetailAdapter(Context context, List<?> items) {
		super(context, items);
	}

	@Override
	protected final int getLayoutRes(int type) {
		int layoutRes = 0;
		// Any type other than 0 gets the content layout.
		switch (type) {
			case 0:
				layoutRes = R.layout.list_item_detail_title;
				break;
			case 1:
				layoutRes = R.layout.list_item_detail_content;
				break;
			default:
				layoutRes = R.layout.list_item_detail_content;
				break;
		}
		return layoutRes;
	}

	@Override
	protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createFactory(View convertView, int type) {
		MultiTypeFactoryAdapter$MultiTypeViewHolderFactory factory = null;

		// Any type other than 0 or 1 gets a TitleViewHolder.
		switch (type) {
			case 0:
				factory = new DetailAdapter$TitleViewHolder(convertView);
				break;
			case 1:
				factory = new DetailAdapter$ContentViewHolder(convertView);
				break;
			default:
				factory = new DetailAdapter$TitleViewHolder(convertView);
				break;
		}

		return factory;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position makes no row clickable or selectable.
		return false;
	}

	@Override
	public int getViewTypeCount() {
		// With two view types declared, the types passed to getLayoutRes and createFactory must be
		// 0 or 1.
		return 2;
	}
}
