/*
 * Fills the header row of the mixed article list with just the title text and a cover image,
 * loaded from coverUrl rather than imageUrl and with a cover placeholder.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.R;
import zj.health.patient.model.ListItemActicleModel;

class ListItemMutilActicleAdapter$ViewTitle
  implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory
{
  NetworkedCacheableImageView image;
  TextView title;

  public ListItemMutilActicleAdapter$ViewTitle(View view)
  {
    Views.inject(this, view);
  }

  @Override
  public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter)
  {
    ListItemActicleModel model = (ListItemActicleModel) item;
    this.title.setText(model.title);
    NetworkedCacheableImageView coverView = this.image;
    String coverUrl = model.coverUrl;
    // coverView and this.image are the same view, so the options and the load target refer to one
    // widget.
    PicassoBitmapOptions options = new PicassoBitmapOptions(this.image);
    options.placeholderResId = R.drawable.article_cover_placeholder;
    coverView.loadImage(coverUrl, options);
  }
}
