/*
 * Shows a screen with a back button and a title, whose two entries open category screens through
 * the injected click handlers.
 */
package zj.health.patient.activitys.more;

import android.app.Activity;
import android.os.Bundle;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;

public class ArticleNoteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_note);

        // This must follow setContentView so the injected ids can be found in the layout.
        Views.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.showBackButton();
        headerView.setTitle(R.string.article_note_title);
    }
}
