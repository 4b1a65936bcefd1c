/*
 * Holds a child row's type, time and desc views, which Butter Knife fills on construction.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class ListItemRegisterDoctorAdapter$ChildViewHolder {

	TextView type;
	TextView time;
	TextView desc;

	public ListItemRegisterDoctorAdapter$ChildViewHolder(View view) {
		Views.inject(this, view);
	}
}
