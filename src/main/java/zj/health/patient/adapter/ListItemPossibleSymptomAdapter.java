/*
 * Possible-symptom list on the single-text row layout, whose key view the
 * ListItemPossibleSymptomAdapter$ViewHolder injector requires.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter {
	
	public ListItemPossibleSymptomAdapter(Context context, List possible) {
		super(context, possible);
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new ListItemPossibleSymptomAdapter$ViewHolder(view);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_text;
	}

}
