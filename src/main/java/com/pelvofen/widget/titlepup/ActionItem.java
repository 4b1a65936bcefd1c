package com.pelvofen.widget.titlepup;

/**
 * One entry of a TitlePopup.
 */
public class ActionItem {

	public final CharSequence title;

	public ActionItem(CharSequence title) {
		this.title = title;
	}

	/**
	 * The title, as the popup's list shows it.
	 */
	@Override
	public String toString() {
		// The ArrayAdapter shows this text; a null title throws here.
		return title.toString();
	}
}
