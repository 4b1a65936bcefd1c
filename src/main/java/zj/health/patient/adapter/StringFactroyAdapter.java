/*
 * Adapter for single-text rows that supplies FactoryAdapter with a layout and a
 * StringFactroyAdapter$ViewHolder per row view; unlike its siblings, it is built with only a
 * Context.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import zj.health.patient.R;

public class StringFactroyAdapter extends FactoryAdapter {

    public StringFactroyAdapter(Context context) {
        super(context);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new StringFactroyAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        // The layout must contain view R.id.key for the holder's key field.
        return R.layout.list_item_single_text;
    }
}
