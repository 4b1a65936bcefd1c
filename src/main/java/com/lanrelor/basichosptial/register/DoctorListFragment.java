/*
 * Lists one department's doctors. newInstance stores the department code and name as arguments,
 * onCreate reads them back, createRequestListener loads that department's doctors, and
 * createAdapter connects the adapter's name filter to the search view when one was set. A click on
 * an allowed row starts DoctorRegisterSubmitActivity with the department and the chosen doctor.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartDoctorListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.basichosptial.register.task.ListDoctorDepartDoctorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The experts of one department; picking one opens the expert booking form.
 */
public class DoctorListFragment extends ItemListFragment {

    String deptName;
    String deptCode;
    private CustomSearchView searchView;

    public static DoctorListFragment newInstance(String deptCode, String deptName) {
        DoctorListFragment fragment = new DoctorListFragment();
        Bundle args = new Bundle();
        args.putString("dept_code", deptCode);
        args.putString("dept_name", deptName);
        // Arguments survive when the fragment is recreated, while fields set through setters, such
        // as searchView, do not.
        fragment.setArguments(args);
        return fragment;
    }

    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the code and name stay null and are passed to filterByDept as null.
        if (args != null) {
            deptCode = args.getString("dept_code");
            deptName = args.getString("dept_name");
        }
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListDoctorDepartDoctorTask(getActivity(), this).filterByDept(deptCode, deptName);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        ListItemRegisterDapartDoctorListAdapter adapter = new ListItemRegisterDapartDoctorListAdapter(
                getActivity(), items);
        // Without a search view the adapter still works, but nothing filters it.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // isItemClickable is checked after the super call; when it is false, nothing opens.
        if (isItemClickable()) {
            // Reading the row through the ListView rather than from the created item list gives
            // the doctor actually shown at that position, also while the list is filtered.
            ListItemRegisterDepartDoctorModel doctor = (ListItemRegisterDepartDoctorModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DoctorRegisterSubmitActivity.class);
            intent.putExtra("dept_name", deptName);
            intent.putExtra("dept_code", deptCode);
            intent.putExtra("doctor_name", doctor.doctorName);
            intent.putExtra("doctor_code", doctor.doctorCode);
            startActivity(intent);
        }
    }
}
