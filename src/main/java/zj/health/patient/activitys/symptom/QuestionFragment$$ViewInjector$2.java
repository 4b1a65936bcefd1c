package zj.health.patient.activitys.symptom;

import android.view.View;

import zj.health.patient.BusProvider;
import zj.health.patient.event.PositionEvent;

class QuestionFragment$$ViewInjector$2 implements View.OnClickListener {
    private final QuestionFragment fragment;

    QuestionFragment$$ViewInjector$2(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuestionFragment target = this.fragment;
        // Previous posts index - 1. It cannot fire on the first page, because that button is
        // disabled there.
        BusProvider.getInstance().post(new PositionEvent(target.question.index - 1, target.count));
    }
}
