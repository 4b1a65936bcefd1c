/*
 * Shows key/value rows using one layout for every row. The base adapter inflates that layout and
 * attaches the holder built by createViewHolder.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter {

	public DetailKeyValueNoArrowAdapter(Context context, List dataList) {
		super(context, dataList);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_key_value_no_arrow;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new DetailKeyValueNoArrowAdapter$ViewHolder(view);
	}

}
