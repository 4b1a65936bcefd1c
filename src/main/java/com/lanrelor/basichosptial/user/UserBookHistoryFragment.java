/*
 * Shows the user's booking history as a paged list. It supplies the empty item list, the paging
 * request task and the row adapter that PagedItemFragment works with, and opens a detail screen
 * when a row is tapped.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserBookHistoryFragment extends
		PagedItemFragment {
	public static UserBookHistoryFragment newInstance() {
		return new UserBookHistoryFragment();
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
		return new ListUserBookHistoryTask(getActivity(), this);
	}

	@Override
	protected final FactoryAdapter createAdapter(final List items) {
		return new ListItemBookHistoryAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(final ListView l, final View view, final int position, final long id) {
		super.onItemClick(l, view, position, id);

		// Rows are acted on only while the base class reports them clickable; super.onItemClick
		// runs first either way.
		if (isItemClickable()) {
			// The cast assumes every row is a ListItemRegisterBookHistoryModel; the detail screen
			// receives its id and type 0.
			ListItemRegisterBookHistoryModel item = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), UserRegisterDetailActivity.class).putExtra("id", item.id).putExtra("type", 0));
		}
	}
}
