/*
 * Doctor row of a department's doctor list: key shows the doctor's name and value shows the title.
 * Both come from ListItemRegisterDepartDoctorModel, whose optString calls leave them empty, not
 * null, when the key is absent.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartDoctorModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemRegisterDapartDoctorListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView key;
    TextView value;

    public ListItemRegisterDapartDoctorListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemRegisterDepartDoctorModel model = (ListItemRegisterDepartDoctorModel) item;
        key.setText(model.doctorName);
        value.setText(model.doctorTitle);
    }
}
