/*
 * Attaches a click listener to the view R.id.header_right that calls toggle on the activity, and
 * throws IllegalStateException if that view is missing. No fields are bound, so reset has nothing
 * to clear.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.Views;
import zj.health.patient.R;

public class SymptomCheckActivity$$ViewInjector {
    public static void inject(Views.Finder finder, final SymptomCheckActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.header_right);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427342' for method 'right' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0
            ) {
                target.toggle();
            }
        });
    }

    public static void reset(SymptomCheckActivity target) {
    }
}
