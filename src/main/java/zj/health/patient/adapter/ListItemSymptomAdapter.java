package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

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
        // A layout resource id. The injector for this holder expects the views 2131427658 and
        // 2131427657 inside it.
        return 2130903142;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemSymptomAdapter$ViewHolder(view);
    }

}
