package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;

import java.io.File;
import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Question/answer list adapter with nine view types; mode 0 turns image rows into text rows before
 * the type is read.
 */
public class ListItemAskOnlineQustionAnswerListAdapter extends MediaFactoryAdapter {

    public Context context;
    private int mode;

    public ListItemAskOnlineQustionAnswerListAdapter(Context context, List<?> items, int mode) {
        super(context, items);
        this.mode = mode;
        this.context = context;
    }

    @Override
    protected final File getCacheDir() {
        // Cached media for voice rows goes under the shared app record directory.
        return AppContext.getInstance().recordDir;
    }

    @Override
    protected final int getLayoutRes(int typeId) {
        int l;
        // Type ids 1 to 8 each have their own layout; any other id, including 0, gets the default
        // layout.
        switch (typeId) {
            case 1:
                l = 2130903135;
                break;
            case 2:
                l = 2130903131;
                break;
            case 3:
                l = 2130903129;
                break;
            case 4:
                l = 2130903136;
                break;
            case 5:
                l = 2130903134;
                break;
            case 6:
                l = 2130903133;
                break;
            case 7:
                l = 2130903130;
                break;
            case 8:
                l = 2130903132;
                break;
            default:
                l = 2130903137;
                break;
        }
        return l;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createFactory(View view, int typeId) {
        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory holderFactory;
        // Only type 8 needs the media-playing holder; every other type uses the generic holder,
        // which picks its views by type.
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
        // Must cover every type id the list can report, 0 through 8, or the recycler gets a type
        // outside its range.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        // Any mode other than 0 leaves items unchanged.
        if (mode == 0) {
            ListItemAskOnlineQustionAnswer item = (ListItemAskOnlineQustionAnswer) items.get(position);

            // In mode 0, image items (types 1 and 3) are turned into their text types with a fixed message
            if (item.typeId == 1) {
                // The item itself is changed in place, so the swap sticks for later calls and for
                // anyone else holding the list.
                item.typeId = 0;
                item.content = AppContext.getContext().getResources().getString(2131296847);
            } else if (item.typeId == 3) {
                item.typeId = 2;
                item.content = AppContext.getContext().getResources().getString(2131296847);
            }

            return super.getItemViewType(position);
        }

        return super.getItemViewType(position);
    }
}
