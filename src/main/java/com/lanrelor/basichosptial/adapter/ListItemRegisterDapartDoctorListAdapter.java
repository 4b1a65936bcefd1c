/*
 * Shows a flat list of key and value rows through the FactoryAdapter base, which takes its row
 * layout and its per-row holder from the two overrides here. It also offers filtering. The filter
 * is built on the first getFilter call and stored, so later callers get that same instance, which
 * holds a reference to this adapter.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.basichosptial.R;
import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

@SuppressWarnings("rawtypes")
public class ListItemRegisterDapartDoctorListAdapter extends FactoryAdapter implements Filterable {

	public ListItemRegisterDapartDoctorListAdapter(Context context, List data) {
		super(context, data);
	}

	ArrayList items;
	final Object filterLock = new Object();
	private ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter filter;
	
	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new ListItemRegisterDapartDoctorListAdapter$ViewHolder(convertView);
	}
	
	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_key_value;
	}
	
	@Override
	public Filter getFilter() {
        if (filter == null) {
            filter = new ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter(this);
        }
        return filter;
    }
	
}
