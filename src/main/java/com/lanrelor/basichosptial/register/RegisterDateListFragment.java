/*
 * List of schedule dates built on ItemListFragment. The adapter, the starting item list and the
 * request listener come from the create hooks, and ListRegisterDateTask loads the data. A click on
 * a date opens RegisterDepartListActivity with that clinic date and the fragment's type.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterDateListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDateTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDateListFragment extends ItemListFragment {

    /**
     * Static, so it is shared by every instance and is not kept per fragment; it holds whichever
     * value newInstance received last, so a click reads the fragment's own "type" argument.
     */
    static String type;

    public RegisterDateListFragment() {

    }

    /**
     * Stores type both in the fragment's arguments, which survive recreation, and in the static
     * field.
     */
    public static RegisterDateListFragment newInstance(String type) {
        RegisterDateListFragment fragment = new RegisterDateListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        RegisterDateListFragment.type = type;
        return fragment;
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemRegisterDateListAdapter(getActivity(), items);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListRegisterDateTask(getActivity(), this);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Clicks are ignored unless the base class reports that items can be clicked.
        if (isItemClickable()) {
            ListItemRegisterDateModel item = (ListItemRegisterDateModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterDepartListActivity.class);
            intent.putExtra("clinic_date", item.clinicDate);
            // Uses the fragment's own "type" argument when arguments are set and falls back to the
            // static value only when they are null.
            intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : type);
            startActivity(intent);
        }
    }
}
