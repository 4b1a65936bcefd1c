package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A single-text list adapter. It shares layout 2130903157 with MedicineNewsAdapter and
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
        // This layout must hold view 2131427683, which all three holders bind as their one text
        // field.
        return 2130903157;
    }


}
