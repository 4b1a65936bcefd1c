/*
 * Binds one key/value row: the constructor injects the two text views from the row view once, and
 * each bindItem call fills them from a KeyValueModel's title and value.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.KeyValueModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class DetailKeyValueNoArrowAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView key;
    TextView value;

    public DetailKeyValueNoArrowAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        // Any item that is not a KeyValueModel fails this cast.
        KeyValueModel model = (KeyValueModel) item;
        key.setText(model.title);
        value.setText(model.value);
    }
}
