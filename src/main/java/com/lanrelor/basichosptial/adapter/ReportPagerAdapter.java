/*
 * Pager with two ReportSearchFragment pages. Each page is built from its position, and titles come
 * from string resources through the app context.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.report.ReportSearchFragment;

import zj.health.patient.AppContext;

public class ReportPagerAdapter extends FragmentPagerAdapter {
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet. The
        // position is passed on unchanged, so it is either 0 or 1.
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Fixed at two pages. getPageTitle maps position 1 to report_tab_jy and every other
        // position to report_tab_jc.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 1 ? AppContext.getInstance().
                getString(R.string.report_tab_jy) :
                AppContext.getInstance().getString(R.string.report_tab_jc);
    }

    /**
     * Passes the pager's FragmentManager to the superclass.
     */
    protected ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
