/*
 * Narrows the adapter's doctor rows to those whose doctor name contains a substring. Filter runs
 * performFiltering on its worker thread, which takes a snapshot of the adapter's full list under
 * filterLock and collects the matches; publishResults then runs on the UI thread and passes them
 * to setItems.
 */
package com.lanrelor.basichosptial.adapter;

import android.widget.Filter;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartDoctorModel;

import java.util.ArrayList;

/**
 * Shows only the doctors whose name holds the typed text; an empty text shows them all. The
 * full list is copied into the adapter's items on the first filtering.
 */
class ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter extends Filter {
    private final ListItemRegisterDapartDoctorListAdapter adapter;

    ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter(ListItemRegisterDapartDoctorListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList all;
        synchronized (adapter.filterLock) {
            // On the first pass items is null, so the rows the adapter shows at that moment are
            // copied in as the full list; later passes filter from items instead of reading the
            // adapter again.
            if (adapter.items == null) {
                adapter.items = new ArrayList();
                for (int i = 0; i < adapter.getCount(); i++) {
                    adapter.items.add(adapter.getItem(i));
                }
            }
            all = new ArrayList(adapter.items);
        }
        ArrayList shown = new ArrayList();
        // Null and blank text both become empty and keep every row; for example " Li " is trimmed
        // to "Li" and keeps each name that contains it, with case counting.
        String text = constraint == null ? "" : constraint.toString().trim();
        for (Object item : all) {
            String name = ((ListItemRegisterDepartDoctorModel) item).doctorName;
            if (text.length() == 0 || (name != null && name.contains(text))) {
                shown.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = shown;
        results.count = shown.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setItems((ArrayList) results.values);
    }
}
