/*
 * Pages through one class's entries in the common-drug list from api.drug.common.second.list for a
 * MedicineTopListFragment. setClassId must add the class id before refresh asks for the first
 * page. loadMore then asks for further pages while hasMore, taken from AppHttpPageRequest, allows.
 * Parsed items reach the fragment through onSuccess and onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineTopSecondListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;
	public MedicineTopSecondListTask(Activity activity, Object receiver) {
		super(activity, receiver);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.drug.common.second.list");
	}
	
	/**
	 * Adds "class_id" to the request and returns this for chaining. MedicineTopListFragment passes
	 * any classId other than -1 here, including the 0 that MedicineTopSecondListActivity uses when
	 * its extra is missing.
	 */
	public final MedicineTopSecondListTask setClassId(long classId) {
		request.add("class_id", classId);
		return this;
	}

	@Override
	public final int getFirstPage() {
		return 0;
	}

	/** 分页项小于1 **/
	@Override
	public final int getLastPage() {
		return -1;
	}

	/** 刷新 **/
	@Override
	public final void refresh() {
		// Starts over from the first page; requestNextPage in loadMore fetches the next page.
		request.requestFirstPage();
	}

	/** 获取下一页 **/
	@Override
	public final void loadMore() {
		// Call only after refresh has loaded a page and hasMore is true.
		request.requestNextPage();
	}

	/** 是否有下一页 **/
	@Override
	public final boolean hasMore() {
		return request.hasMore();
	}

	@Override
	public final void onSuccess(Object response) {
		ArrayList<ListItemMedicineModel> ms = (ArrayList<ListItemMedicineModel>)response;
		// The receiver must be a MedicineTopListFragment, or the cast throws ClassCastException.
		MedicineTopListFragment msf = (MedicineTopListFragment) getListener();
		msf.onLoadFinish(ms);
	}

	@Override
	public final Object parseResponse(JSONObject jobj) {
		JSONArray b = jobj.optJSONArray("list");
		ArrayList<ListItemMedicineModel> mm = new ArrayList<ListItemMedicineModel>();
		// Each element of "list" becomes one ListItemMedicineModel, in array order.
		ParseUtil.parseList(mm, b, ListItemMedicineModel.class);
		return mm;
	}
}
