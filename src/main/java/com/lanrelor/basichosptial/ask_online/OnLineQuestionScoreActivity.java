/*
 * Lets the user rate an answered question and leave a comment. onCreate binds the views with
 * Views.inject, then takes qid from the launching Intent on first creation or from the saved
 * Bundle on recreation. submit is wired to the button; it checks the text and starts
 * OnLineQuestionScoreTask with qid, the rating and the text.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.task.OnLineQuestionScoreTask;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;

public class OnLineQuestionScoreActivity extends BaseLoadingActivity {

    /**
     * Question id; it stays 0 when the Intent has no "question_id" extra.
     */
    int qid;
    EditText content;
    RatingBar ratingBar;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_question_score);
        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.online_score_title);
        Views.inject(this);

        if (savedInstanceState == null){
            qid = getIntent().getIntExtra("question_id", 0);
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        Analytics.track(this, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public void submit(View view) {
        // Only an exactly empty string is rejected; text made of spaces passes and is sent.
        if (content.getText().toString().equals("")){
            Toaster.show(this, R.string.online_content_empty);
        }else {
            new OnLineQuestionScoreTask(this, this).setScoreParams(qid, ratingBar.getRating(), content.getText().toString()).refresh();
        }
    }
}
