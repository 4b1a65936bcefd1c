/*
 * Schedule group row: name gets the group's title, dept gets its subtitle, and number gets the
 * count of schedules in the group.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemRegisterScheduleAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView number;
    TextView type;
    TextView dept;
    TextView name;

    public ListItemRegisterScheduleAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemSchedulesModel model = (ListItemSchedulesModel) item;
        name.setText(model.title);
        dept.setText(model.subtitle);
        // schedules must be non-null before binding; a group with three entries shows "3".
        number.setText(String.valueOf(model.schedules.size()));
    }
}
