/*
 * Holds a sticky header's TextView, which the constructor fills from the header view using
 * butterknife.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class DiseaseLetterAdapter$HeaderViewHolder {
	TextView textView;

	public DiseaseLetterAdapter$HeaderViewHolder(View view) {
		Views.inject(this, view);
	}
}
