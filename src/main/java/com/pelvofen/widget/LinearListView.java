/*
 * Shows every item of a ListAdapter as a direct child of a LinearLayout, without scrolling. Each
 * change reported through the DataSetObserver rebuilds all children. Views from the last build are
 * kept per position and handed back to the adapter as convertView. Enabled items get a
 * per-position click listener that forwards to the OnItemClickListener.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {

    ListAdapter adapter;

    private View emptyView;

    LinearListView.OnItemClickListener onItemClickListener;

    /**
     * Views from the last build, keyed by position, passed back as convertView so the adapter can
     * reuse them.
     */
    private SparseArray<View> recycledViews;

    /**
     * One listener per position, kept across rebuilds and given the current position each time.
     */
    private SparseArray<LinearListView.InternalOnClickListener> clickListeners;

    private DataSetObserver dataSetObserver;

    public interface OnItemClickListener {

        public void onItemClick(LinearListView parent, View view, int position, long id);

    }

    private class InternalOnClickListener implements OnClickListener {

        int position;

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Reads the item id from whichever adapter is current when the click happens.
                onItemClickListener.onItemClick(LinearListView.this, view, position, adapter.getItemId(position));
            }
        }

    }

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    
	public final void setOnItemClickListener(LinearListView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    
	public final void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            // Detaching from the old adapter stops its changes from rebuilding this view.
            adapter.unregisterDataSetObserver(dataSetObserver);
        }

        adapter = listAdapter;

        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);

            if (recycledViews == null) {
                recycledViews = new SparseArray<View>(adapter.getCount());
            } else {
                // Cleared so views built by the previous adapter are never offered to the new one.
                recycledViews.clear();
            }

            if (clickListeners == null) {
                clickListeners = new SparseArray<LinearListView.InternalOnClickListener>(
                        adapter.getCount());
            }
        }

        populateViews();
    }

    final void populateViews() {
        removeAllViews();
        // With no adapter or no items, the empty view, if set, is shown and this layout hidden.
        boolean state = adapter == null || adapter.isEmpty();
        if (state) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            setVisibility(View.VISIBLE);
        }

        if (adapter != null) {
            for (int i=0;i<adapter.getCount();i++) {
                // Every item is built and added at once, so the cost grows with the item count.
                View child = adapter.getView(i, recycledViews.get(i), this);
                if (adapter.isEnabled(i)) {
                    child.setClickable(true);

                    InternalOnClickListener listener = clickListeners.get(i);
                    if (listener == null) {
                        listener = new InternalOnClickListener();
                        clickListeners.put(i, listener);
                    }

                    listener.position = i;
                    child.setOnClickListener(listener);
                } else {
                    // Disabled items lose their listener and clickability, since a reused view may
                    // still carry them.
                    child.setOnClickListener(null);
                    child.setClickable(false);
                }

                recycledViews.put(i, child);
                addView(child);
            }
        }
    }

    {
        // The instance initializer runs before any constructor body, so the observer exists before
        // setAdapter can be called.
        dataSetObserver = new DataSetObserver() {

            @Override
            public void onChanged() {
                // Any data change rebuilds all children.
                populateViews();
            }

            @Override
            public void onInvalidated() {
                populateViews();
            }

        };
    }

}
