/*
 * Faculty call-number holder. After Views.inject fills both text views, bindItem shows the current
 * number and a label that joins the department and the consulting room with a double dash.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemCallNumberFacultyAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView departText;
    TextView numberText;

    public ListItemCallNumberFacultyAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemCallNumberModel model = (ListItemCallNumberModel) item;
        this.numberText.setText(model.nowNo);
        // For example, deptName "A" and consultingRoom "3" give "A——3"; a null part shows as
        // "null".
        this.departText.setText(model.deptName + "——" + model.consultingRoom);
    }
}
