/*
 * Binds the TextView with id R.id.detail_content to DetailAdapter$ContentViewHolder.contentView
 * through butterknife's finder. If the view is missing an IllegalStateException is thrown, and
 * reset sets contentView back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class DetailAdapter$ContentViewHolder$$ViewInjector {
    public static void inject(final Views.Finder finder, final DetailAdapter$ContentViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.detail_content);
        // The message names the field 'content' while the assigned field is contentView.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427659' for field 'content' was not found. If this field binding is optional add '@Optional'.");
        }
        target.contentView = (TextView) view;
    }

    public static void reset(DetailAdapter$ContentViewHolder target) {
        target.contentView = null;
    }
}
