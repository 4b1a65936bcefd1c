package zj.health.patient.activitys.symptom;

import android.view.View;

import zj.health.patient.BusProvider;
import zj.health.patient.event.PositionEvent;

class QuestionFragment$$ViewInjector$1 implements View.OnClickListener {
    private final QuestionFragment fragment;

    QuestionFragment$$ViewInjector$1(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuestionFragment target = this.fragment;
        // Next posts index + 1. On the last page this exceeds count, which the activity treats as
        // leaving the questions.
        BusProvider.getInstance().post(new PositionEvent(target.question.index + 1, target.count));
    }
}
