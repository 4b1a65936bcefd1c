package zj.health.patient.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.ListItemDiseaseModel;

/**
 * Narrows the letter list to the diseases whose sort key starts with the typed text or whose name
 * holds it. The full list is kept in the adapter's extraItems on the first filtering, so an empty
 * text brings it back.
 */
class DiseaseLetterAdapter$DiseaseLetterFilter extends Filter {
	private final DiseaseLetterAdapter adapter;

	DiseaseLetterAdapter$DiseaseLetterFilter(DiseaseLetterAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence prefix) {
		ArrayList values;
		// Holds the adapter's lock while the full list is saved once and copied, so filtering
		// reads a snapshot.
		synchronized (adapter.lock) {
			if (adapter.extraItems == null) {
				adapter.extraItems = new ArrayList(adapter.items);
			}
			values = new ArrayList(adapter.extraItems);
		}
		// Empty text returns the full list; the sort key test ignores case, the name test does
		// not.
		if (prefix != null && prefix.length() > 0) {
			String text = prefix.toString();
			ArrayList matched = new ArrayList();
			for (Object value : values) {
				ListItemDiseaseModel item = (ListItemDiseaseModel) value;
				if (item.sortKey.toUpperCase().startsWith(text.toUpperCase()) || item.name.contains(text)) {
					matched.add(item);
				}
			}
			values = matched;
		}
		FilterResults results = new FilterResults();
		results.values = values;
		results.count = values.size();
		return results;
	}

	@Override
	protected void publishResults(CharSequence prefix, FilterResults results) {
		adapter.items = (List) results.values;
		adapter.notifyDataSetChanged();
	}
}
