/*
 * Multi-type variant of the paged list: a loading footer row plus scroll-triggered paging.
 * attachAdapter creates the footer once and rebinds it hidden afterwards, and onScroll first
 * reveals the footer and then, once it comes into view, calls loadMore. onLoadingStart and
 * onMessage mark one request as in flight.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;
import zj.health.patient.R;

public abstract class PagedItemMultiTypeFragment extends ItemListMultiTypeFragment implements
		AbsListView.OnScrollListener {

	private ResourceLoadingIndicator loadingIndicator;
	/**
	 * In-flight flag; while it is set, onScroll starts nothing.
	 */
	private boolean loading3;

	@SuppressWarnings("unchecked")
	@Override
	protected final void attachAdapter(Activity activity, ListView listView) {
		super.attachAdapter(activity, listView);
		if (loadingIndicator != null) {
			loadingIndicator.prepareFooter(getHeaderAdapter());
		} else {
			loadingIndicator = new ResourceLoadingIndicator(activity, notifyAdapterChanged());
			loadingIndicator.attachFooter(getHeaderAdapter());
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnScrollListener(this);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Needs at least 20 items and hasMore(). With 20 items, loadMore runs when the last
		// visible position reaches 20, and only after an earlier scroll has shown the footer.
		if (isUiAvailable() && !isDataEmpty() && requestListener != null && !loading3
				&& items.size() >= 20 && requestListener.hasMore()) {
			if (!loadingIndicator.isVisible()) {
				loadingIndicator.setVisible(requestListener.hasMore());
			} else if (listView != null && listView.getLastVisiblePosition() >= items.size()) {
				loadMore();
			}
		}
	}


	@Override
	public final void onLoadingStart() {
		loading3 = true;
	}

	@Override
	public final void onMessage(Message msg) {
		super.onMessage(msg);
		loading3 = false;
		// Final here, so subclasses cannot skip clearing the flag; the footer is removed once
		// hasMore() turns false.
		loadingIndicator.setVisible(requestListener.hasMore());
	}
	
	// string resource shown by the loading footer
	public int notifyAdapterChanged() {
		return R.string.list_footer_loading;
	}

}
