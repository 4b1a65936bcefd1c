/*
 * Shows disease search results for a keyword and lets the user search again from the header. The
 * keyword comes from the "keyword" extra that DiseaseCategroyListActivity.onSearch sets, or from
 * saved state. It is passed to a new DiseaseSearchFragment. A later search updates that fragment
 * in place instead of replacing it.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;

public class DiseaseSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private DiseaseSearchFragment searchFragment;

    @Icicle
    String keyword;

    private CustomSearchView searchView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_search);

        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        searchFragment = DiseaseSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, searchFragment).commit();

        new HeaderView(this).setTitle(R.string.header_disease_search);
        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(false).setText(keyword).setHint(R.string.header_medicare_search)
                .setOnSearchListener(this);
    }

    @Override protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        Bundles.saveInstanceState(this, savedInstanceState);
    }

    @Override public final void onSearch(String keyword) {
        // A repeat of the current keyword is ignored, so submitting the same text twice triggers
        // no reload.
        if (searchFragment != null && !this.keyword.equals(keyword)) {
            this.keyword = keyword;
            searchFragment.keyword = keyword;
            ((DiseaseSearchListTask) searchFragment.getRequestListener()).setKeyword(keyword);
            // The keyword is set on the fragment, for its saved state and any new request
            // listener, and on the existing listener before forceRefresh, so the reload queries
            // the new text.
            searchFragment.forceRefresh();
        }
    }
}
