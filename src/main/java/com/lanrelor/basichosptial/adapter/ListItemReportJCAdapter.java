/*
 * Hands the FactoryAdapter base a key-value row layout and one holder per row, so the base can
 * show each element of the given list as a key and value pair.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

@SuppressWarnings("rawtypes")
public class ListItemReportJCAdapter extends FactoryAdapter {

	public ListItemReportJCAdapter(Context context, List data) {
		super(context, data);
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new ListItemReportJCAdapter$ViewHolder(convertView);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_key_value;
	}
}
