/*
 * Binds the views of a QuestionFragment's layout to its fields and wires its next and previous
 * buttons. inject looks up each view through the Finder and throws IllegalStateException at the
 * first required view that is missing; reset nulls the same fields again. The two click listeners
 * post a PositionEvent on the shared bus. It carries a page one above or below the current
 * question's index, plus the total count. The page change itself is left to whichever subscriber
 * receives the event.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.BusProvider;
import zj.health.patient.R;
import zj.health.patient.event.PositionEvent;

public class QuestionFragment$$ViewInjector {
    public static void inject(Views.Finder finder, final QuestionFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.listview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427345' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
        }
        target.listView = (ListView) view;
        view = finder.findById(source, R.id.question_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427446' for field 'title' was not found. If this field binding is optional add '@Optional'.");
        }
        target.title = (TextView) view;
        view = finder.findById(source, R.id.question_next);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427354' for field 'next' was not found. If this field binding is optional add '@Optional'.");
        }
        target.nextButton = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427354' for method 'next' was not found. If this method binding is optional add '@Optional'.");
        }
        // The listener keeps the fragment, not a copy of its data, so question and count are read
        // at click time, including values restored after recreation.
        view.setOnClickListener(new NextQuestionClick(target));
        view = finder.findById(source, R.id.question_last);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427355' for field 'last' was not found. If this field binding is optional add '@Optional'.");
        }
        target.lastButton = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427355' for method 'last' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new PreviousQuestionClick(target));
        view = finder.findById(source, R.id.question_current);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427447' for field 'current' was not found. If this field binding is optional add '@Optional'.");
        }
        target.currentLabel = (TextView) view;
    }

    /**
     * Called when the fragment's view is destroyed, so it holds no references to views that are
     * gone.
     */
    public static void reset(QuestionFragment target) {
        target.listView = null;
        target.title = null;
        target.nextButton = null;
        target.lastButton = null;
        target.currentLabel = null;
    }

    /**
     * Example: on question 3 of 5 this posts position 4 with count 5; on question 5 of 5 it posts
     * 6, one past count.
     */
    static class NextQuestionClick implements View.OnClickListener {
        private final QuestionFragment fragment;

        NextQuestionClick(QuestionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            QuestionFragment target = this.fragment;
            // question must be non-null here; the fragment sets it in onCreate.
            BusProvider.getInstance().post(new PositionEvent(target.question.index + 1, target.count));
        }
    }

    /**
     * On question 1 this would post 0, but the fragment disables the previous button when index is
     * 1.
     */
    static class PreviousQuestionClick implements View.OnClickListener {
        private final QuestionFragment fragment;

        PreviousQuestionClick(QuestionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            QuestionFragment target = this.fragment;
            BusProvider.getInstance().post(new PositionEvent(target.question.index - 1, target.count));
        }
    }
}
