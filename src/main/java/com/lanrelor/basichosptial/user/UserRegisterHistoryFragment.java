/*
 * Paged list of the user's registration history. The base PagedItemFragment gets three pieces from
 * it: a fresh empty item list, a ListUserRegisterHistoryTask as the request listener that loads
 * pages, and a ListItemBookHistoryAdapter that draws the rows. Tapping a clickable row opens
 * UserRegisterDetailActivity with the row's id and type 1, which selects that activity's
 * registration branch.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserRegisterHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserRegisterHistoryFragment extends PagedItemFragment {

    public static UserRegisterHistoryFragment newInstance() {
        return new UserRegisterHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListUserRegisterHistoryTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemBookHistoryAdapter(getActivity(), items);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The base class handles the click first, and isItemClickable then decides whether to
        // navigate. The item is cast to ListItemRegisterBookHistoryModel, so the rows loaded into
        // the list must be of that type.
        if (isItemClickable()) {
            ListItemRegisterBookHistoryModel item = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

}
