package zj.health.patient.activitys.more;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Static screen with no bindings or state to keep.
 */
public class MoreDisclaimerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903084);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(2131296805);
    }
}
