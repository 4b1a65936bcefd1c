/*
 * Binds the TextView with id R.id.key in the source to DiseaseLetterAdapter$ViewHolder.key through
 * butterknife's finder. A missing view throws IllegalStateException, and reset clears key to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class DiseaseLetterAdapter$ViewHolder$$ViewInjector {
    public static void inject(final Views.Finder finder, final DiseaseLetterAdapter$ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.key);
        if (view == null) {
            // Fails at once, so a disease row holder never keeps a null key.
            throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView) view;
    }

    public static void reset(DiseaseLetterAdapter$ViewHolder target) {
        target.key = null;
    }
}
