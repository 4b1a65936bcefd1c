/*
 * Shows online-doctor rows with one layout for every item. createViewHolder supplies the holder
 * that binds each doctor's photo, name, position, skill and rating.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemAskOnlineDoctorListAdapter extends FactoryAdapter {

	public ListItemAskOnlineDoctorListAdapter(Context context, List dataList) {
		super(context, dataList);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_online_doctor;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		// A new holder is made for each inflated row view.
		return new ListItemAskOnlineDoctorListAdapter$ViewHolder(view);
	}

}
