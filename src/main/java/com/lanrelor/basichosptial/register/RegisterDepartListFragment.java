/*
 * Loads the departments open on a clinic date into a list and reports the department the user
 * taps. The date travels through fragment arguments and saved state, while the type lives in a
 * static field set by newInstance. That type chooses between two request tasks, both filtered by
 * the date. A tap is posted on the bus instead of opening a screen, so the host activity decides
 * where the user goes next.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;
import com.lanrelor.basichosptial.register.task.ListRegisterNormalDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDepartListFragment extends ItemListFragment {

    String clinicDate;

    // Kept statically rather than in the fragment arguments.
    static String departType;

    public static RegisterDepartListFragment newInstance(String clinic_date,
            String type) {
        RegisterDepartListFragment fragment = new RegisterDepartListFragment();
        Bundle args = new Bundle();
        args.putString("clinic_date", clinic_date);
        // Because this field is static, the latest newInstance call sets the type for every
        // instance of this fragment, including ones that already exist.
        departType = type;
        fragment.setArguments(args);
        return fragment;
    }

    private CustomSearchView searchView;

    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation; after recreation clinicDate comes from the
        // saved Bundle.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                clinicDate = args.getString("clinic_date");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // If departType is "1", ListRegisterNormalDepartTask loads the list; any other value, null
        // included, uses ListRegisterDepartTask. Both are filtered by clinicDate.
        return "1".equals(departType) ? new ListRegisterNormalDepartTask(
                getActivity(), this).filterByDate(clinicDate)
                : new ListRegisterDepartTask(getActivity(), this)
                        .filterByDate(clinicDate);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final FactoryAdapter createAdapter(List infos) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(
                getActivity(), infos);
        // The filter is linked only if setSearchView ran before the adapter was built, as
        // RegisterDepartListActivity does right after newInstance.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isItemClickable()) {
            // The row must be a ListItemRegisterDepartModel; its code and name are all the event
            // carries, and the clinic date is added by whoever receives the event.
            ListItemRegisterDepartModel item = (ListItemRegisterDepartModel) l
                    .getItemAtPosition(position);
            Events.RegisterDepartEvent event = new Events.RegisterDepartEvent(
                    item.deptCode, item.deptName);
            // Subscribers registered on the BusProvider bus pick the event up, for example
            // RegisterDepartListActivity while it is resumed.
            BusProvider.getInstance().post(event);
        }
    }
}
