package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Uses the same single-key row layout as the assay adapter.
 */
public class ListItemFristAidAdapter extends FactoryAdapter {
  public ListItemFristAidAdapter(Context context, List actions) {
    super(context, actions);
  }

  @Override
  protected final int getLayoutId() {
    return 2130903157;
  }

  @Override
  protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
    return new ListItemFristAidAdapter$ViewHolder(view);
  }
}
