/*
 * Lists doctor registration departments loaded by ListDoctorRegisterDepartTask, with an empty
 * starting list and a department adapter as the base list fragment's hooks. Clicking a row opens
 * CallNumberDetailListActivity for that department.
 */
package com.lanrelor.basichosptial.call;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListDoctorRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class CallNumberDoctorRegisterDepartListFragment extends ItemListFragment {

    public static CallNumberDoctorRegisterDepartListFragment newInstance() {
        CallNumberDoctorRegisterDepartListFragment cf = new CallNumberDoctorRegisterDepartListFragment();
        return cf;
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListDoctorRegisterDepartTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemRegisterDapartListAdapter(getActivity(), items);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The launch happens only when the base fragment reports items clickable. The row at the
        // position must be a ListItemRegisterDepartModel, or the cast fails.
        if (isItemClickable()) {
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l
                    .getItemAtPosition(position);
            // The extra keys dept_name and dept_code must match what CallNumberDetailListActivity
            // reads from its intent, or that screen gets a null name and code.
            getActivity()
                    .startActivity(new Intent(getActivity(), CallNumberDetailListActivity.class)
                    .putExtra("dept_name", model.deptName)
                    .putExtra("dept_code", model.deptCode));
        }
    }
}
