/*
 * Paged list of doctors for one department, built on PagedItemFragment's hooks. newInstance stores
 * a type and the department id as arguments, and onCreate copies them into fields.
 * createRequestListener then uses these fields to build a DoctorListTask, and the loaded
 * ListItemDoctor items are shown through a ListItemDoctorAdapter. A tap on an item is posted to
 * the event bus as a DoctorEvent instead of starting an activity directly.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorListFragment extends PagedItemFragment {

    /**
     * Selects the request in createRequestListener; newInstance always sets it to 1, the only
     * value handled there.
     */
    int type;
    long id;

    public static DoctorListFragment newInstance(long facultyId) {
        DoctorListFragment fragment = new DoctorListFragment();
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putLong("id", facultyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState==null) {
            // Without arguments, type and id keep their default of 0.
            Bundle args = getArguments() != null ? getArguments() : null;
            if(args!=null) {
                type = args.getInt("type");
                id = args.getLong("id");
            }
        } else {
            // On recreation the fields come from the saved state instead of the arguments.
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
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Any type other than 1 leaves this null, so no request listener is returned.
        ListPagerRequestListener requestListener = null;
        switch (type) {
            case 1:
                requestListener = new DoctorListTask(getActivity(), this).setFacultyId(id);
                break;
        }
        return requestListener;
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public final void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The base class handles the tap first, and isItemClickable then decides whether it is
        // acted on.
        if(isItemClickable()) {
            ListItemDoctor model = (ListItemDoctor) parent.getItemAtPosition(position);
            // In DoctorListActivity this event is received only while that activity is registered
            // on the bus, between onResume and onPause.
            DoctorEvent event = new DoctorEvent(model.id, model.name);
            BusProvider.getInstance().post(event);
        }
    }
}
