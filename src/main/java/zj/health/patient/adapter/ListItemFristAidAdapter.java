/*
 * Lists first-aid actions on the shared single-text layout; ListItemFristAidAdapter$ViewHolder
 * depends on that layout providing the key view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemFristAidAdapter extends FactoryAdapter {
  public ListItemFristAidAdapter(Context context, List actions) {
    super(context, actions);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.list_item_single_text;
  }

  @Override
  protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
    return new ListItemFristAidAdapter$ViewHolder(view);
  }
}
