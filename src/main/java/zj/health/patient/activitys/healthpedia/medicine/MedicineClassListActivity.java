/*
 * Hosts a drill-down browser of medicine classes in one fragment container and keeps the header
 * title in step with it. It starts with the root class list and listens on the event bus while
 * resumed. A MedicineEvent with flag 1 pushes a child list onto the back stack and saves the old
 * title. Any other flag opens MedicineDetailActivity. A MedicineDetachEvent brings back the last
 * saved title. The title stack and the current title are kept across recreation.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;

public class MedicineClassListActivity extends BaseFragmentActivity {
	ArrayList titleStack;
	private HeaderView header;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commen_fragment);
		
		/*
		 * 头部
		 */
		header = new HeaderView(this);
		header.setTitle(R.string.medicine_categroy);
		// On recreation the fragment manager restores the fragments itself, so only a fresh start
		// adds the root list; adding it again would replace the restored one.
		if(savedInstanceState == null) {
			replaceFragment(MedicineClassListFragment.newEmptyInstance(), false);
			titleStack = new ArrayList<String>();
		} else {
			titleStack = savedInstanceState.getCharSequenceArrayList("title_stack");
			header.setTitle(savedInstanceState.getCharSequence("header_title"));
		}
		
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putCharSequenceArrayList("title_stack", titleStack);
		outState.putCharSequence("header_title", header.getTitle());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Because the activity is registered only from onResume to onPause, events posted while it
		// is paused do not reach it.
		BusProvider.getInstance().register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
	
	private void replaceFragment(Fragment fragment, boolean backStack) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.fragment_container, fragment);
		if(backStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}
	
	@Subscribe
	public void addFragment(MedicineEvent event) {
		if(event == null) {
			return;
		}
		if(event.flag == 1) {
			replaceFragment(MedicineClassListFragment.newInstance(event.classId, event.relationId), true);
			// The old title is pushed before the new one is set, so detach can bring it back. For
			// example, a root title followed by one drill-down leaves the stack holding the root
			// title and the header showing the class name.
			titleStack.add(header.getTitle());
			header.setTitle(event.className);
		} else {
			Intent intent = new Intent(this, MedicineDetailActivity.class);
			intent.putExtra("class_id", event.classId);
			intent.putExtra("class_name", event.className);
			startActivity(intent);
		}
	}
	
	@Subscribe
	public void detach(MedicineDetachEvent event) {
		// The size check stops remove(size - 1) from throwing on an empty stack.
		if(event != null && titleStack.size() > 0) {
			header.setTitle((CharSequence)titleStack.remove(titleStack.size() - 1));
		}
	}
}
