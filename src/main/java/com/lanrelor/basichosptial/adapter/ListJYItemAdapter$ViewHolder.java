/*
 * Fills a result row from a JYItemModel. The text fields come from the model, the status icon
 * follows a one-letter flag, and the frame background depends on the row's position among the
 * adapter's items.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.JYItemModel;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListJYItemAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    View frame;
    TextView name;
    TextView result;
    ImageView status;
    TextView reference;
    TextView units;

    public ListJYItemAdapter$ViewHolder(View root) {
        Views.inject(this, root);
    }

    @Override
    public final void bind(Object item, int position, FactoryAdapter adapter) {
        JYItemModel jyItem = (JYItemModel) item;

        name.setText(jyItem.name);
        result.setText(jyItem.result);
        // Reference and units go through format strings fetched from the app context. The shown
        // text is the resource pattern with the raw value substituted.
        reference.setText(AppContext.getInstance().getString(R.string.report_reference_format, jyItem.reference));
        units.setText(AppContext.getInstance().getString(R.string.report_units_format, jyItem.units));
        if ("h".equals(jyItem.status)) {
            status.setImageResource(R.drawable.jy_status_high);
        } else if ("l".equals(jyItem.status)) {
            status.setImageResource(R.drawable.jy_status_low);
        } else {
            // Any flag other than exactly "h" or "l", including null or upper case, clears the
            // icon, so a recycled row never keeps an old one.
            status.setImageDrawable(null);
        }
        // Example with three items: positions 0 and 1 get detail_bg_middle and position 2 gets
        // detail_bg_last. With one item, position 0 gets detail_bg_single.
        if (position == 0) {
            // a single item gets the background rounded at top and bottom
            if (adapter.getCount() == 1) {
                frame.setBackgroundResource(R.drawable.detail_bg_single);
            } else {
                frame.setBackgroundResource(R.drawable.detail_bg_middle);
            }
        } else {
            if (adapter.getCount() - 1 == position) {
                frame.setBackgroundResource(R.drawable.detail_bg_last);
            } else {
                frame.setBackgroundResource(R.drawable.detail_bg_middle);
            }
        }
        // Padding is zeroed after the background is set, because setting a background resource can
        // apply that drawable's own padding.
        frame.setPadding(0, 0, 0, 0);
    }
}
