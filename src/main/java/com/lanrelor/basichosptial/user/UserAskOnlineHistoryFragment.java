/*
 * Shows the user's online consultation questions in a list and opens one on tap. It supplies
 * PagedItemFragment with an empty item list, UserAskOnlineHistoryTask as request listener, and the
 * list adapter. A tap opens the live talking screen or the history screen depending on the item's
 * status, and a RESULT_OK return from either forces the list to reload.
 */
package com.lanrelor.basichosptial.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemUserAskOnlineHistoryAdapter;
import com.lanrelor.basichosptial.ask_online.UserAskOnlineTalkingHistoryActivity;
import com.lanrelor.basichosptial.ask_online.model.ListItemUserAskOnlineHistory;
import com.lanrelor.basichosptial.user.task.UserAskOnlineHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserAskOnlineHistoryFragment extends PagedItemFragment {

    public static UserAskOnlineHistoryFragment newInstance() {
        return new UserAskOnlineHistoryFragment();
    }

	@Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The host activity and this fragment are passed to the task.
        return new UserAskOnlineHistoryTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemUserAskOnlineHistoryAdapter(getActivity(), items);
    }

	
    @Override
    public final void onItemClick(ListView list, View view, int position, long id) {
        super.onItemClick(list, view, position, id);
        if (isItemClickable()) {
            final ListItemUserAskOnlineHistory history=(ListItemUserAskOnlineHistory) list.getItemAtPosition(position);
            // Status "00" or "01" opens UserAskOnlineTalkingActivity with request 1000; any other
            // status opens the history screen with request 1001, both carrying question_id and
            // status extras.
            if (history.status.equals("00")||history.status.equals("01")) {
                final Intent talkingIntent=new Intent(getActivity(), UserAskOnlineTalkingActivity.class);
                talkingIntent.putExtra("question_id", history.id);
                talkingIntent.putExtra("status", history.status);
                startActivityForResult(talkingIntent, 1000);
            }else {
                final Intent historyIntent=new Intent(getActivity(), UserAskOnlineTalkingHistoryActivity.class);
                historyIntent.putExtra("question_id", history.id);
                historyIntent.putExtra("status", history.status);
                startActivityForResult(historyIntent, 1001);
            }

        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Either request code refreshes only on RESULT_OK; a cancelled return leaves the list
    	// unchanged.
    	if (requestCode==1001&&resultCode== Activity.RESULT_OK) {
    		forceRefresh();
    	}else if (requestCode==1000&&resultCode== Activity.RESULT_OK) {
    		forceRefresh();
		}
    }

}
