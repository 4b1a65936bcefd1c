/*
 * Shows one floor's departments in a sticky-header list built from a JSON string resource chosen
 * by floor index, with no network call. onCreate reads the index and title from the launching
 * Intent or, after recreation, from the saved Bundle, sets the header title, then loadFloorItems
 * parses the resource into ListItemFloorModel rows and binds them through FloorListAdapter.
 * onSaveInstanceState writes the same two keys so the next onCreate can restore them.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.util.Log;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.FloorListAdapter;
import com.lanrelor.basichosptial.model.ListItemFloorModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class FloorListActivity extends BaseActivity {

    /**
     * Set by Views.inject in onCreate and null before that, so loadFloorItems must run after the
     * inject call.
     */
    StickyListHeadersListView listView;

    int floorIndex;
    String floorName;
    /**
     * Raw list holding one ListItemFloorModel for each inner JSON array of the floor resource.
     */
    private ArrayList floorItems;
    private FloorListAdapter adapter;
    /**
     * Maps floor indexes 0 to 9 to the string resources that loadFloorItems parses; an index of 10
     * or more has no entry.
     */
    private static int[] floorResIds = new int[10];

    static {
        floorResIds[0] = R.string.layer_1;
        floorResIds[1] = R.string.layer_2;
        floorResIds[2] = R.string.layer_3;
        floorResIds[3] = R.string.layer_4;
        floorResIds[4] = R.string.layer_5;
        floorResIds[5] = R.string.layer_6;
        floorResIds[6] = R.string.layer_7;
        floorResIds[7] = R.string.layer_8;
        floorResIds[8] = R.string.layer_9;
        floorResIds[9] = R.string.layer_10;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_list);
        Views.inject(this);

        // Restored values come from savedInstanceState keys "id" and "name", which
        // onSaveInstanceState writes.
        if (savedInstanceState == null) {
            // A missing id extra defaults to 0, which selects the first resource.
            floorIndex = getIntent().getIntExtra("id", 0);
            floorName = getIntent().getStringExtra("name");
        } else {
            floorIndex = savedInstanceState.getInt("id");
            floorName = savedInstanceState.getString("name");
        }

        // Must exist before loadFloorItems adds rows to it.
        floorItems = new ArrayList();
        new HeaderView(this).setTitle(floorName);

        loadFloorItems();
        Log.d("time", "onCreate" + System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("time", "onResume" + System.currentTimeMillis());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", floorIndex);
        outState.putString("name", floorName);
    }

    private void loadFloorItems() {
        // Example: floorIndex 10 returns here, so no adapter is set and the list stays empty.
        if (floorIndex >= floorResIds.length) return;

        // The resource text must be a JSON array of arrays; each inner array becomes one row.
        String saveDeptJson = getString(floorResIds[floorIndex]);
        try {
            JSONArray saveDeptArray = new JSONArray(saveDeptJson);
            int length = saveDeptArray.length();
            for (int i = 0; i < length; i++) {
                // optJSONArray returns null for an element that is not an array, and that null
                // goes to the ListItemFloorModel constructor unchanged.
                JSONArray depts = saveDeptArray.optJSONArray(i);
                ListItemFloorModel model = new ListItemFloorModel(depts);
                floorItems.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter = new FloorListAdapter(this, floorItems);
        listView.setAdapter(adapter);
    }
}
