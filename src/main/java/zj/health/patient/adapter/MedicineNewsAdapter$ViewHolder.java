/*
 * Row holder for article lists. The constructor fills keyText from the row through the generated
 * injector, and bindItem shows an article model's title in it.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemActicleModel;

class MedicineNewsAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView keyText;


    public MedicineNewsAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        // Any item that is not a ListItemActicleModel throws ClassCastException here.
        ListItemActicleModel data = (ListItemActicleModel) item;
        keyText.setText(data.title);
    }
}
