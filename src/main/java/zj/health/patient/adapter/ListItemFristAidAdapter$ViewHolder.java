/*
 * Binds one first-aid row. The constructor injects the key text view, and bindItem casts each item
 * to ListItemFristAid and shows its name.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemFristAid;

/**
 * A row holder that shows the item's name.
 */
class ListItemFristAidAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    public ListItemFristAidAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemFristAid) item).name);
    }
}
