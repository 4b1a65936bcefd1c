/*
 * Card-number search tab. The search view calls onSearch, which starts a new
 * CallNumberUserListTask filtered by the keyword and tied to this fragment. The fragment shows a
 * single reusable loading dialog when loading starts and hides it on any message. When setItems
 * hands it a result list, it builds a fresh adapter for the list view.
 */
package com.lanrelor.basichosptial.call;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.CallNumberUserListTask;

import java.util.ArrayList;

import zj.health.patient.CustomSearchView;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

public class CallNumberUserFragment extends Fragment implements CustomSearchView.OnSearchListener,
        OnLoadingDialogListener {

    ListView listView;
    ListItemCallNumberAdapter adapter;
    private CustomSearchView searchView;
    protected Dialog loadingDialog;
    ArrayList items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        TextView emptyView = (TextView) view.findViewById(android.R.id.empty);
        listView.setEmptyView(emptyView);
        searchView = new CustomSearchView(getActivity()).setHint(R.string.call_number_search_card_no);
        searchView.setOnSearchListener(this);
        // The adapter outlives the view, so when the view is rebuilt, for example on returning to
        // this tab, the last results appear again.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public final void onSearch(String keyword) {
        // Each search builds a new task with this fragment as its host.
        new CallNumberUserListTask(getActivity(), this).filterByCardNo(keyword).refresh();
    }

    @Override
    public final void onLoadingStart() {
        // The dialog is created once and reused. A dialog that is already showing is dismissed
        // before show, so repeated starts leave one visible dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(getActivity());
        }

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    @Override
    public final void onMessage(Message msg) {
        // Any message ends the loading state; before the first onLoadingStart the dialog is null
        // and nothing happens.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must come after onViewCreated has set listView, or the setAdapter call throws
     * NullPointerException.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
        adapter = new ListItemCallNumberAdapter(getActivity(), this.items);
        listView.setAdapter(adapter);
    }
}
