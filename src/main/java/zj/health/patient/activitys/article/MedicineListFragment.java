/*
 * Paged list of medical news for one category id, hosted by ArticleListActivity. newInstance
 * stores the id in the arguments, and onCreate reads it back or restores it from saved state. The
 * id is passed to ListMedicineTask to load pages, and a tapped item is sent as the list_item extra
 * to MedinineNewsDetailActivity.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 医学小知识
 *
 */
public class MedicineListFragment extends PagedItemFragment {

    int classId;

    public static MedicineListFragment newInstance(int classId) {
        Bundle arg = new Bundle();
        arg.putInt("class_id", classId);
        MedicineListFragment fragment = new MedicineListFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a first creation reads the arguments; after recreation the id comes from saved
        // state.
        if (savedInstanceState == null) {
            classId = getArguments().getInt("class_id");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the string resource shown when the list is empty.
        setEmptyTextRes(R.string.device_no_support);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final int notifyAdapterChanged() {
        return R.string.article_list_label;
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Unlike ArticleMultiListFragment, every class id uses the same task.
        return new ListMedicineTask(getActivity(), this).withClassId(classId);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Taps are handled only when the base class reports items as clickable.
        if (isItemClickable()) {
            ListItemActicleModel item = (ListItemActicleModel) l
                    .getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // setClass replaces the ArticleDetailActivity target set just above, so every tap
            // opens MedinineNewsDetailActivity.
            intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
            intent.putExtra("list_item", item);
            startActivity(intent);
        }
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    /**
     * Rows are built by MedicineNewsAdapter over the given items list.
     */
    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new MedicineNewsAdapter(getActivity(), items);
    }

}
