/*
 * Binds a DetailModel into one TextView, choosing the text by the model's own position field
 * rather than the list position passed to bind. The constructor has butterknife fill contentView
 * from the row view.
 */
package zj.health.patient.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.DetailModel;

class DetailAdapter$ContentViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
	TextView contentView;

	@Override
	public final void bind(Object object, int position, MultiTypeFactoryAdapter factory) {
		DetailModel model = (DetailModel) object;
		// Case 0 renders title as HTML and case 1 shows it as plain text; any other value leaves
		// the TextView's text as it was.
		switch (model.position) {
			case 0:
				// HTML content is parsed once and cached on the model
				if(model.content==null)
					model.content= Html.fromHtml(model.title);
				contentView.setText(model.content);
				break;
			case 1:
				contentView.setText(model.title);
				break;
			default:
				break;
		}
	}

	public DetailAdapter$ContentViewHolder(View view) {
		Views.inject(this, view);
	}
}
