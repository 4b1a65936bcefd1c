package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Shows each item with the shared single-text row layout and a BodyListAdapter$ViewHolder.
 */
public class BodyListAdapter extends FactoryAdapter {

	public BodyListAdapter(Context context, List<?> items) {
		super(context, items);
	}

	@Override
	protected final int getLayoutId() {
		return 2130903157;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new BodyListAdapter$ViewHolder(convertView);
	}
}
