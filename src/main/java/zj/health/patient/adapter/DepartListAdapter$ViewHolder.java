/*
 * Binds one department row. Views.inject wires the key text view, and bindItem casts each item to
 * ListItemDepartModel, throwing if it is another type, and shows its name.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemDepartModel;

/**
 * A row holder that shows the item's name.
 */
class DepartListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    public DepartListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemDepartModel) item).name);
    }
}
