/*
 * Shows online-doctor question rows with one shared layout. Each inflated view gets a holder that
 * binds the patient name, the question text and the score.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemAskOnlineDoctorQusetionListAdapter extends FactoryAdapter {

	public ListItemAskOnlineDoctorQusetionListAdapter(Context context, List dataList) {
		super(context, dataList);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_online_doctor_question;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		// One holder is made per inflated row view.
		return new ListItemAskOnlineDoctorQusetionListAdapter$ViewHolder(view);
	}

}
