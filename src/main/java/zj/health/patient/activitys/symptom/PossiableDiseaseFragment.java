/*
 * Lists possible diseases for a set of symptom ids and question option ids, and opens a disease's
 * detail screen on click. On a first start the two id strings come from the fragment arguments;
 * after recreation they come from saved state. createRequestListener hands them to
 * PossiableDiseaseListTask, which fills the list shown through DiseaseListAdapter.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 可能对应的疾病列表
 *
 */
public class PossiableDiseaseFragment extends PagedItemFragment {

	/**
	 * Both strings are JSON array text as built in PossibleListAcvity.openDiseaseList, passed
	 * through the activity's intent and these arguments unchanged.
	 */
	String questionOptionIds;
	String symptomIds;

	public static PossiableDiseaseFragment newInstance(String symptomIds, String questionOptionIds) {
		PossiableDiseaseFragment f = new PossiableDiseaseFragment();

		Bundle args = new Bundle();
		args.putString("symptom_id_list", symptomIds);
		args.putString("question_option_id_list", questionOptionIds);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		// Arguments are read only when there is no saved state. Without arguments, both fields
		// stay null and null is what reaches the task.
		if (state == null) {
			Bundle args = getArguments();
			if (args != null) {
				symptomIds = args.getString("symptom_id_list");
				questionOptionIds = args.getString("question_option_id_list");
			}
		} else {
			Bundles.restoreInstanceState(this, state);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final List createItems() {
		return new ArrayList();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// onCreate must have set the ids before this runs, since they are copied into the task
		// here.
		return new PossiableDiseaseListTask(getActivity(), this).setSymptomAndOptions(symptomIds, questionOptionIds);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new DiseaseListAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// Opening a detail screen depends on isItemClickable. super.onItemClick is still called in
		// either case.
		if (isItemClickable()) {
			ListItemDiseaseModel item = (ListItemDiseaseModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
			// The detail screen receives the disease's id and name as class_id and class_name.
			intent.putExtra("class_id", item.id);
			intent.putExtra("class_name", item.name);
			startActivity(intent);
		}
	}

}
