package com.pelvofen.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter for an expandable list of groups (tree view). The list reports each expand and collapse
 * of a group through onGroupToggled, so a subclass can load a group's children when it opens.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

	@Override
	public void onGroupExpanded(int groupPosition) {
		// The hook runs after the list has recorded the new state.
		super.onGroupExpanded(groupPosition);
		onGroupToggled(groupPosition, 1);
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
		onGroupToggled(groupPosition, 0);
	}

	/**
	 * Called after a group changed state.
	 *
	 * @param state the state the group is in now: 1 expanded, 0 collapsed
	 */
	public void onGroupToggled(int groupPosition, int state) {
	}

	/**
	 * Sets how opaque a group view is drawn, e.g. for a pinned group header sliding out.
	 */
	public abstract void setViewAlpha(View view, int alpha);
}
