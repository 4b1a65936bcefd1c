/*
 * Pages through self-check questions. Each page is a fragment made from one question plus the
 * total number of questions, and the count follows the current list.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.model.ListItemQuestion;

/**
 * One page per self-check question.
 */
public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until setQuestions is called.
     */
    private ArrayList<ListItemQuestion> questions = new ArrayList<ListItemQuestion>();

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the given list itself rather than a copy, and must not be passed null because getCount
     * calls size on it.
     */
    public void setQuestions(ArrayList<ListItemQuestion> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Passes the total with each question, so with 5 questions the page at position 2 receives
        // its question and the count 5.
        return QuestionFragment.newInstance(questions.get(position), questions.size());
    }

    @Override
    public int getCount() {
        return questions.size();
    }
}
