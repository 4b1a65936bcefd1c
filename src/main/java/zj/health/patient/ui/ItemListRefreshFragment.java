/*
 * Abstract fragment that shows subclass-supplied items and adapter in a pull-to-refresh list and
 * starts the first load. onViewCreated finds the views, wires the click, long-click and pull
 * listeners, and sets the adapter. onActivityCreated then does one of two things: when there are
 * no items it creates the request listener and calls refresh, and otherwise it updates progress
 * bar and list visibility once per view. onDestroyView drops only the view references, so the
 * items built once are reused by a recreated view.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public abstract class ItemListRefreshFragment extends DialogFragment implements OnLoadingDialogListener {

	protected PullToRefreshListView listView;

	protected ProgressBar progressBar;
	protected TextView emptyView;
	/**
	 * Set the first time the list is shown for the current view; onDestroyView clears it so that a
	 * new view is set up again.
	 */
	protected boolean loadingStarted;
	/**
	 * Guards the pull gesture: while it is true, further pulls do not call refresh again.
	 */
	protected boolean refreshing;

	protected ListPagerRequestListener pagerRequestListener;
	
	protected List list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.list_fragment_refresh, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listView = (PullToRefreshListView) view
				.findViewById(R.id.list_pull_refresh_view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ItemListRefreshFragment.onListItemClick();
			}
		});

		listView.getRefreshableView()
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						// Returning false leaves the long click unconsumed.
						return ItemListRefreshFragment.shouldIgnoreLongClick();
					}
				});

		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public final void onRefresh(PullToRefreshBase refreshView) {
				if (!refreshing) {
					refreshing = true;
					pagerRequestListener.refresh();
				}
			}
		});

		progressBar = (ProgressBar) view
				.findViewById(R.id.layout_list_progress);
		emptyView = (TextView) view.findViewById(android.R.id.empty);
		getActivity();
		ListView actualListView = listView.getRefreshableView();

		// Only the first view creation builds the items; after the view is recreated, the retained
		// list goes to the new adapter instead.
		if (list == null) {
			list = createItems();
		}
		actualListView.setAdapter(createAdapter());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		boolean isDataEmpty = list == null || list.isEmpty();

		// An empty or missing list means nothing has been loaded yet, so the request listener is
		// created here and the first page is requested; this is the only path that calls
		// createPagerRequestListener.
		if (isDataEmpty) {
			pagerRequestListener = createPagerRequestListener();
			pagerRequestListener.refresh();	
		} else {
			if (isUiAvailable()) {
				if (true != loadingStarted) {
					loadingStarted = true;

					if (!list.isEmpty()) {
						ViewUtils.setGone(progressBar, true);
						clearViewAnimation(listView);
						ViewUtils.setGone(listView, false);
					} else {
						ViewUtils.setGone(progressBar, true);
						clearViewAnimation(listView);
						ViewUtils.setGone(listView, false);
					}
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only view state is reset; list and pagerRequestListener stay, which lets
		// onActivityCreated take the non-empty path when the view returns.
		loadingStarted = false;
		emptyView = null;
		progressBar = null;
		listView = null;
	}

	public static void onListItemClick() {

	}

	public static boolean shouldIgnoreLongClick() {
		return false;
	}
	
	protected abstract ListPagerRequestListener createPagerRequestListener();
	
	protected abstract List createItems();

	protected abstract FactoryAdapter createAdapter();
	
	/**
	 * Null-safe, and returns this so that calls can be chained.
	 */
	private ItemListRefreshFragment clearViewAnimation(View view) {
		if (view != null)
			view.clearAnimation();
		return this;
	}

}
