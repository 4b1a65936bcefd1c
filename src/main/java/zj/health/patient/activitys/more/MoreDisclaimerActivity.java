/*
 * A static disclaimer screen that sets its layout and titles the header. Unlike
 * ArticleNoteActivity and MoreMainActivity, it does not call showBackButton.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreDisclaimerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_disclaimer);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.disclaimer_title);
    }
}
