package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

/**
 * Each row inflates the layout from getLayoutId and gets a holder from createViewHolder; both are
 * final, so subclasses cannot change either.
 */
public class ListItemSymptomAdapter extends FactoryAdapter {

    public ListItemSymptomAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        // A layout resource id. The injector for this holder expects the views R.id.symptom_delete and
        // R.id.symptom_text inside it.
        return R.layout.list_item_symptom;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemSymptomAdapter$ViewHolder(view);
    }

}
