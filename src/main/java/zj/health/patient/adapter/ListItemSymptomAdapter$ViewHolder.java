package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * A row of the chosen symptoms: its name and a delete button that posts the symptom on the bus.
 */
class ListItemSymptomAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    Button delete;
    TextView text;

    public ListItemSymptomAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        final ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) item;
        text.setText(model.symptom);
        // A new listener is set on every bind, so a recycled row posts its current symptom, not an
        // older one.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the model object itself, in whatever state it is in when clicked.
                BusProvider.getInstance().post(model);
            }
        });
    }
}
