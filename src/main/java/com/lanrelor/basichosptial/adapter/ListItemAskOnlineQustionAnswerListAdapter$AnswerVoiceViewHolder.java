/*
 * Holder for voice answers in the question-and-answer list. The constructor looks up the progress
 * bar, the animated view, the title, the time text and the action view in the row. bind first lets
 * the MediaFactoryAdapter$MediaViewHolder base do its own binding, then shows the answer text and
 * its creation time. The three getters give the base the views it animates, shows progress on and
 * treats as its root.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;

import zj.health.patient.model.TypeModel;

class ListItemAskOnlineQustionAnswerListAdapter$AnswerVoiceViewHolder extends MediaFactoryAdapter$MediaViewHolder {
    View actionView;
    View contentView;
    TextView descriptionText;
    ProgressBar progressBar;
    TextView titleText;

    public ListItemAskOnlineQustionAnswerListAdapter$AnswerVoiceViewHolder(MediaFactoryAdapter adapter, View view) {
        super(adapter);
        this.progressBar = ((ProgressBar) view.findViewById(R.id.voice_progress));
        this.titleText = ((TextView) view.findViewById(R.id.voice_title));
        this.contentView = view.findViewById(R.id.voice_anim);
        this.descriptionText = ((TextView) view.findViewById(R.id.answer_time));
        // The action view, not the whole row, is what getRootView hands to the base.
        this.actionView = view.findViewById(R.id.voice_action);
    }

    @Override
    public final void bind(TypeModel model, int position, MediaFactoryAdapter adapter) {
        ListItemAskOnlineQustionAnswer answer = (ListItemAskOnlineQustionAnswer) model;
        super.bind(answer, position, adapter);
        this.titleText.setText(answer.content);
        this.descriptionText.setText(answer.createTime);
    }

    @Override
    protected final View getAnimationView() {
        return this.contentView;
    }

    @Override
    protected final View getProgressView() {
        return this.progressBar;
    }

    @Override
    protected final View getRootView() {
        return this.actionView;
    }
}
