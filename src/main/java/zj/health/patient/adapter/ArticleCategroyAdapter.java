/*
 * Backs a tabbed pager with article categories. The tab count comes from titles, and each page's
 * fragment is built from the id at the same index.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;

/**
 * One page per article category: the tab shows titles[i], the page lists the articles of class
 * ids[i].
 */
public class ArticleCategroyAdapter extends FragmentPagerAdapter {

    /**
     * Sets the number of pages through getCount.
     */
    private final String[] titles;
    /**
     * Parallel to titles, so it must have at least titles.length entries. Otherwise getItem throws
     * ArrayIndexOutOfBoundsException for the later pages. For example, titles of length 3 with ids
     * of length 2 fail at position 2.
     */
    private final int[] ids;

    public ArticleCategroyAdapter(FragmentManager fm, String[] titles, int[] ids) {
        super(fm);
        this.titles = titles;
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // each page gets a new list fragment for ids[position].
        return ArticleMultiListFragment.newInstance(ids[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
