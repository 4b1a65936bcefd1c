/*
 * Gives the FactoryAdapter base the JY report row layout and one holder per row, so each element
 * of the given list shows in a row whose injector binds the specimen, key and time views.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

@SuppressWarnings({ "rawtypes" })
public class ListItemReportJYAdapter extends FactoryAdapter {

	public ListItemReportJYAdapter(Context context, List data) {
		super(context, data);
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new ListItemReportJYAdapter$ViewHolder(convertView);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_report_jy;
	}
}
