/*
 * Loads one drug's details from api.drug.detail and turns them into a flat list of DetailModel
 * rows for a DetailFragment. setId must add the id before refresh sends the single request. Paging
 * is not used: loadMore does nothing and hasMore is always false. parseResponse builds the rows,
 * and onSuccess then passes them to the receiver's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;
	public MedicineDetailTask(Activity activity, Object receiver) {
		super(activity, receiver);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.drug.detail");
	}
	/**
	 * Adds the drug id as the "id" request parameter and returns this for chaining.
	 */
	public final MedicineDetailTask setId(long id) {
		request.add("id", id);
		return this;
	}
	
	/* (non-Javadoc)
	 * @see zj.health.patient.ui.ListPagerRequestListener#getFirstPage()
	 */
	@Override
	public final int getFirstPage() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see zj.health.patient.ui.ListPagerRequestListener#getLastPage()
	 */
	@Override
	public final int getLastPage() {
		return -1;
	}

	/* (non-Javadoc)
	 * @see zj.health.patient.ui.ListPagerRequestListener#refresh()
	 */
	@Override
	public final void refresh() {
		request.request();
	}

	/* (non-Javadoc)
	 * @see zj.health.patient.ui.ListPagerRequestListener#loadMore()
	 */
	@Override
	public final void loadMore() {
		// DO NO THING
	}

	/* (non-Javadoc)
	 * @see zj.health.patient.ui.ListPagerRequestListener#hasMore()
	 */
	@Override
	public final boolean hasMore() {
		// Always false, so a pager never asks this task for a further page.
		return false;
	}

	@Override
	public final void onSuccess(Object response) {
		ArrayList<DetailModel> ms = (ArrayList<DetailModel>)response;
		// The receiver given to the constructor must be a DetailFragment, or this cast throws
		// ClassCastException.
		DetailFragment df = (DetailFragment) getListener();
		df.onLoadFinish(ms);
	}
	
	@Override
	public final Object parseResponse(JSONObject jobj) {
		JSONObject b = jobj.optJSONObject("drug");
		ArrayList<DetailModel> ms = new ArrayList<DetailModel>();
		// Eight sections, each added as a heading row then a body row, give 16 rows in this fixed
		// order.
		addDetailItem(R.string.drug_name, b, "name", ms);
		addDetailItem(R.string.drug_detail_name, b, "medicine_detail_name", ms);
		addDetailItem(R.string.drug_component, b, "component", ms);
		addDetailItem(R.string.drug_dosage, b, "dosage", ms);
		addDetailItem(R.string.drug_indication, b, "indication", ms);
		addDetailItem(R.string.drug_contraindications, b, "contraindications", ms);
		addDetailItem(R.string.drug_precautions, b, "precautions", ms);
		addDetailItem(R.string.drug_adverse_reactions, b, "adverse_reactions", ms);
		return ms;
	}

	private void addDetailItem(int jbname, JSONObject b, String key,
			ArrayList<DetailModel> ms) {
		// With no activity to resolve heading strings, the section is skipped entirely, so the
		// list can come back empty.
		if (activity != null) {
			DetailModel title = new DetailModel();
			title.title = activity.getString(jbname);
			ms.add(title);
			DetailModel text = new DetailModel();
			// typeId 1 marks the body row, while the heading row keeps its default typeId. For
			// example, the "dosage" section yields a heading row with the dosage label, then a row
			// of type 1 holding the "dosage" value, or an empty string if the key is absent.
			text.typeId = 1;
			text.title = b.optString(key);
			ms.add(text);
		}
	}
}
