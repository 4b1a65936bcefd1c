/*
 * Lists floor entries in a sticky-header list. Rows use a single-text layout and a row holder,
 * while each row's header shows the item's name and rows are grouped by the item's id.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemFloorModel;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class FloorListAdapter extends FactoryAdapter implements StickyListHeadersAdapter {

	public FloorListAdapter(Context context, List dataList) {
		super(context, dataList);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_text;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new FloorListAdapter$ViewHolder(view);
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row reports itself disabled, so no row can be clicked or selected.
		return false;
	}

	@Override
	public final View getHeaderView(int position, View convertView, ViewGroup parent) {
		FloorListAdapter$HeaderViewHolder holder;
		// Header views are recycled: a new one is inflated only when none is passed in, and its
		// holder is kept in the view's tag for the next reuse.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_header, parent, false);
			holder = new FloorListAdapter$HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (FloorListAdapter$HeaderViewHolder) convertView.getTag();
		}

		ListItemFloorModel item = (ListItemFloorModel) getItem(position);
		holder.text.setText(item.name);
		return convertView;
	}

	@Override
	public final long getHeaderId(int position) {
		// Consecutive rows with equal ids share one header; for example, ids 1, 1, 2 give two
		// headers.
		ListItemFloorModel item = (ListItemFloorModel) getItem(position);
		return item.id;
	}
}
