package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemVaccineModel;

/**
 * A row holder that shows the vaccine's name and when it is due.
 */
class ListItemVaccineAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;
    TextView value;

    public ListItemVaccineAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemVaccineModel model = (ListItemVaccineModel) item;
        key.setText(model.name);
        // time is shown as given, with no formatting; a null value shows an empty field.
        value.setText(model.time);
    }
}
