/*
 * Article list adapter that gives FactoryAdapter the single-text row layout and a
 * MedicineNewsAdapter$ViewHolder for each row view, so each row shows one article title.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class MedicineNewsAdapter extends FactoryAdapter {

    public MedicineNewsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new MedicineNewsAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_single_text;
    }


}
