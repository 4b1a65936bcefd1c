/*
 * Hosts the possible-disease list under a titled header. The symptom and option id strings come
 * from the launching intent or, after recreation, from saved state.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 疑似列表
 */
public class PossibleDiseaseListActivity extends BaseFragmentActivity {

	String symptomIds;
	String questionOptionIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_head_content);
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.title_disease).setTargetActivity(SymptomCheckActivity.class);
		if (savedInstanceState == null) {
			symptomIds = getIntent().getStringExtra("symptom_id_list");
			questionOptionIds = getIntent().getStringExtra("question_option_id_list");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		// Every onCreate, including after recreation, puts a fresh PossiableDiseaseFragment built
		// from the current ids into R.id.container. It replaces any fragment already there.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.container, PossiableDiseaseFragment.newInstance(symptomIds, questionOptionIds));
		transaction.commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
