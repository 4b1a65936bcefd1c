/*
 * Assay list adapter whose rows use the shared list_item_single_text layout, which must contain
 * the key view that the ListItemAssayAdapter$ViewHolder injector requires.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemAssayAdapter extends FactoryAdapter {

  public ListItemAssayAdapter(Context context, List assayItems) {
    super(context, assayItems);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.list_item_single_text;
  }

  @Override
  protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
    return new ListItemAssayAdapter$ViewHolder(view);
  }

}
