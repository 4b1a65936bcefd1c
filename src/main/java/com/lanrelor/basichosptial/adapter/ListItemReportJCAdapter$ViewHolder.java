/*
 * Examination report row: key shows what was examined and value shows the report date, both from
 * ListItemJCModel; the test number stays in the model and is not displayed.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemJCModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemReportJCAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView key;
    TextView value;

    public ListItemReportJCAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemJCModel model = (ListItemJCModel) item;
        key.setText(model.itemName);
        value.setText(model.reportDate);
    }
}
