/*
 * A paged list of first-aid items that serves two levels. Type 1 loads top-level categories
 * through FristAidListTask. Type 2 loads the entries of category id through
 * FristAidSecondListTask. The type and id come from the arguments set by newInstance, and the
 * @Icicle fields keep them across recreation. A tapped item is not opened here: it is posted as a
 * FristAidEvent on the shared bus, and the hosting activity subscribes to that event and chooses
 * the next screen.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidListTask;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class FristAidFragment extends PagedItemFragment {
	/**
	 * Builds the fragment with its type and id stored as arguments, so that onCreate can read them
	 * back.
	 */
	public static FristAidFragment newInstance(int type, long id) {
		FristAidFragment frag = new FristAidFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putLong("id", id);
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on first creation. Later creations use the values that Bundles
		// restores.
		if (savedInstanceState == null) {
			Bundle bundle = getArguments();
			// Without arguments, type and id keep their defaults of 0.
			if (bundle != null) {
				type = bundle.getInt("type");
				id = bundle.getLong("id");
			}
		} else {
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
		ListPagerRequestListener listener = null;
		// Only types 1 and 2 create a task. Any other type returns null.
		switch (type) {
		case 1:
			listener = new FristAidListTask(getActivity(), this);
			break;
		case 2: {
			FristAidSecondListTask task = new FristAidSecondListTask(getActivity(), this);
			// The category id is used only for type 2. Type 1 ignores id.
			task.setClassId(id);
			listener = task;
		}
			break;
		}
		return listener;
	}

	@Override
	protected final FactoryAdapter createAdapter(List list) {
		return new ListItemFristAidAdapter(getActivity(), list);
	}

	@Override
	public final void onItemClick(ListView parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// isItemClickable comes from PagedItemFragment and decides whether the tap is forwarded.
		if (isItemClickable()) {
			// For example, tapping an item with id 5 named "Burns" posts FristAidEvent(5,
			// "Burns").
			ListItemFristAid listItem = (ListItemFristAid) parent.getItemAtPosition(position);
			FristAidEvent event = new FristAidEvent(listItem.id, listItem.name);
			BusProvider.getInstance().post(event);
		}
	}

	@Icicle
	int type;
	@Icicle
	long id;
}
