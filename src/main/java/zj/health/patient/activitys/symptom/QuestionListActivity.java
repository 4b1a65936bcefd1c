/*
 * Runs the questionnaire for one symptom class. It restores classId and className from the Intent
 * or saved state, titles the header and starts a QuestionListTask for classId; setQuestions puts
 * the loaded list on the pager through a QuestionFragmentStateAdapter. While the activity is
 * resumed it listens on the bus. A PositionEvent moves the pager, or, past the last page, opens
 * PossibleListAcvity with the collected ids. A CheckEvent adds an id to selectedIds or removes
 * one.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.pelvofen.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class QuestionListActivity extends BaseLoadViewFragmentActivity {

    HackyViewPager pager;

    long classId;

    String className;

    /**
     * Ids of currently checked items, created on the first CheckEvent; it is not part of the saved
     * state, so it is null again after recreation.
     */
    private ArrayList selectedIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        // Injection must follow setContentView so pager can be found.
        Views.inject(this);

        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0l);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).setTitle(className);
        new QuestionListTask(this, this).setQuestionId(classId).refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Each call builds a fresh adapter and replaces any earlier one on the pager.
     */
    public final void setQuestions(ArrayList questions) {
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setQuestions(questions);
        pager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so events posted while the activity is
        // paused are not delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Positions are 1-based like question indexes: with count 5, position 6 (next on the last
     * page) opens the results screen, and position 3 selects pager item 2.
     */
    @Subscribe
    public void next(PositionEvent event) {
        if (event == null) return;
        // 最后一页了
        if (event.count < event.position) {
            Intent intent = new Intent(this, PossibleListAcvity.class);
            // selectedIds is still null here if nothing was ever checked.
            ListItemPossibleSymptomModel q = new ListItemPossibleSymptomModel(classId, className, selectedIds);
            intent.putExtra("item", q);
            startActivity(intent);
        } else {
            pager.setCurrentItem(event.position - 1);
        }
    }

    @Subscribe
    public void check(CheckEvent event) {
        if (selectedIds == null) {
            selectedIds = new ArrayList();
        }

        if (event == null) return;

        if (event.checked) {
            // Boxing with Long.valueOf makes remove match the id by value instead of treating it
            // as a list index; checking an id twice adds it twice, and one uncheck removes one
            // copy.
            selectedIds.add(Long.valueOf(event.id));
        } else {
            selectedIds.remove(Long.valueOf(event.id));
        }
    }
}
