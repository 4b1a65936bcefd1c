/*
 * Shows a weekly article and its related articles. Title and date appear at once from the list
 * item passed in the intent; WeekArticleDetailTask then fetches the detail and calls showArticle,
 * which fills the image and HTML body and the related list. Tapping a related item opens
 * WeekArticleDetail2Activity with that item under the same 'list_item' extra key this activity
 * reads. Tapping the from text opens a download link.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity {

    ListItemActicleModel article;
	
	LinearListView listView;
	
	View view;
	
	TextView title;
	
	TextView body;
	
	NetworkedCacheableImageView phone;
	
	
	TextView date;
	
	TextView from;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.activity_article_detail_week);
	    Views.inject(this);
	    
	    // First launch reads the item from the intent; after recreation Bundles restores state
	    // instead. article must be non-null by the next statement, or the title and id reads throw
	    // NullPointerException.
	    if (savedInstanceState == null) {
            article = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
	    
	    title.setText(article.title);
		date.setText(article.date);
		from.setText(R.string.download_zongwang);
		// Unlike WeekArticleDetail2Activity, the header shows a fixed string resource rather than
		// the article's title.
		new HeaderView(this).setTitle(R.string.article_title_week);
	    new WeekArticleDetailTask(this, this).withId(article.id).refresh();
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
	
	public final void showArticle(final ArticleWeekDetailModel model) {

		PicassoBitmapOptions options = new PicassoBitmapOptions(phone);
		options.placeholderResId = R.drawable.article_cover_placeholder;
		phone.loadImage(model.image, options);
		body.setText(Html.fromHtml(model.content));
		
		// With an empty related list the box is left as the layout set it and no adapter is
		// attached; a null model.list would throw NullPointerException here.
		if (!model.list.isEmpty()) {
			ViewUtils.setGone(view, false);

	        listView.setAdapter(new ListItemActicleAdapter(this, model.list));
		}
		// The listener is set even when the list is empty. position indexes model.list, the same
		// list the adapter was given; the final parameter lets the anonymous class read it.
		listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {

            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Intent intent = new Intent(WeekArticleDetailActivity.this,
                        WeekArticleDetail2Activity.class);
                Bundle args = new Bundle();
                // The chosen item travels under the 'list_item' key that
                // WeekArticleDetail2Activity reads on first launch.
                args.putParcelable("list_item", model.list.get(position));
                intent.putExtras(args);
                
                
                startActivity(intent);
                
            }
        });
	}
	
	public void downLoad() {
		Uri uri = Uri.parse("https://downloads.example/app.apk");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
