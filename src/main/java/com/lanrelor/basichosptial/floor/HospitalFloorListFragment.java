/*
 * Shows a paged, multi-type list of one floor's faculty entries. newInstance stores the floor id
 * in the fragment arguments; onCreate reads it from there on first creation or restores it through
 * Icepick's Bundles afterwards. The create methods then give PagedItemMultiTypeFragment an empty
 * item list, a ListHospitalFloorTask filtered by that id and a ListItemFloorFacultyAdapter over
 * the items.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.basichosptial.floor.task.ListHospitalFloorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class HospitalFloorListFragment extends PagedItemMultiTypeFragment {

    /**
     * Null when the fragment has no arguments or no id; it is passed to the task as is.
     */
    String floorId;

    /**
     * Keeping the id in the arguments lets it survive the system recreating the fragment through
     * its no-argument constructor.
     */
    public static HospitalFloorListFragment newInstance(String floorId) {
        HospitalFloorListFragment fragment = new HospitalFloorListFragment();
        Bundle args = new Bundle();
        args.putString("id", floorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                floorId = bundle.getString("id");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Paired with the restore branch in onCreate so floorId outlives recreation.
     */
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
        // Reads floorId set in onCreate, so it must not be called before onCreate.
        return new ListHospitalFloorTask(getActivity(), this).withId(floorId);
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List items) {
        FragmentActivity activity = getActivity();
        return new ListItemFloorFacultyAdapter(activity, items);
    }
}
