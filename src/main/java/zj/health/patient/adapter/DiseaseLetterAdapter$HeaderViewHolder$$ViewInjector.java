/*
 * Binds the TextView with id R.id.list_header_text to
 * DiseaseLetterAdapter$HeaderViewHolder.textView through butterknife's finder. If the view is
 * missing an IllegalStateException is thrown, and reset sets textView back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
    public static void inject(final Views.Finder finder, final DiseaseLetterAdapter$HeaderViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_header_text);
        if (view == null) {
            // Fails at once, so getHeaderView never works with a null textView.
            throw new IllegalStateException("Required view with id '2131427684' for field 'text' was not found. If this field binding is optional add '@Optional'.");
        }
        target.textView = (TextView) view;
    }

    public static void reset(DiseaseLetterAdapter$HeaderViewHolder target) {
        target.textView = null;
    }
}
