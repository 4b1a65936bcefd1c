/*
 * Shows the messages of one online question as a list with a scroll listener built from a
 * UserAskOnlineTalkingTask. onCreate reads questionId and status from the Intent or saved state,
 * creates the task for that id and refreshes it. addAnswers puts each page of items at the front
 * of one LinkedList that the list adapter reads, and onLoadingStart sets the task's time value
 * from the end of that list. When status is "1", the header's right button icon is set; button()
 * opens the scoring screen, and a RESULT_OK from any request closes this screen with RESULT_OK.
 */
package com.lanrelor.basichosptial.ask_online;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.ListItemAskOnlineQustionAnswerListAdapter;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;
import com.lanrelor.basichosptial.user.task.UserAskOnlineTalkingTask;
import com.pelvofen.analytics.Analytics;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.list.ListViewScrollHeader;
import zj.health.patient.ui.HeaderFooterListAdapter;
import zj.health.patient.ui.ResourceLoadingIndicator;

public class UserAskOnlineTalkingHistoryActivity extends BaseLoadingActivity {

    ListView listContainer;
    /**
     * All loaded items in display order. Each page goes in front of the earlier ones, so pages
     * appear in reverse load order. Null until the first addAnswers call.
     */
    private LinkedList answers;
    private ResourceLoadingIndicator loadingIndicator;
    private HeaderFooterListAdapter adapter;
    private UserAskOnlineTalkingTask talkingTask;
    int questionId;
    String status;
    /**
     * Records whether the launching Intent had a status extra at all, even a null one. It is not
     * saved in the Bundle, so it is read again from the Intent after a restore; it chooses adapter
     * mode 1 or 0.
     */
    Boolean hasStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_talking_history);
        Views.inject(this);
        if (savedInstanceState == null) {
            // Defaults to 0 when the extra is absent.
            questionId = getIntent().getIntExtra("question_id", 0);
            status = getIntent().getStringExtra("status");
            hasStatus = getIntent().hasExtra("status");
        } else {
            // restore the saved fields
            Bundles.restoreInstanceState(this, savedInstanceState);
            hasStatus = getIntent().hasExtra("status");
        }

        // The injector wires clicks on header_right to button() whatever the status; only this
        // branch sets its icon.
        if ("1".equals(status)) {
            new HeaderView(this)
                    .setTitle(R.string.view_title_user_ask_online_talking)
                    .setRightButtonIcon(R.drawable.navbar_btn_score);
        } else {
            new HeaderView(this)
                    .setTitle(R.string.view_title_user_ask_online_talking);
        }
        loadingIndicator = new ResourceLoadingIndicator(this,
                R.string.id_loading);
        // TRANSCRIPT_MODE_NORMAL scrolls the list to the bottom on a data change only when the
        // last item is already visible.
        listContainer.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        talkingTask = new UserAskOnlineTalkingTask(this, this)
                .setId(questionId);

        ListViewScrollHeader scrollHeader = new ListViewScrollHeader(
                talkingTask, loadingIndicator);
        listContainer.setOnScrollListener(scrollHeader);
        talkingTask.refresh();
        Analytics.track(this, this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save the fields for a later restore
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * On the last page this defers to the base class; otherwise it only sets the task's time. The
     * time is 0 before any items exist, otherwise the time of the last item, or of the item before
     * it when the last has typeId 4 or 5. Example: a list ending with an item of time 120 and then
     * a typeId 4 item gives 120.
     */
    @Override
    public final void onLoadingStart() {
        if (talkingTask.isLastPage()) {
            super.onLoadingStart();
        } else {
            // load older messages, skipping a trailing item of type 4 or 5
            talkingTask.setTime(answers == null ? 0
                    : ((ListItemAskOnlineQustionAnswer) answers.getLast()).typeId == 4
                    || ((ListItemAskOnlineQustionAnswer) answers.getLast()).typeId == 5 ? ((ListItemAskOnlineQustionAnswer) answers
                    .get(answers.size() - 2)).time
                    : ((ListItemAskOnlineQustionAnswer) answers.getLast()).time);
        }
    }

    @Override
    public final void onMessage(Message msg) {
        // While the loading indicator is visible, a message only hides it and is not passed to the
        // base handler.
        if (loadingIndicator.isVisible())
            loadingIndicator.setVisible(false);
        else
            super.onMessage(msg);
    }

    /**
     * onActivityResult reacts to RESULT_OK without looking at the request code, so a success from
     * this request with code 1000 closes the screen.
     */
    void button() {
        startActivityForResult(
                new Intent(this, OnLineQuestionScoreActivity.class).putExtra(
                        "question_id", questionId), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes success back to the caller, then closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, null);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On the first call, builds the adapter over the shared LinkedList, so later additions only
     * need notifyDataSetChanged, and selects the last row. On later calls, keeps the view steady:
     * the row that was first on screen has moved down by newCount positions.
     */
    public final void addAnswers(ArrayList answers22) {
        if (answers == null)
            answers = new LinkedList();
        // A null page makes addAll throw a NullPointerException.
        answers.addAll(0, answers22);
        int newCount = answers22.size();

        if (adapter == null) {
            if (hasStatus) {
                this.adapter = new HeaderFooterListAdapter(listContainer,
                        new ListItemAskOnlineQustionAnswerListAdapter(this,
                                answers, 1));
            } else {
                this.adapter = new HeaderFooterListAdapter(listContainer,
                        new ListItemAskOnlineQustionAnswerListAdapter(this,
                                answers, 0));
            }
            listContainer.setAdapter(adapter);
            listContainer.setSelection(answers.size() - 1);
            loadingIndicator.attach(adapter, false, false);
        } else {
            // keep the current scroll position after prepending
            View v = listContainer.getChildAt(0);
            // Pixel offset of the first visible child, for example -30 when it is scrolled 30px
            // above the list top. It is restored below at the shifted index, so with 10 new items
            // the row that was at position 0 is now at 10.
            int top = (v == null) ? 0 : v.getTop();
            ((ListItemAskOnlineQustionAnswerListAdapter) this.adapter
                    .getAdapter()).notifyDataSetChanged();
            listContainer.setSelectionFromTop(newCount, top);
        }
    }
}
