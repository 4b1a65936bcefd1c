/*
 * Runs a paged disease search by name, shows the results with DiseaseListAdapter and opens
 * DiseaseDetailActivity for a tapped result. PagedItemFragment calls the create methods to get its
 * item list, adapter and request listener; the listener is a DiseaseSearchListTask carrying the
 * keyword. The keyword comes from the arguments set by newInstance on first creation and from
 * Icepick state after that. DiseaseSearchActivity may also overwrite it directly.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 根据疾病名称查询
 */
public class DiseaseSearchFragment extends PagedItemFragment {

    @Icicle String keyword;

    public static DiseaseSearchFragment newInstance(String keyword) {
        DiseaseSearchFragment fragment = new DiseaseSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only on first creation; after recreation the saved keyword wins,
        // which keeps a keyword changed by a later search rather than the one newInstance stored.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                keyword = bundle.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows a loading message until the first result arrives; notifyAdapterChanged gives the
        // no-result text.
        setEmptyTextRes(R.string.disease_search_result_loading);
    }

    @Override public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        Bundles.saveInstanceState(this, savedInstanceState);
    }

    @Override protected final List createItems() {
        return new ArrayList();
    }

    @Override protected final ListPagerRequestListener createRequestListener() {
        // Uses keyword as it is at the moment of the call, so it must already be set by onCreate
        // before this runs.
        return new DiseaseSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override public final int notifyAdapterChanged() {
        return R.string.disease_search_no_result;
    }

    @Override public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);

        // The detail screen opens only when isItemClickable allows it, after the base class has
        // handled the click.
        if (isItemClickable()) {
            ListItemDiseaseModel itemDisease = (ListItemDiseaseModel) l.getItemAtPosition(position);

            Intent intent = new Intent(getActivity(),DiseaseDetailActivity.class);

            intent.putExtra("class_id",itemDisease.id);
            intent.putExtra("class_name",itemDisease.name);

            startActivity(intent);
        }
    }
}
