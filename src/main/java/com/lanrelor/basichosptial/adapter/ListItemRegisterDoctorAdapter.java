/*
 * Drives a two-level tree list in which each group is a doctor row and each child is a schedule
 * row. Groups come from the list passed at construction. Children sit in a SparseArray shared with
 * the caller, holding one list per group position. When a group toggles from state 1 with no
 * children, the adapter posts an update event with that position and the doctor name on the bus,
 * so a listener can fill the array. Both row views reuse convertView and keep their holder in its
 * tag.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.basichosptial.Events$OnUpdateDoctorEvents;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.pelvofen.widget.treeview.BaseTreeViewAdapter;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {

	/**
	 * Keyed by group position, each value an ArrayList of ListItemDoctorSchedulingModel; an absent
	 * key means that group has nothing loaded yet.
	 */
	private SparseArray children;
	private ArrayList groups;
	private LayoutInflater inflater;

	/**
	 * The caller keeps children and puts a group's schedules in it once they are loaded.
	 */
	public ListItemRegisterDoctorAdapter(Context context, ArrayList groups, SparseArray children) {
		this.inflater = LayoutInflater.from(context);
		this.groups = groups;
		this.children = children;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ListItemRegisterDoctorAdapter$ChildViewHolder viewHolder = null;
		// On a fresh row, inflate and store a new holder in the tag; a recycled row reads its
		// holder back from the tag and skips the view lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.update_userinfo, parent, false);
			viewHolder = new ListItemRegisterDoctorAdapter$ChildViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ListItemRegisterDoctorAdapter$ChildViewHolder) convertView.getTag();
		}
		// The group must already have a list in children, since getChildItem casts and indexes it
		// with no null check.
		ListItemDoctorSchedulingModel model = getChildItem(groupPosition, childPosition);
		viewHolder.time.setText(model.time);
		viewHolder.desc.setText(model.desc);
		viewHolder.type.setText(model.type);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null default makes an unloaded group count as 0 children, for example after the load
		// event is posted and before the caller stores the list.
		ArrayList items = (ArrayList) children.get(groupPosition, null);
		return items == null ? 0 : items.size();
	}

	@Override
	public int getGroupCount() {
		if (groups == null) {
			return 0;
		}
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ListItemRegisterDoctorAdapter$ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_key_value, parent, false);
			viewHolder = new ListItemRegisterDoctorAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ListItemRegisterDoctorAdapter$ViewHolder) convertView.getTag();
		}
		final ListItemRegisterDoctor model = getGroupItem(groupPosition);
		viewHolder.key.setText(model.name);
		viewHolder.value.setText(model.info);
		// The right-side drawable on the value text differs between expanded and collapsed, so the
		// indicator follows the group's state.
		if (isExpanded) {
			viewHolder.value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.getInstance().getResources().getDrawable(2130837831),
					null);
		} else {
			viewHolder.value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.getInstance().getResources().getDrawable(2130837830),
					null);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	// A group without loaded children asks for its schedules when it reaches state 1
	@Override
	public final void onGroupToggled(int groupPosition, int from) {
		super.onGroupToggled(groupPosition, from);
		// Example: toggling group 2 from state 1 while children holds no list for key 2 posts the
		// event with 2 and that doctor's name. Once a non-empty list is stored, later toggles post
		// nothing.
		if (from == 1 && getChildrenCount(groupPosition) == 0) {
			ListItemRegisterDoctor p = getGroupItem(groupPosition);
			BusProvider.getInstance().post(new Events$OnUpdateDoctorEvents(groupPosition, p.name));
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getChildItem(groupPosition, childPosition);
	}

	private ListItemDoctorSchedulingModel getChildItem(int groupPosition, int childPosition) {
		return (ListItemDoctorSchedulingModel) ((ArrayList) children.get(groupPosition, null)).get(childPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupItem(groupPosition);
	}

	private ListItemRegisterDoctor getGroupItem(int groupPosition) {
		return (ListItemRegisterDoctor) groups.get(groupPosition);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void setViewAlpha(View view, int alpha) {
		// setAlpha exists only from API 11, so on older devices the view keeps its alpha.
		if (Build.VERSION.SDK_INT >= 11) {
			view.setAlpha((float) alpha);
		}
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}
}
