/*
 * Pages through the second-level drug list from api.drug.second.list for a
 * MedicineClassListFragment, filtered by a class id and a relation id. setParams must run before
 * refresh so both ids go out with every page request. refresh, loadMore and hasMore follow the
 * same first-page, next-page and delegated-count pattern as the first-level task. Each response
 * also carries a flag that is passed to the fragment before the items arrive through onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineNextListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;
	
	public MedicineNextListTask(Activity activity, Object receiver) {
		super(activity, receiver);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.drug.second.list");
	}
	
	/**
	 * Adds "class_id" and "relation_id" to the request and returns this for chaining.
	 */
	public final MedicineNextListTask setParams(long classId, long relationId) {
		request.add("class_id", classId);
		request.add("relation_id", relationId);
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
		ArrayList<ListItemMedicineModel> mm = (ArrayList<ListItemMedicineModel>)response;
		MedicineClassListFragment mf = (MedicineClassListFragment) getListener();
		// The receiver must be a MedicineClassListFragment, or the cast throws ClassCastException.
		mf.onLoadFinish(mm);
	}

	@Override
	public final Object parseResponse(JSONObject jobj) {
		JSONArray b = jobj.optJSONArray("list");
		// A response without "flag" yields -1. For example, {"list":[...]} sets flag -1, while
		// {"flag":2,"list":[...]} sets 2.
		int flag = jobj.optInt("flag", -1);
		MedicineClassListFragment mf = (MedicineClassListFragment) getListener();
		// The flag is set during parsing, before onSuccess hands over the items.
		mf.setFlag(flag);
		ArrayList<ListItemMedicineModel> mm = new ArrayList<ListItemMedicineModel>();
		// Each element of "list" becomes one ListItemMedicineModel, in array order.
		ParseUtil.parseList(mm, b, ListItemMedicineModel.class);
		return mm;
	}
}
