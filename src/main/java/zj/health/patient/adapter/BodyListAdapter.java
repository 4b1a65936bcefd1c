/*
 * Lists items with the single-text row layout and builds a BodyListAdapter$ViewHolder for each new
 * row view, leaving the rest of the list handling to FactoryAdapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class BodyListAdapter extends FactoryAdapter {

	public BodyListAdapter(Context context, List<?> items) {
		super(context, items);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_text;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new BodyListAdapter$ViewHolder(convertView);
	}
}
