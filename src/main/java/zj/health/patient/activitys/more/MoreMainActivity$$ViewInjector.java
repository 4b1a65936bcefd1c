/*
 * Binds the "more" menu screen: the version label becomes a field, and four entries get click
 * handlers. Feedback opens FeedBackActivity, service and help both open WebClientActivity, and
 * about calls UpdateUitl.show. A missing id throws IllegalStateException during inject, so the
 * layout has to contain all five.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.R;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;

public class MoreMainActivity$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final Views.Finder finder, final MoreMainActivity activity, Object source) {

        View view;
        view = finder.findById(source, R.id.version);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.version
                    + "' for field 'version' was not found. If this field binding is optional "
                    + "add '@Optional'.");
        }
        // reset later nulls this field, so versionView is only usable between inject and reset.
        activity.versionView = (TextView) view;


        view = finder.findById(source, R.id.more_item_feedback);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.more_item_feedback
                    + "' for method 'feedback' was not found. If this method binding is optional "
                    + "add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new explicit Intent, so every tap starts another
                // FeedBackActivity unless its launch mode says otherwise.
                activity.startActivity(new Intent(activity, FeedBackActivity.class));
            }
        });


        view = finder.findById(source, R.id.more_item_service);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.more_item_service
                    + "' for method 'service' was not found. If this method binding is optional "
                    + "add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry has the same target as help; the two differ only by the "type" extra
                // of 1 that help adds.
                activity.startActivity(new Intent(activity, WebClientActivity.class));
            }
        });

        view = finder.findById(source, R.id.more_item_help);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.more_item_help
                    + "' for method 'help' was not found. If this method binding is optional "
                    + "add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, WebClientActivity.class).putExtra("type", 1));
            }
        });

        view = finder.findById(source, R.id.more_item_about);
        if (view == null) {
            // The about entry's handler is named update in this message, and it calls
            // UpdateUitl.show rather than starting an activity directly.
            throw new IllegalStateException("Required view with id '" + R.id.more_item_about
                    + "' for method 'update' was not found. If this method binding is optional "
                    + "add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateUitl.show(activity);
            }
        });

    }

    public static void reset(MoreMainActivity activity) {
        // Only the version label is a field; the click listeners stay on their views and are not
        // cleared here.
        activity.versionView = null;
    }
}
