/*
 * Adapter for the question-and-answer list that maps nine type ids to a row layout and a holder.
 * Type 8 gets the voice holder, which takes this adapter as its media adapter. Every other id
 * shares the general holder. getCacheDir gives the media base the app's record directory. When
 * mode is 0, image answers are shown as text rows.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;

import java.io.File;
import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

public class ListItemAskOnlineQustionAnswerListAdapter extends MediaFactoryAdapter {

    /**
     * Public so that holders can start activities, as the image tap handler does.
     */
    public Context context;
    /**
     * A mode of 0 rewrites image answers as text; any other value leaves item types unchanged.
     */
    private int mode;

    public ListItemAskOnlineQustionAnswerListAdapter(Context context, List<?> items, int mode) {
        super(context, items);
        this.mode = mode;
        this.context = context;
    }

    @Override
    protected final File getCacheDir() {
        return AppContext.getInstance().recordDir;
    }

    @Override
    protected final int getLayoutRes(int typeId) {
        // Id 0 and any id outside 1 to 8 fall through to the own-text layout.
        int l;
        switch (typeId) {
            case 1:
                l = R.layout.list_item_answer_own_image;
                break;
            case 2:
                l = R.layout.list_item_answer_doctor_text;
                break;
            case 3:
                l = R.layout.list_item_answer_doctor_image;
                break;
            case 4:
                l = R.layout.list_item_answer_score;
                break;
            case 5:
                l = R.layout.list_item_answer_text;
                break;
            case 6:
                l = R.layout.list_item_answer_own_other;
                break;
            case 7:
                l = R.layout.list_item_answer_doctor_other;
                break;
            case 8:
                l = R.layout.list_item_answer_doctor_voice;
                break;
            default:
                l = R.layout.list_item_answer_own_text;
                break;
        }
        return l;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createFactory(View view, int typeId) {
        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory holderFactory;
        switch (typeId) {
            case 8:
                holderFactory = new ListItemAskOnlineQustionAnswerListAdapter$AnswerVoiceViewHolder(this, view);
                break;
            default:
                holderFactory = new ListItemAskOnlineQustionAnswerListAdapter$ViewHolder(view, typeId);
                break;
        }
        return holderFactory;
    }

    @Override
    public int getViewTypeCount() {
        // Covers ids 0 to 8, the range the layout switch handles.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        if (mode == 0) {
            // The item is changed in place before the base method is called, so the rewrite stays
            // in the list. An item with typeId 1 becomes type 0 with the image message as its
            // content, and later calls see the already rewritten item.
            ListItemAskOnlineQustionAnswer item = (ListItemAskOnlineQustionAnswer) items.get(position);

            // In mode 0, image items (types 1 and 3) are turned into their text types with a fixed message
            if (item.typeId == 1) {
                item.typeId = 0;
                item.content = AppContext.getContext().getResources().getString(R.string.online_image_as_text);
            } else if (item.typeId == 3) {
                item.typeId = 2;
                item.content = AppContext.getContext().getResources().getString(R.string.online_image_as_text);
            }

            return super.getItemViewType(position);
        }

        return super.getItemViewType(position);
    }
}
