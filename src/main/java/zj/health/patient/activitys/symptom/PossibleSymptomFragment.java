/*
 * Lists possible symptoms for one body area id. A clicked symptom goes either straight to the
 * selected-symptoms screen or to its question list. The id comes from the arguments on a first
 * start and from saved state after recreation; createRequestListener passes it to
 * PossibleSymptomListTask.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 疑似症状List
 *
 */
public class PossibleSymptomFragment extends PagedItemFragment {

	/**
	 * Stays 0 when the fragment has no arguments.
	 */
	long symptomId;

	public static PossibleSymptomFragment newInstance(long id) {
		PossibleSymptomFragment f = new PossibleSymptomFragment();

		Bundle args = new Bundle();
		args.putLong("id", id);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		if (state == null) {
			Bundle args = getArguments();
			if (args != null) {
				symptomId = args.getLong("id");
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
		return new PossibleSymptomListTask(getActivity(), this).setBodyId(symptomId);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemPossibleSymptomAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		if (isItemClickable()) {
			ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
			// The condition is true only when haveQuestion equals "0". Such a symptom is passed
			// whole to PossibleListAcvity. Any other value, null included, opens
			// QuestionListActivity with the symptom's id and name.
			if (!("0".equals(item.haveQuestion) ? false : true)) {
				Intent intent = new Intent(getActivity(), PossibleListAcvity.class);
				intent.putExtra("item", item);
				startActivity(intent);
			} else {
				Intent intent = new Intent(getActivity(), QuestionListActivity.class);
				intent.putExtra("class_id", item.id);
				intent.putExtra("class_name", item.symptom);
				startActivity(intent);
			}
		}
	}
}
