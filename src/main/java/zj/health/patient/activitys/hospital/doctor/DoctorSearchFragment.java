/*
 * Paged list of doctors matching a keyword, built on PagedItemFragment's hooks. newInstance stores
 * the keyword in the arguments, and onCreate reads it from there or restores it from the saved
 * state. createRequestListener builds a DoctorSearchListTask with that keyword, and the results
 * are shown through a ListItemDoctorAdapter. Unlike the department list, a tap opens
 * DoctorDetailActivity directly instead of posting a bus event.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment {

    /**
     * Package-visible so DoctorSearchActivity can update it on a new search; in this class it is
     * read only in createRequestListener.
     */
    String keyword;

    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment fragment = new DoctorSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState==null) {
            Bundle args = getArguments() != null ? getArguments() : null;
            if(args!=null) {
                // Without arguments the keyword stays null.
                keyword = args.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyTextRes(R.string.doctor_card_empty);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
    
    @Override
    protected final List createItems() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The task takes the keyword held at this moment, so later changes reach it only through
        // setKeyword, as DoctorSearchActivity does.
        return new DoctorSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public final int notifyAdapterChanged() {
        // Returns the no-search-data string resource id, not a count of items.
        return R.string.no_search_data;
    }

    @Override
    public final void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if(isItemClickable()) {
            ListItemDoctor model = (ListItemDoctor) parent.getItemAtPosition(position);
            // Opening the detail directly means the host activity needs no bus registration for
            // taps.
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            // The doctor's id goes under "class_id", the key DoctorDetailActivity reads as the
            // doctor id.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
