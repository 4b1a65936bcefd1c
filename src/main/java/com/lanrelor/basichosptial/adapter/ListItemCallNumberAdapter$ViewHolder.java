/*
 * Fills a queue row: the number view shows the number now being called, and the department view
 * shows one line formatted from the call_number_user_info string resource.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * The user's own queue: the number now called, and where, with whom and how many are ahead.
 */
class ListItemCallNumberAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView departText;
    TextView numberText;

    public ListItemCallNumberAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        ListItemCallNumberModel model = (ListItemCallNumberModel) item;
        numberText.setText(model.nowNo);
        // The six arguments fill the format in this order: queue name, amPm, department,
        // consulting room, doctor, number ahead; if the resource's placeholders change, this order
        // must change with them.
        departText.setText(AppContext.getInstance().getString(R.string.call_number_user_info,
                model.queueName, model.amPm, model.deptName, model.consultingRoom, model.doctName, model.preNum));
    }
}
