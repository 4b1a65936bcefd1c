/*
 * Shows one article in two stages: the title, date and header come straight from the list item
 * passed in the intent, then WeekArticleDetailTask2 fetches the detail and calls showArticle to
 * fill the cover image and HTML body. Views.inject must run after setContentView so the fields
 * exist before onCreate writes to them. Tapping the from text opens a download link through
 * downLoad.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity {

    ListItemActicleModel article;
	
	TextView title;
	
	TextView date;
	
	TextView from;
	
	NetworkedCacheableImageView phone;
	
	TextView body;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.activity_article_detail_week);
	    Views.inject(this);
	    
	    // On first launch the item comes from the 'list_item' extra; after recreation Bundles
	    // restores saved state instead. The lines below read article.title and article.id
	    // unchecked, so a missing extra, for which getParcelableExtra returns null, throws
	    // NullPointerException here.
	    if (savedInstanceState == null) {
            article = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
	    
	    title.setText(article.title);
		date.setText(article.date);
		from.setText(R.string.download_zongwang);
		// The header shows this article's own title, not a fixed screen title.
		new HeaderView(this).setTitle(article.title);
	    new WeekArticleDetailTask2(this, this).withId(article.id).refresh();
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
	
	@Override
	protected final int getLoadViewId() {
		return R.id.loadView;
	}

	@Override
	protected final int getContentViewId() {
		return R.id.scrollView;
	}
	
	public final void showArticle(ArticleDetailModel model) {

		// The placeholder drawable shows until the image at model.imageUrl loads; Html.fromHtml
		// turns the content markup into styled text.
		PicassoBitmapOptions options = new PicassoBitmapOptions(phone);
		options.placeholderResId = R.drawable.article_cover_placeholder;
		phone.loadImage(model.imageUrl, options);
		body.setText(Html.fromHtml(model.content));
	}
	
	public void downLoad() {
		// The URI goes to whatever activity handles ACTION_VIEW; startActivity throws
		// ActivityNotFoundException if none does.
		Uri uri = Uri.parse("https://downloads.example/app.apk");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
