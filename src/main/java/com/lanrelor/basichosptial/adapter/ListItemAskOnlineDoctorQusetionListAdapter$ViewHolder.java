/*
 * Fills one online-doctor question row from a ListItemAskOnlineDoctorQuestion, showing the patient
 * name, the question text and its score.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctorQuestion;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemAskOnlineDoctorQusetionListAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory
{

    @Override
    public final void bind(Object obj, int i, FactoryAdapter factoryadapter)
    {
        obj = (ListItemAskOnlineDoctorQuestion)obj;
        userName.setText(((ListItemAskOnlineDoctorQuestion) (obj)).patientName);
        content.setText(((ListItemAskOnlineDoctorQuestion) (obj)).question);
        // The score is cast to float, the type the rating bar takes.
        ratingBar.setRating((float) ((ListItemAskOnlineDoctorQuestion) (obj)).score);
    }

    TextView content;
    RatingBar ratingBar;
    TextView userName;

    /**
     * Views.inject fills the three view fields before any bind call can reach them.
     */
    public ListItemAskOnlineDoctorQusetionListAdapter$ViewHolder(View view)
    {
        Views.inject(this, view);
    }
}
