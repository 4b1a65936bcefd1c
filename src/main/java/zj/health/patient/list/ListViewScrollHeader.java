package zj.health.patient.list;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.ResourceLoadingIndicator;

/**
 * Scroll listener that asks for another page once the list is back at its first row. The adapter
 * may not exist yet at construction, so it is looked up lazily.
 */
public class ListViewScrollHeader implements AbsListView.OnScrollListener
{
    private ListPagerRequestListener listener;
    private ResourceLoadingIndicator indicator;
    private BaseAdapter adapter;

    public ListViewScrollHeader(ListPagerRequestListener listener,ResourceLoadingIndicator indicator)
    {
        this.listener = listener;
        this.indicator = indicator;

        // The indicator may not have an adapter yet; onScroll retries the lookup until one
        // appears.
        if(this.indicator.getAdapter()!=null)
        {
            adapter = this.indicator.getAdapter().getAdapter();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // While the indicator is visible a request is taken to be in flight, so no further
        // loadMore is issued.
        if(!indicator.isVisible())
        {
            if(adapter==null)
            {
                if(indicator.getAdapter()==null)
                {
                    return;
                }

                adapter = indicator.getAdapter().getAdapter();
            }

            // Loads only when the list holds at least 20 rows, the listener has more pages,
            // and the first row is at the top. Setting the indicator visible first blocks repeat
            // calls from later scroll events.
            if(adapter!=null&&adapter.getCount() >= 20&&listener.hasMore()&& view.getFirstVisiblePosition() == 0)
            {
                indicator.setVisible(true);

                listener.loadMore();
            }
        }
    }
}
