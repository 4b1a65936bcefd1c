package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelvofen.tools.R;

import java.util.ArrayList;

/**
 * A drop-down list of entries shown in a popup window under a view. Picking an entry closes the
 * popup and reports the entry. Set up in this order: initWindow, then initAnimation,
 * initBackground and initList, then addActions.
 */
public class TitlePopup {

	public interface OnItemOnClickListener {

		void onItemClick(ActionItem item, int position);
	}

	private final Context context;
	/** Layout of the popup; it must hold a ListView with the id title_list (it may be the root). */
	private final int layoutResId;
	private final ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	private OnItemOnClickListener itemOnClickListener;
	private PopupWindow window;
	private ArrayAdapter<ActionItem> adapter;

	public TitlePopup(Context context, int layoutResId) {
		this.context = context;
		this.layoutResId = layoutResId;
	}

	public void setItemOnClickListener(OnItemOnClickListener listener) {
		itemOnClickListener = listener;
	}

	public void initWindow() {
		View content = LayoutInflater.from(context).inflate(layoutResId, null);
		// focusable true lets the popup take key events, Back included.
		window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				true);
		// A touch outside the popup closes it.
		window.setOutsideTouchable(true);
	}

	public void initAnimation() {
		window.setAnimationStyle(android.R.style.Animation_Dialog);
	}

	/**
	 * A popup window needs a background to close on outside touches and on Back; the layout draws
	 * its own, so this one is transparent.
	 */
	public void initBackground() {
		// Any background works for this; transparent adds nothing to the look.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void initList() {
		// Fails with NullPointerException if initWindow has not run.
		ListView listView = (ListView) window.getContentView().findViewById(R.id.title_list);
		// The adapter works on actions itself, so addActions only needs notifyDataSetChanged.
		adapter = new ArrayAdapter<ActionItem>(context, android.R.layout.simple_list_item_1, actions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Closed before the listener runs, so the listener may show the popup again.
				dismiss();
				if (itemOnClickListener != null) {
					itemOnClickListener.onItemClick(actions.get(position), position);
				}
			}
		});
	}

	/**
	 * Adds one entry per title, after the entries already there.
	 */
	public void addActions(String[] titles) {
		for (String title : titles) {
			actions.add(new ActionItem(title));
		}
		// Fails with NullPointerException if initList has not run.
		adapter.notifyDataSetChanged();
	}

	/**
	 * Shows the popup in the window of {@code parent}, just under {@code anchor} and centred on it.
	 */
	public void show(View parent, View anchor) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		View content = window.getContentView();
		// Both specs are UNSPECIFIED with size 0, so the popup's natural size is measured before
		// it is shown.
		content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		// Anchor at x 100, 80 wide, popup 200 wide: x = 100 + (80 - 200) / 2 = 40.
		int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
		int y = location[1] + anchor.getHeight();
		window.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
	}

	public boolean isShowing() {
		return window.isShowing();
	}

	public void dismiss() {
		window.dismiss();
	}
}
