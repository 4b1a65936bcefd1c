/*
 * Paged department list whose loader depends on type: 1 loads first-level classes, 2 loads
 * second-level classes under the class id, and 3 loads a hospital's departments for the hospital
 * id. Type and id come from the arguments on first creation and from saved state on recreation.
 * Clicking a row posts a DepartEvent with the row's id and name on the shared bus. All three modes
 * share the DepartListAdapter.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.HospitalDepartListTask;
import zj.health.patient.adapter.DepartListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.task.DepartFristClassListTask;
import zj.health.patient.task.DepartSecondClassListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DepartClassFragment extends PagedItemFragment {

    int type;

    long id;

    public static DepartClassFragment newInstance(int type, long id) {
        DepartClassFragment fragment = new DepartClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation; after that, the values saved by
        // DepartClassFragment$$Icicle take precedence.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                type = args.getInt("type");
                id = args.getLong("id");
            }
        } else {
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
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        ListPagerRequestListener requestListener = null;

        // Any type other than 1, 2 or 3 leaves the listener null, and null is returned as is.
        switch (type) {
            case 1:
                requestListener = new DepartFristClassListTask(getActivity(), this);
                break;
            case 2:
                // For example, newInstance(2, 7) makes this a second-class list with parent class
                // id 7.
                requestListener = new DepartSecondClassListTask(getActivity(), this).withClassFid(id);
                break;
            case 3:
                requestListener = new HospitalDepartListTask(getActivity(), this).setHospitalId(id);
                break;
        }

        return requestListener;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {

        return new DepartListAdapter(getActivity(), list);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isItemClickable()) {
            final ListItemDepartModel item = (ListItemDepartModel) l.getItemAtPosition(position);
            DepartEvent departEvent = new DepartEvent(item.id, item.name);
            BusProvider.getInstance().post(departEvent);
        }
    }
}
