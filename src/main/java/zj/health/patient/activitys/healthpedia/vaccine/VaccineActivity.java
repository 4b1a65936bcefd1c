/*
 * Lets the user pick a date, then open vaccine lists for it, search vaccines by keyword, or read
 * the plan notes. Both list buttons send VaccineListActivity the picked year, month and day plus a
 * scope value, and differ only in that scope. A search opens VaccineSearchActivity with the typed
 * query as its keyword.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Views;

import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements
		OnSearchListener {

	WheelDatePicker	datePicker;

	private CustomSearchView searchView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vaccine);
		
		// Runs after setContentView so the date picker and buttons exist; until it has run,
		// datePicker is null and now() or all() would fail.
		Views.inject(this);
		
		// The right header button gets its icon here, and its click goes to note() through the
		// injector.
		new HeaderView(this).setTitle(R.string.vaccine).setRightButtonIcon(R.drawable.ic_vaccine_note);
		
		searchView=new CustomSearchView(this);
		searchView.setEmptyMessage(R.string.vaccine_searchview_empty_message).setOnSearchListener(this).setHint(R.string.vaccine_searchview_empty_message);
	}

	void note(){
		startActivity(new Intent(this,VaccineAboutActivity.class));
	}
	
	/**
	 * Sends the picked date with scope 216; the value passes unchanged through VaccineListActivity
	 * to VaccineFragment and then to its list task.
	 */
	void all(){
		Intent intent = new Intent(this, VaccineListActivity.class);
		// getDate gives the date as an array read by index: 0 is year, 1 month, 2 day.
		long[] datetime = datePicker.getDate();
		intent.putExtra("year", datetime[0]);
		intent.putExtra("month", datetime[1]);
		intent.putExtra("day", datetime[2]);
		intent.putExtra("scope", 216L);
		startActivity(intent);
	}

	void now(){
		Intent intent = new Intent(this, VaccineListActivity.class);
		long[] datetime = datePicker.getDate();
		intent.putExtra("year", datetime[0]);
		intent.putExtra("month", datetime[1]);
		intent.putExtra("day", datetime[2]);
		// Scope 3 here is the only difference from all(); both values are passed on as longs.
		intent.putExtra("scope", 3L);
		startActivity(intent);
	}

	@Override
	public void onSearch(String query) {
		Intent intent=new Intent(this, VaccineSearchActivity.class);
		intent.putExtra("keyword", query);
		startActivity(intent);
	}

}
