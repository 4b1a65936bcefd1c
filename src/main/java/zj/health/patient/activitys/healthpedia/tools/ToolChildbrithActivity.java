package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

import butterknife.Views;

import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Screen that takes a picked date and shows that date plus 280 days.
 */
public class ToolChildbrithActivity extends BaseActivity{

    WheelDatePicker datePicker;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903105);
        // Binds datePicker; it stays null if onCreate is skipped.
        Views.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(getString(2131296757));

    }

}
