/*
 * Fills one detail key/value row from a KeyValueModel and picks its background by its place in the
 * list, so the rows draw as one grouped block.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.KeyValueModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailKeyValueAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory
{

    @Override
    public final void bind(Object obj, int i, MultiTypeFactoryAdapter multitypefactoryadapter)
    {
        obj = (KeyValueModel)obj;
        key.setText(((KeyValueModel) (obj)).title);
        value.setText(((KeyValueModel) (obj)).value);
        // A lone row gets the single shape, and the first of several rows and every inner row get
        // the middle shape. The last row gets the last shape; for example, with 3 rows, rows 0 and
        // 1 get middle and row 2 gets last.
        if(i == 0)
        {
            if(multitypefactoryadapter.getCount() == 1)
                frame.setBackgroundResource(R.drawable.detail_bg_single);
            else
                frame.setBackgroundResource(R.drawable.detail_bg_middle);
        } else
        if(multitypefactoryadapter.getCount() - 1 == i)
            frame.setBackgroundResource(R.drawable.detail_bg_last);
        else
            frame.setBackgroundResource(R.drawable.detail_bg_middle);
        // setBackgroundResource takes on the drawable's padding, so the padding is zeroed after
        // each change.
        frame.setPadding(0, 0, 0, 0);
    }

    View frame;
    TextView key;
    TextView value;

    public DetailKeyValueAdapter$ViewHolder(View view)
    {
        Views.inject(this, view);
    }
}
