/*
 * Shows doctor search results for a keyword and lets the user search again on the same screen. The
 * keyword comes from the intent or the saved state, is handed to a new DoctorSearchFragment, and
 * is shown in the search box. On a new search, onSearch updates the activity's keyword, the
 * fragment's keyword and its DoctorSearchListTask, then forces a refresh so the list restarts with
 * the new term.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements
        CustomSearchView.OnSearchListener {

    String keyword;

    private CustomSearchView searchView;
    private DoctorSearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_container);

        if(savedInstanceState==null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The fragment is rebuilt on every onCreate, so after recreation it uses the restored
        // keyword.
        searchFragment = DoctorSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_container, searchFragment)
                .commit();

        new HeaderView(this).setTitle(R.string.header_doctor_search_result_title);

        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(false)
                  .setText(keyword)
                  .setEmptyMessage(R.string.hint_doctor)
                  .setHint(R.string.hint_doctor)
                  .setOnSearchListener(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String keyword) {
        // A search with the same keyword as before does nothing, so the fragment is not refreshed.
        if (searchFragment != null && !this.keyword.equals(keyword)) {
            this.keyword = keyword;
            searchFragment.keyword = keyword;
            ((DoctorSearchListTask) searchFragment.getRequestListener()).setKeyword(keyword);
            searchFragment.forceRefresh();
        }
    }
}
