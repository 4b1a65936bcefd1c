/*
 * Date row of the booking flow: its one text view shows clinicDate of a ListItemRegisterDateModel,
 * the raw clinic_date value of its JSON, which is empty when that key is absent.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemRegisterDateListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView key;

    public ListItemRegisterDateListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemRegisterDateModel) item).clinicDate);
    }
}
