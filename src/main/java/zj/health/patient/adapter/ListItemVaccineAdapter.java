package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A list adapter for vaccine rows. Each row shows a key and a value text.
 */
public class ListItemVaccineAdapter extends FactoryAdapter {

    public ListItemVaccineAdapter(Context context, List listItems) {
        super(context, listItems);
    }

    @Override
    protected final int getLayoutId() {
        // The layout must contain views 2131427357 and 2131427356, or injection throws.
        return 2130903153;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemVaccineAdapter$ViewHolder(view);
    }

}
