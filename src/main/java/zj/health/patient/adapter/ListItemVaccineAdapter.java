/*
 * Vaccine list adapter that supplies FactoryAdapter with the key/value row layout and a
 * ListItemVaccineAdapter$ViewHolder for each row view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemVaccineAdapter extends FactoryAdapter {

    public ListItemVaccineAdapter(Context context, List listItems) {
        super(context, listItems);
    }

    @Override
    protected final int getLayoutId() {
        // The layout must contain views R.id.item_value and R.id.item_key, or injection throws.
        return R.layout.list_item_key_value;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemVaccineAdapter$ViewHolder(view);
    }

}
