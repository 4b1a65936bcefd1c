/*
 * Binds the activity's pager field to the view with id R.id.pager and throws IllegalStateException
 * if that view is missing; reset nulls the field. inject must run after the content view is set so
 * the lookup can find the view.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.Views;

import com.pelvofen.widget.HackyViewPager;
import zj.health.patient.R;

public class QuestionListActivity$$ViewInjector {
    public static void inject(Views.Finder finder, QuestionListActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427344' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
        }
        target.pager = (HackyViewPager) view;
    }

    public static void reset(QuestionListActivity target) {
        target.pager = null;
    }
}
