/*
 * Shows each disease item in the single-text row layout and creates a
 * DiseaseListAdapter$ViewHolder for each new row view, leaving the remaining adapter behavior to
 * FactoryAdapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class DiseaseListAdapter extends FactoryAdapter {

	public DiseaseListAdapter(Context context, List<?> items) {
		super(context, items);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_text;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new DiseaseListAdapter$ViewHolder(convertView);
	}
}
