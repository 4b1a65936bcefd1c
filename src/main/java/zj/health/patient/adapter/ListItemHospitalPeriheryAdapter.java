/*
 * Nearby-place list: rows inflate list_item_hospital_perihery, and each holder also receives a
 * fallback string.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter {
    private final String fallbackText;

    public ListItemHospitalPeriheryAdapter(Context context, List items) {
        super(context, items);
        // Read from resources once here and passed to every holder this adapter creates.
        this.fallbackText = context.getString(R.string.perihery_empty);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemHospitalPeriheryAdapter$ViewHolder(view, this.fallbackText);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_hospital_perihery;
    }
}
