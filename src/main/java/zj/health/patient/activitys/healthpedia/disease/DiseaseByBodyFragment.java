/*
 * A paged list of diseases for one body part that opens a disease's detail screen when tapped.
 * newInstance stores the part's id as the "id" argument. onCreate reads it, and
 * createRequestListener passes it to DiseaseByBodyTask as the body-part id. Rows are shown through
 * DiseaseListAdapter. On a tap the base class's click handling runs first, then this class decides
 * whether to navigate.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByBodyTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseByBodyFragment extends PagedItemFragment {

    /**
     * Stays 0 if the fragment was created without arguments.
     */
    long classId;

    /**
     * Use this factory rather than the constructor so the id travels in the arguments bundle.
     */
    public static DiseaseByBodyFragment newInstance(long id) {
        DiseaseByBodyFragment fragment = new DiseaseByBodyFragment();

        Bundle args = new Bundle();
        args.putLong("id",id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if(bundle!=null){
                classId = bundle.getLong("id");
            }
        } else {
            // On recreation the id comes from saved state through Bundles, not from the arguments.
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
        // A new empty list per call, so instances never share items.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Uses the classId set in onCreate; the task sends it as the body-part id.
        return new DiseaseByBodyTask(getActivity(),this).setHumanBodyId(classId);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new DiseaseListAdapter(getActivity(),items);
    }

    /**
     * Navigates only when isItemClickable allows it after super has run. The row is cast to
     * ListItemDiseaseModel, so the adapter must hold only those. Its id and name go out under
     * "class_id" and "class_name".
     */
    @Override
    public final void onItemClick(ListView listView, View view, int position, long id) {
        super.onItemClick(listView, view, position, id);
        if(isItemClickable()){
            ListItemDiseaseModel item = (ListItemDiseaseModel)listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(),DiseaseDetailActivity.class);
            intent.putExtra("class_id",item.id);
            intent.putExtra("class_name",item.name);
            startActivity(intent);
        }
    }
}
