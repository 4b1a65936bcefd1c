/*
 * Shows the symptoms picked so far, and lets the user go back to add more or move on to the
 * possible-disease list. On a first start the list is the shared selection in AppContext plus the
 * item from the launching intent. addSymptom writes the list back to AppContext before returning
 * to SymptomCheckActivity. openDiseaseList clears that selection and sends the ids as JSON array
 * strings. Deletions arrive as bus events, and only while the activity is resumed.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * 疑似症状
 */
public class PossibleListAcvity extends BaseActivity {

	Button submitButton;
	ListView listView;
	TextView emptyView;

	private HeaderView header;
	private ListItemSymptomAdapter adapter;

	private AppContext appContext;

	/**
	 * This list backs the adapter directly, so changes here show after notifyDataSetChanged.
	 */
	ArrayList selectedItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_possible_list);
		ViewUtils.setGone(findViewById(R.id.input_body), true);
		ViewUtils.setGone(findViewById(R.id.input_body_view), true);
		Views.inject(this);
		appContext = AppContext.getInstance();
		header = new HeaderView(this).setRightButtonIcon(R.drawable.select_ic_btnoptionf);
		header.setTitle(R.string.symptom_selected);
		if (savedInstanceState == null) {
			if (selectedItems == null) {
				selectedItems = new ArrayList();
			}
			// The intent's item is appended after the stored selection, so it shows last.
			selectedItems.addAll(appContext.getSelectedList());
			ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");
			selectedItems.add(item);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		submitButton.setText(R.string.symptom_click_open_disease);
		emptyView.setText(R.string.symptom_selected_empty);
		adapter = new ListItemSymptomAdapter(this, selectedItems);
		listView.setEmptyView(emptyView);
		listView.setAdapter(adapter);
		updateSubmitState();
	}

	/**
	 * Submit is enabled only while the adapter has at least one item, so an emptied list cannot
	 * open the disease screen.
	 */
	private void updateSubmitState() {
		if (adapter.isEmpty()) {
			submitButton.setEnabled(false);

		} else {
			submitButton.setEnabled(true);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	public final void addSymptom() {
		appContext.clearSelected();
		appContext.addSelected(selectedItems);
		Intent intent = new Intent(this, SymptomCheckActivity.class);
		// CLEAR_TOP with SINGLE_TOP returns to an existing SymptomCheckActivity in the task and
		// closes the activities above it, instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	public final void openDiseaseList() {
		appContext.clearSelected();
		JSONArray symptomIds = new JSONArray();
		JSONArray optionIds = new JSONArray();
		// Each selected item adds one symptom id, and all of its options are flattened in order
		// into one option array. Two items, one with two options and one with none, give two
		// symptom ids and two option ids.
		for (int i = 0, size = selectedItems.size(); i < size; i++) {
			ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) selectedItems.get(i);
			symptomIds.put(item.id);
			if (item.items != null && !item.items.isEmpty()) {
				for (int k = 0, sizek = item.items.size(); k < sizek; k++) {
					optionIds.put(item.items.get(k));
				}
			}
		}
		Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
		intent.putExtra("symptom_id_list", symptomIds.toString());
		intent.putExtra("question_option_id_list", optionIds.toString());
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	/**
	 * Removes the posted item with List.remove, which matches by equals, then refreshes the list
	 * and the submit button state.
	 */
	@Subscribe
	public void delete(ListItemPossibleSymptomModel item) {
		selectedItems.remove(item);
		adapter.notifyDataSetChanged();
		updateSubmitState();
	}
}
