/*
 * Shows one medical news item. onCreate fills the title and date from the list item handed over by
 * MedicineListFragment, then starts MedicineNewsDetailTask for its id. showDetail puts the HTML
 * content into the body. listItem is kept across recreation through the Bundles save and restore
 * pair.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity {

    TextView title;

    TextView date;

    TextView from;

    NetworkedCacheableImageView phone;

    FrameLayout layout;

    TextView body;

    LinearListView listView;

    View view;

    ListItemActicleModel listItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_article_detail);
        Views.inject(this);
        // Both paths must leave listItem set, since the next lines read its title, date and id.
        if (savedInstanceState == null) {
            listItem = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        title.setText(listItem.title);
        date.setText(listItem.date);
        from.setText(R.string.download_from);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.medicine_news_label);

        // The image frame is passed to ViewUtils.setGone with true; unlike ArticleDetailActivity,
        // showDetail here never loads an image.
        ViewUtils.setGone(layout, true);
        new MedicineNewsDetailTask(this, this).withId(listItem.id)
                .refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewId() {
        return R.id.loadview;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.view;
    }

    public final void showDetail(ArticleDetailModel model) {
        // Html.fromHtml renders the content's tags as styled text; the related list and its
        // container are bound but not filled here.
        body.setText(Html.fromHtml(model.content));
    }

}
