/*
 * Checkable question list: rows use list_item_check, and onCheckClicked toggles the item, posts
 * the change on the bus and then rebinds the clicked row.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.R;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter {
  public ListItemCheckAdapter(Context context, List list) {
    super(context, list);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.list_item_check;
  }

  @Override
  protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
    return new ListItemCheckAdapter$ViewHolder(view);
  }

  public final void onCheckClicked(int position, View view) {
    ListItemQuestionItem item = (ListItemQuestionItem) getItem(position);
    // Flips the model's flag in place; for example, checked false becomes true, and the CheckEvent
    // then carries item.id with true.
    item.checked = !item.checked;

    BusProvider.getInstance().post(new CheckEvent(item.id, item.checked));
    // A new holder is injected around the clicked row view so the updated item is rebound at once
    // without refreshing the list; view must be the row that contains the check ids.
    new ListItemCheckAdapter$ViewHolder(view).bindItem(item);
  }
}
