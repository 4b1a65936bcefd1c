/*
 * Wraps a BaseAdapter in a HeaderViewListAdapter whose header and footer lists can grow after
 * construction. The same list objects given to the superclass are kept here, so addHeader and
 * addFooter append FixedViewInfo entries the superclass reads. Each change then notifies the
 * wrapped adapter, whose observers are the ListView's, so the list redraws.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * 添加footview和header快速方法
 */
public class HeaderFooterListAdapter extends HeaderViewListAdapter {

    private final ListView listView;

    private final BaseAdapter adapter;

    private final ArrayList headerViews;

    private final ArrayList footerViews;

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    public HeaderFooterListAdapter(ListView lv, BaseAdapter a) {
        this(new ArrayList(), new ArrayList(), lv, a);
    }

    /**
     * Exists so that the two lists created in the public constructor can be both passed to super
     * and stored, which a single constructor cannot do before super returns.
     */
    private HeaderFooterListAdapter(ArrayList hv, ArrayList fv,
                                    ListView lv, BaseAdapter a) {
        super(hv, fv, a);
        headerViews = hv;
        footerViews = fv;
        listView = lv;
        adapter = a;
    }

    public final HeaderFooterListAdapter addHeader(View header) {
        // FixedViewInfo is an inner class of ListView, so it is created through the listView
        // instance.
        ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = header;
        info.data = null;
        info.isSelectable = false;
        headerViews.add(info);
        adapter.notifyDataSetChanged();
        return this;
    }

    public final HeaderFooterListAdapter addFooter(View footer) {
        ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = footer;
        info.data = null;
        info.isSelectable = false;
        footerViews.add(info);
        adapter.notifyDataSetChanged();
        return this;
    }

    @Override
    public boolean removeHeader(View v) {
        // Notifies only when a view was actually removed.
        boolean result = super.removeHeader(v);
        if (result) {
            adapter.notifyDataSetChanged();
        }
        return result;
    }

    @Override
    public boolean removeFooter(View v) {
        boolean result = super.removeFooter(v);
        if (result) {
            adapter.notifyDataSetChanged();
        }
        return result;
    }

    public final BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Reports only whether the wrapped adapter is empty.
     */
    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
