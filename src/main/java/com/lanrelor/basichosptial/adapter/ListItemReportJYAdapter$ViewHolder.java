/*
 * Lab test report row: specimen gets the specimen notes, key gets the subject and time gets the
 * request time. All three are plain strings from ListItemJYModel and are empty, not null, when the
 * JSON lacks them.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemJYModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemReportJYAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView specimen;
    TextView key;
    TextView time;

    public ListItemReportJYAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemJYModel model = (ListItemJYModel) item;
        specimen.setText(model.notesForSpcm);
        key.setText(model.subject);
        time.setText(model.requestedDateTime);
    }
}
