/*
 * Wires two clickable views of ArticleNoteActivity to other screens: type_2 opens
 * HealthCategoryActivity and type_1 opens ArticleTabCategroryActivity. inject runs when the
 * activity calls Views.inject after setting its layout, and each view is looked up by id in
 * source.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.view.View;

import butterknife.Views;

import zj.health.patient.R;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;

public class ArticleNoteActivity$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final Views.Finder finder, final ArticleNoteActivity activity, Object source) {


        View view;
        view = finder.findById(source, R.id.type_2);
        // A missing view is a hard failure. The layout must contain both ids, or inject throws
        // before the remaining listeners are set.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.type_2
                    + "' for method 'type_2' was not found. If this method binding is optional "
                    + "add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, HealthCategoryActivity.class));
            }
        });

        view = finder.findById(source, R.id.type_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.type_1
                    + "' for method 'type_1' was not found. If this method binding is optional "
                    + "add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ArticleTabCategroryActivity.class));
            }
        });

    }

    /**
     * No view is bound to a field, so there is nothing to clear.
     */
    public static void reset(ArticleNoteActivity activity) {

    }
}
