/*
 * Department row: its only text view shows deptName of the bound ListItemRegisterDepartModel, and
 * the department list fragment's click handler reads deptCode from the same item.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemRegisterDapartListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView key;

    public ListItemRegisterDapartListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemRegisterDepartModel) item).deptName);
    }
}
