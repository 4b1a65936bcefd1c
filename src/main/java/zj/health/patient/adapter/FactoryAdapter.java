/*
 * Base adapter for lists where every row uses the one layout from getLayoutId. getView inflates
 * that layout once per new row and asks the subclass for a holder through createViewHolder. It
 * stores the holder in the view's tag and rebinds it on every call. The items list is shared by
 * setItems, addAll and the getters, and each change calls notifyDataSetChanged.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter whose rows all use one layout, bound through a holder the subclass makes.
 */
public abstract class FactoryAdapter extends BaseAdapter {

    protected final LayoutInflater inflater;
    protected List items;

    public FactoryAdapter(Context context) {
        this(context, new ArrayList());
    }

    public FactoryAdapter(Context context, List items) {
        // A null context is allowed. In that case inflater stays null and getView inflates through
        // the parent's context instead.
        this.inflater = context == null ? null : LayoutInflater.from(context);
        this.items = items;
    }

    public void setItems(List items) {
        // Keeps the given list itself as the backing list, and a null list is allowed because
        // getCount treats it as zero rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addAll(Collection<?> collection) {
        // Creates a list when none was set, so addAll works after setItems(null).
        if (items == null) {
            items = new ArrayList();
        }
        items.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null items list shows as an empty list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Only called for positions below getCount, so items is non-null whenever this runs.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FactoryAdapter$ViewHolderFactory holder;
        // A new row gets its holder from createViewHolder and stores it in the tag. A recycled row
        // reads it back, so convertView must come from this adapter's own layout.
        if (convertView == null) {
            LayoutInflater layoutInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(getLayoutId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FactoryAdapter$ViewHolderFactory) convertView.getTag();
        }
        // Every call rebinds the row, so a holder must set every view it shows or a recycled row
        // keeps stale values.
        holder.bind(getItem(position), position, this);
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract FactoryAdapter$ViewHolderFactory createViewHolder(View view);
}
