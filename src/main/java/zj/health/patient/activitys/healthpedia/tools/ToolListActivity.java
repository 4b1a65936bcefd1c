/*
 * Menu screen for the health tools. onCreate shows the list layout, lets Views.inject attach the
 * four click handlers, and sets the header title from a resource id.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_list);
        Views.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.tool_list_title);
    }
}
