/*
 * Pages through the api.floor.list request and flattens each response into one list of floor and
 * faculty rows for a HospitalFloorListFragment. The fragment drives paging through refresh,
 * loadMore and hasMore, which all delegate to the shared AppHttpPageRequest. parseResponse turns
 * the JSON into rows, and onSuccess hands them back to the fragment.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.HospitalFloorListFragment;
import com.lanrelor.basichosptial.floor.model.ListItemFloorFacultyModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListHospitalFloorTask extends RequestCallBackAdapter implements
	ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final int getFirstPage() {
	return 0;
    }

    @Override
    public final int getLastPage() {
	return -1;
    }

    @Override
    public final Object parseResponse(JSONObject json) {
	JSONArray list = json.optJSONArray("list");
	ArrayList<ListItemFloorFacultyModel> items = new ArrayList<ListItemFloorFacultyModel>();
	// Each entry in "list" is added as its own row first. Its obj_arr array, the same items list
	// and the model class then go to ParseUtil.parseList, so the parent is added before that call
	// runs.
	for (int i = 0, len = list.length(); i < len; i++) {
	    JSONObject obj = list.optJSONObject(i);
	    items.add(new ListItemFloorFacultyModel(obj));
	    ParseUtil.parseList(items,obj.optJSONArray("obj_arr"),ListItemFloorFacultyModel.class);
	}
	return items;
    }

    @Override
    public final void onSuccess(Object items) {
	// The listener given to the constructor must be a HospitalFloorListFragment, or this cast
	// throws ClassCastException.
	HospitalFloorListFragment list = (HospitalFloorListFragment) getListener();
	@SuppressWarnings("unchecked")
	ArrayList<ListItemFloorFacultyModel> list_items = (ArrayList<ListItemFloorFacultyModel>) items;
	list.onLoadFinish(list_items);
    }

    public ListHospitalFloorTask(Activity context, Object listener) {
	super(context, listener);
	request = new AppHttpPageRequest(context, this);
	request.setApiName("api.floor.list");
    }

    /**
     * Adds an id parameter to the request and returns this task, so it can be chained onto the
     * constructor.
     */
    public final ListHospitalFloorTask withId(String id) {
	request.add("id", id);
	return this;
    }

    @Override
    public final void loadMore() {
	request.requestNextPage();
    }

    @Override
    public final void refresh() {
	request.requestFirstPage();
    }

    @Override
    public final boolean hasMore() {
	return request.hasMore();
    }

}
