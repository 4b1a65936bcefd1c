/*
 * Lists schedule items under sticky section headers. The FactoryAdapter base draws each row from
 * getLayoutId and createViewHolder. The sticky-header list uses getHeaderId to group rows and
 * getHeaderView to draw each header. A row whose item has an empty schedules list is reported as
 * disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter implements StickyListHeadersAdapter {

	public boolean isEnabled(int position) {
		// Example: an item with two schedules is enabled and one with none is not; a null
		// schedules list throws NullPointerException.
		ListItemSchedulesModel item = (ListItemSchedulesModel) getItem(position);
		return item.schedules.size() > 0;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new ListItemRegisterScheduleAdapter$ViewHolder(convertView);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.titlebar_injectview;
	}

	public final View getHeaderView(int position, View convertView, ViewGroup parent) {
		ListItemRegisterScheduleAdapter$HeaderViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_header, parent, false);
			viewHolder = new ListItemRegisterScheduleAdapter$HeaderViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ListItemRegisterScheduleAdapter$HeaderViewHolder) convertView.getTag();
		}
		ListItemSchedulesModel item = (ListItemSchedulesModel) getItem(position);
		// The header reads as the title, two spaces, then the subtitle; a null title or subtitle
		// shows as the text null.
		viewHolder.text.setText(new StringBuilder(String.valueOf(item.title)).append("  ").append(item.subtitle).toString());
		return convertView;
	}

	public final long getHeaderId(int position) {
		ListItemSchedulesModel item = (ListItemSchedulesModel) getItem(position);
		return (long) item.headerId;
	}

	protected ListItemRegisterScheduleAdapter() {
		super(null);
	}

}
