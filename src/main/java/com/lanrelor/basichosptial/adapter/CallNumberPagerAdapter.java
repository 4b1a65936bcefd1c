/*
 * Supplies a three-page view pager: page 0 is a call-number user fragment, and pages 1 and 2 are
 * two kinds of register department list. The pager asks getCount for the page total and getItem
 * for each page's fragment.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.call.CallNumberUserFragment;
import com.lanrelor.basichosptial.register.CommonRegisterDepartListFragment;
import com.lanrelor.basichosptial.register.DoctorRegisterDepartListFragment;

public class CallNumberPagerAdapter extends FragmentPagerAdapter {

	private String[] titles;

	@Override
	public Fragment getItem(int position) {
		// Positions other than 0, 1 and 2 fall through to null, and getCount keeps the pager
		// inside that range.
		if (position == 0) {
			return new CallNumberUserFragment();
		} else if (position == 1) {
			return new CommonRegisterDepartListFragment();
		} else if (position == 2) {
			return new DoctorRegisterDepartListFragment();
		}
		return null;
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are optional; with no array set, every tab title is null.
		return titles != null ? titles[position] : null;
	}

	protected CallNumberPagerAdapter(FragmentManager fm) {
		super(fm);
	}
}
