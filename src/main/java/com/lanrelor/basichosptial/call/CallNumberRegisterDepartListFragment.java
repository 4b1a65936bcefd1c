package com.lanrelor.basichosptial.call;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListCommonRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Department list for the second tab, loaded by the common register task. A tap opens the detail
 * list for that department.
 */
public class CallNumberRegisterDepartListFragment extends ItemListFragment {

    public static CallNumberRegisterDepartListFragment newInstance() {
        CallNumberRegisterDepartListFragment cf = new CallNumberRegisterDepartListFragment();
        return cf;
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListCommonRegisterDepartTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemRegisterDapartListAdapter(getActivity(), items);
    }

    /**
     * The base click runs first. Navigation happens only while items are clickable.
     */
    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l
                    .getItemAtPosition(position);
            getActivity()
                    .startActivity(new Intent(getActivity(), CallNumberDetailListActivity.class)
                    .putExtra("dept_name", model.deptName)
                    .putExtra("dept_code", model.deptCode));
        }
    }
}
