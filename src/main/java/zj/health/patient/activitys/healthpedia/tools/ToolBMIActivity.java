/*
 * Screen where the user enters height and weight for a BMI check. onCreate sets the layout, lets
 * Views.inject bind the fields and the submit handler, then sets the header title.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolBMIActivity extends BaseActivity {

    // bound and handled by ToolBMIActivity$$ViewInjector
    EditText heightInput;
    EditText weightInput;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_bmi);
        Views.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(getString(R.string.tool_bmi_title));
    }

}
