/*
 * Shows a paged list in a fragment and switches between a progress bar, the list and an empty-text
 * view. onCreateView inflates the layout, and onViewCreated wires clicks and installs the adapter.
 * onActivityCreated then either shows items kept from before, or creates the request listener and
 * asks for the first page. After that, loading callbacks drive the views: onLoadingStart shows the
 * progress bar, onLoadFinish appends a page and shows the list or empty text, and onMessage
 * handles other outcomes. Subclasses supply the item list, adapter and request listener.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public abstract class ItemListFragment extends DialogFragment implements OnLoadingDialogListener {
    protected TextView emptyView;

    protected ProgressBar progressBar;

    /**
     * Survives onDestroyView, so a recreated view reuses loaded items without a new request.
     */
    protected List items;

    /**
     * True while the list or empty view is shown, false while the progress bar is; switchState
     * compares against it to decide whether to redo all three views.
     */
    protected boolean loading;

    protected ListView listView;

    protected ListPagerRequestListener requestListener;

    public final ListPagerRequestListener getRequestListener() {
        return requestListener;
    }

    protected final boolean isDataEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Items kept from an earlier view are shown without a fade and without a request. Only an
        // empty fragment creates the request listener, so loadData depends on this else branch
        // having run at least once.
        if (!isDataEmpty()) {
            switchState(true, false);
        } else {
            requestListener = createRequestListener();
            requestListener.refresh();
        }
    }

    @Override
    public void onLoadingStart() {
        switchState(false, true);
    }

    @Override
    public void onMessage(Message msg) {
        // For a message whose what is not 200, this refreshes the adapter if items exist,
        // otherwise it fades in the empty view.
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyAdapterChanged();
            } else {
                switchState(true, true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.list_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting loading to false makes the next switchState(true, ...) take the change branch
        // and set every view's visibility on the new layout.
        loading = false;
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        listView = (ListView) v.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ItemListFragment.this.onItemClick((ListView) parent, view,
                        position, id);
            }

        });
        listView.setOnItemLongClickListener(new PassThroughLongClick(this));
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
        emptyView = (TextView) v.findViewById(android.R.id.empty);
        attachAdapter(getActivity(), listView);
    }

    protected void attachAdapter(Activity activity, ListView lv) {
        // createItems runs once per fragment; later views wrap the same list in a new adapter.
        if (items == null) {
            items = createItems();
        }
        FactoryAdapter factoryAdapter = createAdapter(items);
        lv.setAdapter(new HeaderFooterListAdapter(listView,
                factoryAdapter));
    }

    public final void forceRefresh() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("forceRefresh", true);
        loadData(bundle);
    }

    public final void refresh() {
        loadData(null);
    }

    private void loadData(Bundle bundle) {
        if (!isUiAvailable()) {
            return;
        }
        boolean forceRefresh = false;
        if (bundle != null) {
            forceRefresh = bundle.getBoolean("forceRefresh", false);
        }
        // A forced refresh empties the list, shows the progress bar and requests the first page.
        // Otherwise, as with refresh(), the next page is requested and current items stay.
        if (forceRefresh) {
            items.clear();
            notifyAdapterChanged();
            switchState(false, true);
            requestListener.refresh();
        } else {
            requestListener.loadMore();
        }
    }

    public void onLoadFinish(List list) {
        // Pages are appended, so two pages of 20 rows leave 40 items; the fade is used only when
        // the fragment is resumed.
        if (items != null) {
            items.addAll(list);
        }
        switchState(true, isResumed());
        notifyAdapterChanged();
    }

    protected abstract List createItems();

    protected abstract FactoryAdapter createAdapter(List list);

    protected abstract ListPagerRequestListener createRequestListener();

    public final ListView getListView() {
        return listView;
    }

    protected final HeaderFooterListAdapter getHeaderAdapter() {
        // Assumes the adapter installed by attachAdapter; any other adapter type makes the cast
        // throw ClassCastException.
        return listView != null ? (HeaderFooterListAdapter) listView
                .getAdapter() : null;
    }

    private ItemListFragment notifyAdapterChanged() {
        HeaderFooterListAdapter listAdapter = getHeaderAdapter();
        if (listAdapter != null) {
            FactoryAdapter adapter = (FactoryAdapter) listAdapter
                    .getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    private ItemListFragment fadeView(View v, boolean fade) {
        if (v != null) {
            if (fade) {
                v.startAnimation(
                        AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                v.clearAnimation();
            }
        }
        return this;
    }

    /**
     * Example: after onLoadingStart, loading is false and only the progress bar shows.
     * onLoadFinish with three rows flips it to true, hides the progress bar and empty view, and
     * fades the list in. A second call with true only swaps the list and empty view by item count,
     * without animation.
     */
    private ItemListFragment switchState(boolean loading, boolean fade) {
        if (!isUiAvailable()) {
            return this;
        }
        if (loading != this.loading) {
            this.loading = loading;
            if (loading) {
                if (!items.isEmpty()) {
                    ViewUtils.setGone(progressBar, true);
                    ViewUtils.setGone(emptyView, true);
                    fadeView(listView, fade);
                    ViewUtils.setGone(listView, false);
                } else {
                    ViewUtils.setGone(progressBar, true);
                    ViewUtils.setGone(listView, true);
                    fadeView(emptyView, fade);
                    ViewUtils.setGone(emptyView, false);
                }
            } else {
                ViewUtils.setGone(listView, true);
                ViewUtils.setGone(emptyView, true);
                fadeView(progressBar, fade);
                ViewUtils.setGone(progressBar, false);
            }
        } else if (loading) {
            if (items.isEmpty()) {
                ViewUtils.setGone(listView, true);
                ViewUtils.setGone(emptyView, false);
            } else {
                ViewUtils.setGone(emptyView, true);
                ViewUtils.setGone(listView, false);
            }
        }
        return this;
    }

    public final ItemListFragment setEmptyText(String text) {
        if (emptyView != null) {
            emptyView.setText(text);
        }
        return this;
    }

    public final ItemListFragment setEmptyTextRes(int res) {
        if (emptyView != null) {
            emptyView.setText(res);
        }
        return this;
    }


    public void onItemClick(ListView l, View v, int position, long id) {

    }

    /**
     * Returning false leaves the long press unconsumed, so the ListView continues its default
     * handling.
     */
    public static boolean isLongClickConsumed() {
        return false;
    }

    /**
     * Long-click listener that answers with isLongClickConsumed.
     */
    static class PassThroughLongClick
            implements android.widget.AdapterView.OnItemLongClickListener
    {
        final ItemListFragment fragment;

        PassThroughLongClick(ItemListFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
        {
            return ItemListFragment.isLongClickConsumed();
        }
    }

}
