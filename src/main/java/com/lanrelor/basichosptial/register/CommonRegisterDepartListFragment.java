/*
 * Lists departments for common registration, loaded page by page by ListCommonRegisterDepartTask,
 * and reports a tapped department on the shared bus instead of calling its activity. The
 * ItemListFragment base uses the overridden create methods to build the request, the item list and
 * the adapter. A search view set beforehand receives the adapter's filter.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListCommonRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class CommonRegisterDepartListFragment extends ItemListFragment {
    private CustomSearchView searchView;

    public static CommonRegisterDepartListFragment newInstance() {
        return new CommonRegisterDepartListFragment();
    }

    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The fragment itself is passed to the task as its listener.
        return new ListCommonRegisterDepartTask(getActivity(), this);
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected final List createItems() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected final FactoryAdapter createAdapter(List items) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(),
                items);
        // Without an earlier setSearchView call, searchView stays null and the adapter's filter is
        // not connected to any search box.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The base handler always runs first. The event is posted only when isItemClickable allows
        // it, and it carries the row's deptCode and deptName to any registered bus subscriber,
        // such as CommonRegisterDepartListActivity.
        if (isItemClickable()) {
            ListItemRegisterDepartModel item = (ListItemRegisterDepartModel) l
                    .getItemAtPosition(position);
            Events.RegisterDepartEvent event  = new Events.RegisterDepartEvent(item.deptCode, item.deptName);
            BusProvider.getInstance().post(event);
        }
    }

}
