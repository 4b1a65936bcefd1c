/*
 * Pages through the first-level drug class list from api.drug.first.list for a
 * MedicineClassListFragment. refresh asks for the first page, loadMore for the next one, and
 * hasMore defers to AppHttpPageRequest's own count. Each parsed response sets the fragment's flag
 * to 1, and only then does onSuccess deliver the items through onLoadFinish.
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

public class MedicineListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;
	
	public MedicineListTask(Activity activity, Object receiver) {
		super(activity, receiver);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.drug.first.list");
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
		// The receiver must be a MedicineClassListFragment, or the cast throws ClassCastException.
		MedicineClassListFragment mf = (MedicineClassListFragment) getListener();
		mf.onLoadFinish(mm);
	}

	@Override
	public final Object parseResponse(JSONObject jobj) {
		JSONArray b = jobj.optJSONArray("list");
		MedicineClassListFragment mf = (MedicineClassListFragment) getListener();
		// This level always reports flag 1. MedicineNextListTask instead takes the flag from each
		// response.
		mf.setFlag(1);
		ArrayList<ListItemMedicineModel> mm = new ArrayList<ListItemMedicineModel>();
		// Each element of "list" becomes one ListItemMedicineModel, in array order.
		ParseUtil.parseList(mm, b, ListItemMedicineModel.class);
		return mm;
	}
}
