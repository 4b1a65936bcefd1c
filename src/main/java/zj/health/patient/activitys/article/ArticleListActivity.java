/*
 * Hosts a MedicineListFragment for one article category. The category id and name come from the
 * intent on first creation, or from saved state after recreation. The id picks the fragment's
 * content and the name becomes the header title.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

	int id;

	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_framelayout);
		if (savedInstanceState == null) {
			// Missing extras give id 0 and a null name.
			id = getIntent().getIntExtra("class_id", 0);
			name = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.fragment_container,
				MedicineListFragment.newInstance(id)).commit();
		new HeaderView(this).setTitle(name);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
