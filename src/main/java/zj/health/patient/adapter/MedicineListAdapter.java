package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

/**
 * A single-text list adapter. It shares layout R.layout.list_item_single_text with MedicineNewsAdapter and
 * StringFactroyAdapter.
 */
public class MedicineListAdapter extends FactoryAdapter {

    public MedicineListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new MedicineListAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        // This layout must hold view R.id.key, which all three holders bind as their one text
        // field.
        return R.layout.list_item_single_text;
    }


}
