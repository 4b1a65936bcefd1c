/*
 * Shows assay search results for a keyword and lets the user search again in place. The keyword
 * comes from the intent or from saved state and is passed to a new AssaySearchFragment. A later
 * search with a different keyword is pushed into the existing fragment and its task, and the list
 * is refreshed instead of starting another activity.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;

public class AssaySearchActivity extends BaseFragmentActivity implements OnSearchListener {

	String keyword;
	private AssaySearchFragment searchFragment;
	
	private CustomSearchView searchView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity);
        if(savedInstanceState == null) {
           keyword = getIntent().getStringExtra("keyword");
        }else{
        	Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // A new fragment replaces the old one on every onCreate, so after recreation it is rebuilt
        // from the restored keyword.
        searchFragment = AssaySearchFragment.newInstance(keyword);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.fragment_content,  searchFragment);
        t.commit();
		new HeaderView(this).setTitle(R.string.assay_search_result);
		searchView = new CustomSearchView(this);
		searchView.setText(keyword).setEmptyMessage(R.string.search_hit_assay).setHint(R.string.search_hit_assay).setOnSearchListener(this);
	}
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

	@Override
	public final void onSearch(String keyword) {
       // Repeating the same keyword does nothing. The fragment's field is updated as well as its
       // task so that the fragment saves the new keyword. The cast relies on createRequestListener
       // returning an AssaySearchListTask.
       if(searchFragment != null && !this.keyword.equals(keyword)) {
    	   this.keyword = keyword;
    	   searchFragment.keyword = keyword;
    	   ((AssaySearchListTask)searchFragment.getRequestListener()).setKeyword(keyword);
    	   searchFragment.forceRefresh();
       }
	}
}
