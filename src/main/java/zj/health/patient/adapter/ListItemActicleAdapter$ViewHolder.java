/*
 * Holds one article row's views, filled by Views.inject in the constructor, and bindItem copies a
 * ListItemActicleModel's content, title and image URL into them.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.R;
import zj.health.patient.model.ListItemActicleModel;

class ListItemActicleAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  NetworkedCacheableImageView image;
  TextView content;
  TextView title;

  public ListItemActicleAdapter$ViewHolder(View view)
  {
    // Butterknife's Views.inject runs ListItemActicleAdapter$ViewHolder$$ViewInjector, which
    // throws if view lacks a required id.
    Views.inject(this, view);
  }

  @Override
  public final void bindItem(Object item)
  {
    ListItemActicleModel model = (ListItemActicleModel) item;
    this.content.setText(model.content);
    this.title.setText(model.title);
    // The placeholder is shown until the network image at imageUrl has loaded.
    PicassoBitmapOptions options = new PicassoBitmapOptions(this.image);
    options.placeholderResId = R.drawable.article_row_placeholder;
    this.image.loadImage(model.imageUrl, options);
  }
}
