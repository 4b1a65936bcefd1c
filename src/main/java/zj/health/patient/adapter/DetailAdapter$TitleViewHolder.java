/*
 * Fills a detail list's section title row. The constructor injects the title view, and bind casts
 * the object to DetailModel and shows its title. The position and factory arguments are not read.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.DetailModel;

/**
 * A section title row of a detail list.
 */
class DetailAdapter$TitleViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
	TextView title;

	public DetailAdapter$TitleViewHolder(View view) {
		Views.inject(this, view);
	}

	@Override
	public final void bind(Object object, int position, MultiTypeFactoryAdapter factory) {
		title.setText(((DetailModel) object).title);
	}
}
