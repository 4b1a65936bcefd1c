/*
 * Binds an article row's content, title and image views by id into a
 * ListItemActicleAdapter$ViewHolder, and reset clears those fields again. inject looks up each id
 * in source through the finder and throws IllegalStateException at the first one missing, so the
 * row layout must contain all three.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.R;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemActicleAdapter$ViewHolder holder, Object source)
  {
    View contentView = finder.findById(source, R.id.article_row_content);
    if (contentView == null) {
      throw new IllegalStateException("Required view with id '2131427643' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast assumes the view under this id is a TextView; any other widget type throws
    // ClassCastException.
    holder.content = ((TextView)contentView);
    View view = finder.findById(source, R.id.article_row_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427642' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.title = ((TextView)view);
    view = finder.findById(source, R.id.article_row_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427379' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.image = ((NetworkedCacheableImageView)view);
  }
  
  /**
   * Nulls the three fields so the holder no longer references the row's views.
   */
  public static void reset(ListItemActicleAdapter$ViewHolder holder)
  {
    holder.content = null;
    holder.title = null;
    holder.image = null;
  }
}
