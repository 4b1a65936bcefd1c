package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

    TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903083);
        Views.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.showBackButton();
        headerView.setTitle(2131296800);

        // The version line is filled from AppContext.clientId through a format string resource.
        versionView.setText(getString(2131296447, AppContext.clientId));
    }
}
