/*
 * Doctor list adapter: each row inflates list_item_doctor and is wrapped by a
 * ListItemDoctorAdapter$ViewHolder, whose injector needs all four doctor view ids in that layout.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemDoctorAdapter extends FactoryAdapter {
    public ListItemDoctorAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemDoctorAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_doctor;
    }
}
