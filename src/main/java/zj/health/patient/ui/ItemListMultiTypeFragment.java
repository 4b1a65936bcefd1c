/*
 * Gives the same progress, list and empty-view switching as ItemListFragment, but is backed by a
 * MultiTypeFactoryAdapter. loadMore is its only paging call, and it has no forced refresh.
 * onViewCreated wires clicks and installs the adapter. onActivityCreated shows kept items or
 * creates the request listener and requests the first page. onLoadingStart, onLoadFinish and
 * onMessage then switch the views.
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
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public abstract class ItemListMultiTypeFragment extends DialogFragment implements OnLoadingDialogListener {
    protected TextView emptyView;

    protected ProgressBar progressBar;

    /**
     * Kept through onDestroyView, so a new view can show the same rows without another request.
     */
    protected List items;

    /**
     * True while the list or empty view is visible, false while the progress bar is.
     */
    protected boolean loading;

    protected ListView listView;

    protected ListPagerRequestListener requestListener;

    protected final boolean isDataEmpty() {
        return items == null || items.isEmpty();
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Only an empty fragment creates requestListener, and loadMore needs it to exist.
        if (!isDataEmpty()) {
            switchState(true, false);
        } else {
            requestListener = createRequestListener();
            requestListener.refresh();
        }
    }

    public void onLoadingStart() {
        switchState(false, true);
    }

    @Override
    public void onMessage(Message msg) {
        // For a message whose what is not 200, this refreshes the adapter if rows exist, otherwise
        // it fades in the empty view.
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyAdapterChanged();
            } else {
                switchState(true, true);
            }
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.list_fragment, viewGroup, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that switchState on the next view sets every visibility again.
        loading = false;
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        listView = (ListView) v.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemListMultiTypeFragment.this.onItemClick((ListView) parent, view, position, id);
            }

        });
        // The listener returns isLongClickConsumed, false here, so long presses are not consumed.
        listView.setOnItemLongClickListener(new android.widget.AdapterView.OnItemLongClickListener() {

            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                return isLongClickConsumed();
            }

        });
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
        emptyView = (TextView) v.findViewById(android.R.id.empty);
        attachAdapter(getActivity(), listView);
    }

    protected void attachAdapter(Activity activity, ListView lv) {
        // createItems runs once; later views wrap the same list in a new adapter.
        if (items == null) {
            items = createItems();
        }
        MultiTypeFactoryAdapter adapter = createAdapter(items);
        lv.setAdapter(new HeaderFooterListAdapter(listView, adapter));
    }

    /**
     * Returns without a request while isUiAvailable is false; otherwise it asks for the next page.
     */
    public final void loadMore() {
        if (!isUiAvailable()) {
            return;
        }

        requestListener.loadMore();
    }

    /**
     * Appends the page rather than replacing items, and fades the list in only when the fragment
     * is resumed.
     */
    public final void onLoadFinish(List list) {
        if (items != null) {
            items.addAll(list);
        }
        switchState(true, isResumed());
        notifyAdapterChanged();
    }

    protected abstract MultiTypeFactoryAdapter createAdapter(List list);

    protected abstract List createItems();

    protected abstract ListPagerRequestListener createRequestListener();

    public final ListView getListView() {
        return listView;
    }

    protected final HeaderFooterListAdapter getHeaderAdapter() {
        // Assumes attachAdapter installed the adapter; another adapter type makes the cast throw
        // ClassCastException.
        return listView != null ? (HeaderFooterListAdapter) listView.getAdapter() : null;
    }

    private ItemListMultiTypeFragment notifyAdapterChanged() {
        HeaderFooterListAdapter listAdapter = getHeaderAdapter();
        if (listAdapter != null) {
            // The wrapped adapter must be the MultiTypeFactoryAdapter from createAdapter.
            MultiTypeFactoryAdapter adapter = (MultiTypeFactoryAdapter) listAdapter.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    private ItemListMultiTypeFragment fadeView(View v, boolean fade) {
        if (v != null) {
            if (fade) {
                v.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                v.clearAnimation();
            }
        }
        return this;
    }

    private ItemListMultiTypeFragment switchState(boolean loading, boolean fade) {
        if (!isUiAvailable()) {
            return this;
        }

        // A change of state rewrites all three views and may fade in the one shown. Repeating the
        // current shown state only swaps the list and empty view by item count and leaves the
        // progress bar alone.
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


    /**
     * Does nothing before onViewCreated or after onDestroyView, when emptyView is null.
     */
    protected final ItemListMultiTypeFragment setDefaultEmptyText() {
        if (emptyView != null) {
            emptyView.setText(R.string.emptyview_nomsg);
        }
        return this;
    }

    /**
     * Empty hook that subclasses override to react to row taps; the ListView counts position
     * including any headers.
     */
    public void onItemClick(ListView l, View v, int position, long id) {
    }

    public static boolean isLongClickConsumed() {
        return false;
    }

}
