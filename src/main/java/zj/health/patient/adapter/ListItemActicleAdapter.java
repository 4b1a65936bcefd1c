/*
 * Single-type article list: each row uses the list_item_article layout and a
 * ListItemActicleAdapter$ViewHolder, whose injector needs that layout's content, title and image
 * ids.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemActicleAdapter extends FactoryAdapter {
  public ListItemActicleAdapter(Context context, List items) {
    super(context, items);
  }

  @Override
  protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
    return new ListItemActicleAdapter$ViewHolder(view);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.list_item_article;
  }
}
