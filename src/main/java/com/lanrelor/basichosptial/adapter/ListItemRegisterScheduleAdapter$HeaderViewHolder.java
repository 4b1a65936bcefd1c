/*
 * Holds a section header's text view, which Butter Knife fills when the holder is built.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class ListItemRegisterScheduleAdapter$HeaderViewHolder {

	TextView text;

	public ListItemRegisterScheduleAdapter$HeaderViewHolder(View view) {
		Views.inject(this, view);
	}
}
