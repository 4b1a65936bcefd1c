/*
 * Base ListView adapter for lists whose rows differ by type. Each item is a TypeModel whose typeId
 * picks both the row layout and the holder factory that subclasses supply. getView inflates a row
 * only when no recycled view is offered and stores the factory in the view's tag. When a view is
 * reused, it takes the factory back from the tag before binding the item.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.TypeModel;

public abstract class MultiTypeFactoryAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    protected List items;

    public MultiTypeFactoryAdapter(Context context, List listItems) {
        inflater = LayoutInflater.from(context);
        items = listItems;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return items == null ? 0 : items.size();
    }

    private TypeModel getModel(int position) {
        return (TypeModel) items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getModel(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        TypeModel model = (TypeModel) items.get(position);
        return model.typeId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final int type = getItemViewType(position);

        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory factoryHolder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutRes(type), parent, false);
            factoryHolder = createFactory(convertView, type);
            convertView.setTag(factoryHolder);
        } else {
            factoryHolder = (MultiTypeFactoryAdapter$MultiTypeViewHolderFactory) convertView.getTag();
        }

        factoryHolder.bind(getModel(position),position,this);

        return convertView;

    }

    protected abstract int getLayoutRes(int type);

    protected abstract MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createFactory(View view, int viewtype);

}
