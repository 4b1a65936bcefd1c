/*
 * Binds one drug row. Views.inject wires the key text view, and bindItem casts each item to
 * ListItemMedicineModel and shows its name.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemMedicineModel;

/**
 * A row holder that shows the item's name.
 */
class MedicineListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    public MedicineListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemMedicineModel) item).name);
    }
}
