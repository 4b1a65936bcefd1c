/*
 * Shows one article. onCreate fills the title and date from the list item passed in by
 * ArticleMultiListFragment, then starts ArticleDetailTask for that item's id. showDetail fills the
 * image and HTML body from an ArticleDetailModel. listItem is kept across recreation through the
 * Bundles save and restore pair.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * 文章详情页面
 * 
 */
public class ArticleDetailActivity extends BaseLoadViewActivity {

    TextView title;

    TextView date;

    TextView from;

    NetworkedCacheableImageView phone;

    TextView body;

    ListItemActicleModel listItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_article_detail);
        Views.inject(this);
        // A fresh start takes the item from the list_item extra; after recreation it comes back
        // from saved state instead. Both paths must leave listItem non-null before the lines below
        // read it.
        if (savedInstanceState == null) {
            listItem = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        title.setText(listItem.title);
        date.setText(listItem.date);
        from.setText(R.string.download_from);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.article_detail);

        // The request is keyed by the list item's id.
        new ArticleDetailTask(this, this).withId(listItem.id).refresh();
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
        // The options carry a placeholder drawable for the image view while the image at
        // model.imageUrl is loaded into it.
        PicassoBitmapOptions options = new PicassoBitmapOptions(phone);
        options.placeholderResId = R.drawable.ic_defaule_pic_small;
        phone.loadImage(model.imageUrl, options);
        // Html.fromHtml turns the HTML content into styled text, so tags in the body render
        // instead of showing as text.
        body.setText(Html.fromHtml(model.content));
    }

}
