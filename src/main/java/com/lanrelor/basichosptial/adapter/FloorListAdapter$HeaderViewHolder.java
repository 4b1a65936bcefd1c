/*
 * Holds the text view of a floor list section header; Views.inject fills it on construction.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class FloorListAdapter$HeaderViewHolder
{

    public FloorListAdapter$HeaderViewHolder(View view)
    {
        Views.inject(this, view);
    }

    TextView text;
}
