/*
 * Loads the departments through ListDoctorRegisterDepartTask into a filterable department adapter.
 * It does not open a screen itself: a click on an allowed row posts a RegisterDepartEvent with the
 * department's code and name on the bus. Navigation is left to whichever subscriber is registered,
 * which here is the hosting activity.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListDoctorRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Expert department list whose clicks go out as bus events for the hosting activity.
 */
public class DoctorRegisterDepartListFragment extends ItemListFragment {
    private CustomSearchView searchView;

    public static DoctorRegisterDepartListFragment newInstance() {
        return new DoctorRegisterDepartListFragment();
    }

    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListDoctorRegisterDepartTask(getActivity(), this);
    }

    @Override
    protected final List createItems() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(),
                items);
        if (searchView != null) {
            // The filter is bound only when setSearchView ran before the adapter was created;
            // otherwise typing in the search box filters nothing.
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemRegisterDepartModel item = (ListItemRegisterDepartModel) l
                    .getItemAtPosition(position);
            // Code and name are copied into the event so the subscriber does not need the model,
            // and the activity opens DoctorListActivity with them.
            BusProvider.getInstance().post(new Events.RegisterDepartEvent(item.deptCode, item.deptName));
        }
    }
}
