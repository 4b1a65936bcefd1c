/*
 * Fills one history row from a ListItemUserAskOnlineHistory. The status string picks the
 * background drawable of the type icon. Doctor name, creation time and content go straight into
 * three text views. The views are looked up once, in the constructor, and reused on every bind.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.model.ListItemUserAskOnlineHistory;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemUserAskOnlineHistoryAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView doctor_name;
    TextView question_time;
    TextView question_content;
    ImageView question_type;

    public ListItemUserAskOnlineHistoryAdapter$ViewHolder(View root) {
        // Views.inject fills the four view fields from root and throws if any of them is absent
        // from the row layout.
        Views.inject(this, root);
    }

    @Override
    public final void bindItem(Object item) {
        // The cast throws ClassCastException if the list holds any other item type.
        ListItemUserAskOnlineHistory listItemUserAskOnlineHistory = (ListItemUserAskOnlineHistory) item;
        // The status codes are compared as exact strings, so "00" and "0" differ. An unmatched or
        // null status leaves the previous background, which a recycled row may still show.
        if ("00".equals(listItemUserAskOnlineHistory.status)) {
            question_type.setBackgroundResource(R.drawable.ask_status_waiting);
        } else if ("01".equals(listItemUserAskOnlineHistory.status)) {
            question_type.setBackgroundResource(R.drawable.ask_status_answered);
        } else if ("1".equals(listItemUserAskOnlineHistory.status)) {
            question_type.setBackgroundResource(R.drawable.ask_status_closed);
        } else if ("2".equals(listItemUserAskOnlineHistory.status)) {
            question_type.setBackgroundResource(R.drawable.ask_status_rated);
        } else if ("3".equals(listItemUserAskOnlineHistory.status)) {
            question_type.setBackgroundResource(R.drawable.ask_status_other);
        }
        // All three text fields are set on every bind, so a recycled row never keeps the previous
        // item's text here.
        doctor_name.setText(listItemUserAskOnlineHistory.doctorName);
        question_time.setText(listItemUserAskOnlineHistory.createTime);
        question_content.setText(listItemUserAskOnlineHistory.content);
    }
}
