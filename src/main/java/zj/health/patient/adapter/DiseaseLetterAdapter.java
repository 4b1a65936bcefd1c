/*
 * Lists diseases grouped by the first character of each item's sortKey, with sticky letter headers
 * and a section index for fast scrolling. Section letters and start positions are built from the
 * items in the constructor and again on every notifyDataSetChanged, so items must already be
 * sorted by sortKey for the sections to be contiguous. Filtering goes through a lazily created
 * DiseaseLetterAdapter$DiseaseLetterFilter.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.R;
import zj.health.patient.model.ListItemDiseaseModel;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter implements Filterable, SectionIndexer, StickyListHeadersAdapter {

	/**
	 * One letter per section, in list order; getSections returns this array.
	 */
	private Character[] sectionLetters;

	/**
	 * Start position of each section, the same length and order as sectionLetters.
	 */
	private int[] sectionPositions;

	/**
	 * Becomes true once notifyDataSetChanged has run; until then, addAll into extraItems does not
	 * refresh the list.
	 */
	private boolean sectionsReady;
	private DiseaseLetterAdapter$DiseaseLetterFilter filter;
	final Object lock = new Object();

	ArrayList extraItems;

	@Override
	public Object[] getSections() {
		return sectionLetters;
	}

	public DiseaseLetterAdapter(Context context, List<?> items) {
		super(context, items);
		sectionPositions = computeSectionPositions();
	}

	/**
	 * A new section starts wherever an item's first character differs from the one before. For
	 * sortKeys "A1", "A2", "B1", "D1" this gives positions [0, 2, 3] and letters [A, B, D]. Each
	 * sortKey must be non-empty, or charAt throws StringIndexOutOfBoundsException.
	 */
	private int[] computeSectionPositions() {
		char lastLetter;
		int size, i;
		char currentLetter;
		ArrayList<Integer> positions = new ArrayList<Integer>();
		ArrayList<Character> letters = new ArrayList<Character>();
		int[] result;
		if (items != null && !items.isEmpty()) {
			char firstLetter = ((ListItemDiseaseModel)items.get(0)).sortKey.charAt(0);
			positions.add(0);
			letters.add(firstLetter);
			size = items.size();
			lastLetter = firstLetter;
			for (i = 1; i < size; i++) {
				currentLetter = ((ListItemDiseaseModel)items.get(i)).sortKey.charAt(0);
				// Only adjacent items are compared, so an unsorted list such as A, B, A yields
				// three sections with A listed twice.
				if (!(currentLetter == lastLetter)) {
					lastLetter = currentLetter;
					letters.add(lastLetter);
					positions.add(i);
				}
			}
			result = new int[positions.size()];
			size = positions.size();
			for (i = 0; i < size; i++) {
				result[i] = positions.get(i);
			}
			// Set section letters
			sectionLetters = new Character[result.length];
			size = letters.size();
			for (i = 0; i < size; i++) {
				sectionLetters[i] = letters.get(i);
			}
			return result;
		} else {
			result = new int[0];
			return result;
		}
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		sectionsReady = true;
		// Recomputes sections after the data change so the index matches the new items.
		sectionPositions = computeSectionPositions();
	}

	@Override
	public final void addAll(Collection<?> collection) {
		// All of addAll runs under lock, so additions to extraItems and the choice of target
		// happen as one step.
		synchronized (lock) {
			// When extraItems is set, new items go there instead of to the base list, and the list
			// is only refreshed if sectionsReady is true.
			if (extraItems != null) {
				extraItems.addAll(collection);
				if (!sectionsReady)
					return;
				notifyDataSetChanged();
			} else
				super.addAll(collection);
		}
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new DiseaseLetterAdapter$ViewHolder(convertView);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_text;
	}

	/**
	 * @see se.emilsjolander.stickylistheaders.StickyListHeadersAdapter#getHeaderView(int,
	 *      android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getHeaderView(int position, View convertView,
							  ViewGroup parent) {
		DiseaseLetterAdapter$HeaderViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_header, parent,
					false);
			holder = new DiseaseLetterAdapter$HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DiseaseLetterAdapter$HeaderViewHolder) convertView.getTag();
		}
		//set header text to the item's sort key
		ListItemDiseaseModel item = (ListItemDiseaseModel) getItem(position);
		// The full sortKey is shown, while getHeaderId groups by its first character only.
		holder.textView.setText(item.sortKey);
		return convertView;
	}

	/**
	 * Remember that these have to be static, postion=1 should always return
	 * the same Id that is.
	 *
	 * @see se.emilsjolander.stickylistheaders.StickyListHeadersAdapter#getHeaderId(int)
	 */
	@Override
	public final long getHeaderId(int position) {
		ListItemDiseaseModel object = (ListItemDiseaseModel) getItem(position);
		// The char is widened to its code, so every item whose sortKey starts with 'A' gets header
		// id 65 and shares one header.
		return object.sortKey.charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Out-of-range sections are clamped. With no sections position 0 is returned.
		if (sectionPositions.length == 0)
			return 0;
		// With sectionPositions [0, 2, 3], section 5 is clamped to 2 and returns 3, and section -1
		// becomes 0 and returns 0.
		if (section >= sectionPositions.length)
			section = sectionPositions.length - 1;
		else if (section < 0)
			section = 0;
		return sectionPositions[section];
	}

	@Override
	public int getSectionForPosition(int position) {
		int section = 0;
		// Returns the section before the first start that is past the position: with starts [0, 2,
		// 3], position 2 gives 1 and position 4 falls through to 2. With no sections, the result
		// is -1.
		for (; section < sectionPositions.length; section++)
			if (position < sectionPositions[section])
				return section - 1;
		return sectionPositions.length - 1;
	}

	@Override
	public Filter getFilter() {
		// Created on first use and reused for every later call.
		if (filter == null) {
			filter = new DiseaseLetterAdapter$DiseaseLetterFilter(this);
		}
		return filter;
	}
}
