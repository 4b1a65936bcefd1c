/*
 * Paged, multi-type list of articles for one category id. newInstance stores the id in the
 * arguments, and onCreate reads it back or restores it from saved state. The id then decides both
 * which request task loads pages and which detail activity a tapped item opens. Ids below 10 use
 * WeekArticleListTask and WeekArticleDetailActivity; all others use ArticleListTask and
 * ArticleDetailActivity.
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
import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ArticleMultiListFragment extends PagedItemMultiTypeFragment {

    int classId;

    /**
     * The id goes into the arguments so it is still there when the system recreates the fragment
     * through its no-argument constructor.
     */
    public static ArticleMultiListFragment newInstance(int classId) {
        Bundle arg = new Bundle();
        arg.putInt("class_id", classId);
        ArticleMultiListFragment fragment = new ArticleMultiListFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            classId = getArguments().getInt("class_id");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The default empty-list text is set once the hosting activity exists.
        setDefaultEmptyText();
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
        // For example, classId 3 gets a WeekArticleListTask and classId 12 an ArticleListTask,
        // each given the same class id.
        return classId < 10 ? new WeekArticleListTask(getActivity(), this).withClassId(classId)
                : new ArticleListTask(getActivity(), this).withClassId(classId);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The base class decides whether taps are taken, so a tap is ignored when isItemClickable is
        // false.
        if (isItemClickable()) {
            ListItemActicleModel item = (ListItemActicleModel) l
                    .getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // Uses the same threshold as createRequestListener, so items loaded by the weekly task
            // open in the weekly detail screen; the tapped model travels as the list_item extra.
            if (classId < 10) {
                intent.setClass(getActivity(), WeekArticleDetailActivity.class);
            }
            intent.putExtra("list_item", item);

            startActivity(intent);
        }
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    /**
     * Each call returns a new empty raw list.
     */
    @Override
    protected final List createItems() {
        return new ArrayList();
    }

}
