/*
 * Lists the doctors of one department for one clinic date and opens RegisterSubmitActivity for the
 * doctor the user taps. The department code, department name and date come from the fragment
 * arguments written by newInstance on first creation, and from the saved Bundle through Bundles
 * after recreation. The same three fields feed the request listener that loads the list and the
 * extras passed on a tap. If setSearchView was called, the adapter's filter is wired into that
 * search view when the adapter is built.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartDoctorListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartDoctorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDepartDoctorListFragment extends ItemListFragment {

    String deptName;
    String deptCode;
    String clinicDate;

    /**
     * Parameters come in the order code, name, date, not name first; the argument keys written
     * here must match the ones onCreate reads.
     */
    public static RegisterDepartDoctorListFragment newInstance(String dept_code, String dept_name, String clinic_date) {
        RegisterDepartDoctorListFragment fragment = new RegisterDepartDoctorListFragment();
        Bundle args = new Bundle();
        args.putString("dept_name", dept_name);
        args.putString("dept_code", dept_code);
        args.putString("clinic_date", clinic_date);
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
        // Arguments are read only on first creation; on recreation the values from
        // onSaveInstanceState are restored instead, so a later change to them is not undone by the
        // original arguments.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                deptName = args.getString("dept_name");
                deptCode = args.getString("dept_code");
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
        // The list request is narrowed to deptCode and deptName, so onCreate must have set both
        // before the list loads.
        return new ListRegisterDepartDoctorTask(getActivity(), this)
                .filterByDept(deptCode, deptName);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final FactoryAdapter createAdapter(List infos) {
        ListItemRegisterDapartDoctorListAdapter adapter = new ListItemRegisterDapartDoctorListAdapter(
                getActivity(), infos);
        // Without a search view the list still shows, but typed text cannot filter it;
        // setSearchView must run before createAdapter for the filter to be linked.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The tapped row is cast to ListItemRegisterDepartDoctorModel, so every item the adapter
        // holds must be of that type.
        if (isItemClickable()) {
            ListItemRegisterDepartDoctorModel doctor = (ListItemRegisterDepartDoctorModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(),
                    RegisterSubmitActivity.class);
            // The doctor name and code come from the tapped row, while department and clinic date
            // come from this fragment's own fields.
            intent.putExtra("doctor_name", doctor.doctorName);
            intent.putExtra("dept_name", deptName);
            intent.putExtra("dept_code", deptCode);
            intent.putExtra("doctor_code", doctor.doctorCode);
            intent.putExtra("clinic_date", clinicDate);
            startActivity(intent);

        }
    }

}
