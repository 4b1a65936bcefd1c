/*
 * Binds one history row: keyText gets the model's title (department, plus the doctor when one is
 * given) and valueText its value (clinic day and state), both already joined in the model's
 * constructor.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemBookHistoryAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView keyText;
    TextView valueText;

    public ListItemBookHistoryAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        // Any other item type fails this cast.
        ListItemRegisterBookHistoryModel model = (ListItemRegisterBookHistoryModel) item;
        keyText.setText(model.title);
        valueText.setText(model.value);
    }
}
