/*
 * Binds the TextView with id R.id.detail_title to DetailAdapter$TitleViewHolder.title using
 * butterknife's finder. If the view is missing an IllegalStateException is thrown, and reset
 * clears title to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class DetailAdapter$TitleViewHolder$$ViewInjector {
    public static void inject(final Views.Finder finder, final DetailAdapter$TitleViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.detail_title);
        if (view == null) {
            // Fails fast, so a title holder never keeps a null view.
            throw new IllegalStateException("Required view with id '2131427660' for field 'title' was not found. If this field binding is optional add '@Optional'.");
        }
        target.title = (TextView) view;
    }

    public static void reset(DetailAdapter$TitleViewHolder target) {
        target.title = null;
    }
}
