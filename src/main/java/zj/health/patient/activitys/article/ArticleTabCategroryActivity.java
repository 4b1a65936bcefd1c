/*
 * Shows article categories as swipeable pages with a tab strip. Category names and ids come from
 * resource arrays and go into an ArticleCategroyAdapter, and the pager is then linked to the tabs.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Views;

import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    private String[] titles;
    private int[] ids;
    private ArticleCategroyAdapter adapter;

    ViewPager pager;
    PagerSlidingTabStrip tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagertabstrip);
        // Views are looked up in the layout just set, so pager and tabs stay null until this call.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.article_label);

        titles = getResources()
                .getStringArray(R.array.article_category_names);
        ids = getResources().getIntArray(R.array.article_category_icons);

        adapter = new ArticleCategroyAdapter(
                getSupportFragmentManager(), titles, ids);
        pager.setAdapter(adapter);
        // The pager gets its adapter first, so the strip has pages to build its tabs from.
        tabs.setViewPager(pager);
    }

}
