package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemQuestionItem;

/**
 * A row of a question's answers: the answer text and a check box showing whether it is chosen.
 */
class ListItemCheckAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    CheckBox check;
    TextView text;

    public ListItemCheckAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemQuestionItem model = (ListItemQuestionItem) item;
        // The checked state is set on every bind, since a recycled row may still show the previous
        // item's state.
        check.setChecked(model.checked);
        text.setText(model.text);
    }
}
