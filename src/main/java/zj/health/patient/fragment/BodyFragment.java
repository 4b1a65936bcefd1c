/*
 * Paged list of body items. The fragment hands its base class an empty item list, a BodyListTask
 * that loads pages and a BodyListAdapter. When a row is clicked, it posts a BodyEvent carrying
 * that item's id and name on the shared bus. The type field comes from the arguments on first
 * creation and from saved state afterwards.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.BodyListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.task.BodyListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class BodyFragment extends PagedItemFragment {
    int type;

    public static BodyFragment newInstance() {
        BodyFragment fragment = new BodyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null saved state means a first creation, so type is read from the arguments;
        // newInstance always stores 1 there.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                type = args.getInt("type");
            }
        } else {
            // On recreation the arguments are ignored and Icepick restores saved fields instead.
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
        return new BodyListTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new BodyListAdapter(getActivity(), list);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isItemClickable()) {
            // Rows are expected to hold ListItemBodyModel; other item types throw
            // ClassCastException.
            final ListItemBodyModel item = (ListItemBodyModel) l.getItemAtPosition(position);
            BodyEvent bodyEvent = new BodyEvent(item.id, item.name);
            BusProvider.getInstance().post(bodyEvent);
        }
    }
}
