package zj.health.patient.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Long-click listener for ItemListFragment that always leaves the event unconsumed. The fragment
 * reference is stored but not used.
 */
class ItemListFragment$2
        implements android.widget.AdapterView.OnItemLongClickListener
{
    final ItemListFragment fragment;

    ItemListFragment$2(ItemListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        return ItemListFragment.isLongClickConsumed();
    }
}
