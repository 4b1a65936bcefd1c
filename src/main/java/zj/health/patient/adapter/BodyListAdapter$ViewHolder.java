/*
 * Binds one body list row. The constructor injects the key text view from the row view, and
 * bindItem casts each item to ListItemBodyModel and shows its name.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemBodyModel;

/**
 * A row holder that shows the item's name.
 */
class BodyListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    public BodyListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemBodyModel) item).name);
    }
}
