/*
 * Paged list of call-number entries for one department, whose code comes from the fragment
 * arguments and, after recreation, from saved state through Icepick. Three hooks feed the base
 * paged fragment: an empty starting list, a request task filtered by that code, and an adapter
 * over the list.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemCallNumberFacultyAdapter;
import com.lanrelor.basichosptial.call.task.CallNumberDetailListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class CallNumberDetailListFragment extends PagedItemFragment {
    String deptCode;

    /**
     * Stores the code as the dept_code argument so onCreate can read it on first creation; a null
     * code is stored as is.
     */
    public static CallNumberDetailListFragment newInstance(String deptCode) {
        CallNumberDetailListFragment f = new CallNumberDetailListFragment();

        Bundle args = new Bundle();
        args.putString("dept_code", deptCode);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                deptCode = args.getString("dept_code");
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

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Filters by the field's value at the moment this hook runs, passing a null code through
        // unchanged.
        return new CallNumberDetailListTask(getActivity(), this)
                .filterByDeptCode(deptCode);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemCallNumberFacultyAdapter(getActivity(), items);
    }

}
