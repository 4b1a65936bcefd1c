/*
 * Binds one row of possible symptoms. The constructor injects the key text view, and bindItem
 * casts each item to ListItemPossibleSymptomModel and shows its symptom field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * A row holder that shows the symptom's name.
 */
class ListItemPossibleSymptomAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    public ListItemPossibleSymptomAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        key.setText(((ListItemPossibleSymptomModel) item).symptom);
    }
}
