/*
 * Shows the "more" menu with a back button, a title and a version line; the entries' clicks are
 * wired in the view injector.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

    TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_main);
        Views.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.showBackButton();
        headerView.setTitle(R.string.more_title);

        // versionView is set only by Views.inject, so this line must stay after it. The version
        // text comes from a string resource formatted with AppContext.clientId.
        versionView.setText(getString(R.string.more_version, AppContext.clientId));
    }
}
