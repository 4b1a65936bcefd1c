/*
 * Lists KeyValueModel rows with one layout for the first row and a shared layout for the rest.
 * Each inflated view is handed to a holder that binds and styles it.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter {
	public DetailKeyValueAdapter(Context context, List dataList) {
		super(context, dataList);
	}

	@Override
	public int getViewTypeCount() {
		// Two view types, matching the two layouts getLayoutRes can return.
		return 2;
	}

	@Override
	protected final int getLayoutRes(int position) {
		return position == 0 ? R.layout.list_item_detail_key_value_first : R.layout.list_item_detail_key_value;
	}

	@Override
	protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createFactory(View view, int position) {
		return new DetailKeyValueAdapter$ViewHolder(view);
	}
}
