/*
 * Feeds a flat list of single-text rows to the FactoryAdapter base, which uses the layout from
 * getLayoutId and the holder from createViewHolder for each row. Filtering goes through one filter
 * instance, created on the first getFilter call and kept in the field for every later call.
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

public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable {

	public ListItemRegisterDapartListAdapter(Context context, List data) {
		super(context, data);
	}

	ArrayList items;
	final Object filterLock = new Object();
    private ListItemRegisterDapartListAdapter$DiseaseLetterFilter filter;
	
	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new ListItemRegisterDapartListAdapter$ViewHolder(convertView);
	}
	
	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_text;
	}
	
	@Override
	public Filter getFilter() {
        if (filter == null) {
            filter = new ListItemRegisterDapartListAdapter$DiseaseLetterFilter(this);
        }
        return filter;
    }
	
}
