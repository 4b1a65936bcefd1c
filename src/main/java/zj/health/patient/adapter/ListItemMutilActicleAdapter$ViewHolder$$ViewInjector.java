/*
 * Binds the image, content and title views of an ordinary article row into a
 * ListItemMutilActicleAdapter$ViewHolder, reading the same ids as the single-type article row.
 * inject throws IllegalStateException at the first missing id, and reset nulls all three fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.R;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemMutilActicleAdapter$ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.article_row_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427379' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    // Must be a NetworkedCacheableImageView, because bind loads a network image into it.
    holder.image = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.article_row_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427643' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.content = ((TextView)view);
    view = finder.findById(source, R.id.article_row_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427642' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.title = ((TextView)view);
  }
  
  public static void reset(ListItemMutilActicleAdapter$ViewHolder holder)
  {
    holder.image = null;
    holder.content = null;
    holder.title = null;
  }
}
