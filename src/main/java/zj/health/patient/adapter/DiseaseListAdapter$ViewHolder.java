/*
 * Binds one row of the disease list. The constructor injects the key text view, and bindItem casts
 * each item to ListItemDiseaseModel and displays its name.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemDiseaseModel;

/**
 * A row holder that shows the item's name.
 */
class DiseaseListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    public DiseaseListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemDiseaseModel) item).name);
    }
}
