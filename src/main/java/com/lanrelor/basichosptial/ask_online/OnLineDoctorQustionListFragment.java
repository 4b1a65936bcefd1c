/*
 * Shows a paged list of the questions asked to one doctor. The doctor id comes from the
 * "doctor_id" argument on first creation and from saved state afterwards. PagedItemFragment then
 * gets the list, a request task given that id, and the adapter from this class. Tapping a question
 * opens its conversation history.
 */
package com.lanrelor.basichosptial.ask_online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemAskOnlineDoctorQusetionListAdapter;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctorQuestion;
import com.lanrelor.basichosptial.ask_online.task.OnLineDoctorQusetionListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class OnLineDoctorQustionListFragment extends PagedItemFragment {
	int doctorId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args != null) {
				// A missing key gives the default 0; with null arguments the field also keeps its
				// initial 0.
				doctorId = args.getInt("doctor_id", 0);
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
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
		// setQuestionId receives the doctor id here.
		return new OnLineDoctorQusetionListTask(getActivity(), this).setQuestionId(this.doctorId);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemAskOnlineDoctorQusetionListAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		if (isItemClickable()) {
			ListItemAskOnlineDoctorQuestion doctorQuestion = (ListItemAskOnlineDoctorQuestion) l.getItemAtPosition(position);
			Intent i = new Intent(getActivity(), UserAskOnlineTalkingHistoryActivity.class);
			// Only the question's id goes forward, under "question_id".
			i.putExtra("question_id", doctorQuestion.id);
			startActivity(i);
		}
	}

}
