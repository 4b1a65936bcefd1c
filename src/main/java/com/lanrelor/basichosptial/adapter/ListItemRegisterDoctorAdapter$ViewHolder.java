/*
 * Holds a doctor group row's key and value views, which Butter Knife fills on construction.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class ListItemRegisterDoctorAdapter$ViewHolder {

	TextView value;
	TextView key;

	public ListItemRegisterDoctorAdapter$ViewHolder(View view) {
		Views.inject(this, view);
	}
}
