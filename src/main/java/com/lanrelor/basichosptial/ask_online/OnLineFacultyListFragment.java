/*
 * Supplies the parts that the paged-list base fragment needs for the faculty list: an empty
 * starting item list, an OnLineFacultyListTask as request listener, and a
 * ListItemAskOnlineFacultyListAdapter over the items. The base class drives loading and display
 * through these factory methods. This fragment adds only state saving and a click handler, which
 * opens OnLineFacultyDetailActivity with the tapped ListItemModel.
 */
package com.lanrelor.basichosptial.ask_online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemAskOnlineFacultyListAdapter;
import com.lanrelor.basichosptial.ask_online.model.ListItemModel;
import com.lanrelor.basichosptial.ask_online.task.OnLineFacultyListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class OnLineFacultyListFragment extends PagedItemFragment {

    /**
     * Sets an empty arguments Bundle, so getArguments() is non-null for fragments made here.
     */
    public static OnLineFacultyListFragment newInstance() {
        OnLineFacultyListFragment fragment = new OnLineFacultyListFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createItems() {
        return new ArrayList<>();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // getActivity() is read when the listener is made, so this has to run while the fragment
        // is attached.
        return new OnLineFacultyListTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemAskOnlineFacultyListAdapter(getActivity(), items);
    }


    @Override
    public final void onItemClick(ListView parent, View view, int position, long id) {
        // The base handler runs first; the detail screen opens only when isItemClickable() allows it.
        super.onItemClick(parent, view, position, id);
        if (isItemClickable()) {
            // The item is read back through the ListView's adapter and cast, so the adapter has to
            // hold ListItemModel objects or this throws ClassCastException.
            ListItemModel item = (ListItemModel) parent.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), OnLineFacultyDetailActivity.class);
            // The model goes to the detail screen under the key "dayItem", and the receiver has to
            // read it with that same key.
            intent.putExtra("dayItem", item);
            startActivity(intent);
        }
    }
}
