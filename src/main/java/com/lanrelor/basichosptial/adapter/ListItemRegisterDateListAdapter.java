/*
 * Gives the FactoryAdapter base a single-text row layout and one holder per row, so the base can
 * draw each element of the given list. Unlike the similar list adapters in this package, it offers
 * no filter.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemRegisterDateListAdapter extends FactoryAdapter {

	public ListItemRegisterDateListAdapter(Context context, List data) {
		super(context, data);
	}

	
	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new ListItemRegisterDateListAdapter$ViewHolder(convertView);
	}
	
	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_text;
	}
	
}
