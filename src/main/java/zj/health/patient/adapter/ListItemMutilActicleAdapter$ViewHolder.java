/*
 * Fills an ordinary row of the mixed article list: bind casts the item to ListItemActicleModel and
 * shows its content, title and imageUrl, ignoring the position and adapter arguments.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.R;
import zj.health.patient.model.ListItemActicleModel;

class ListItemMutilActicleAdapter$ViewHolder
  implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory
{

  NetworkedCacheableImageView image;
  TextView content;
  TextView title;

  public ListItemMutilActicleAdapter$ViewHolder(View view)
  {
    // Injection runs once per holder, so bind only sets values on views that were already found.
    Views.inject(this, view);
  }

  @Override
  public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter)
  {
    ListItemActicleModel model = (ListItemActicleModel) item;
    this.content.setText(model.content);
    this.title.setText(model.title);
    PicassoBitmapOptions options = new PicassoBitmapOptions(this.image);
    options.placeholderResId = R.drawable.article_row_placeholder;
    this.image.loadImage(model.imageUrl, options);
  }
}
