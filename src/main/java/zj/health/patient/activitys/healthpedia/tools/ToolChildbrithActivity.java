/*
 * Hosts the 280-day date calculation. onCreate inflates the layout, lets Views.inject bind
 * datePicker and the submit listener, and sets the header title.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

import butterknife.Views;

import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolChildbrithActivity extends BaseActivity{

    /**
     * Set by ToolChildbrithActivity$$ViewInjector and read only when submit is clicked.
     */
    WheelDatePicker datePicker;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_childbirth);
        Views.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(getString(R.string.tool_childbirth_title));

    }

}
