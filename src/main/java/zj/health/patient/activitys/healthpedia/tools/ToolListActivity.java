package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Menu screen whose four entries each open one of the tools.
 */
public class ToolListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903109);
        // Runs the injector that attaches the four click handlers.
        Views.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(2131296754);
    }
}
