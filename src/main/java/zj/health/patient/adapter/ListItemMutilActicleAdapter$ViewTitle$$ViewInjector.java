/*
 * Binds the cover title and cover image of the header row into a
 * ListItemMutilActicleAdapter$ViewTitle, throwing IllegalStateException if either id is absent;
 * reset clears both fields. These ids must exist in list_item_article_title, the layout chosen for
 * position 0.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.R;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemMutilActicleAdapter$ViewTitle viewTitle, Object source)
  {
    View view = finder.findById(source, R.id.article_cover_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427645' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    viewTitle.title = ((TextView)view);
    view = finder.findById(source, R.id.article_cover_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427644' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    viewTitle.image = ((NetworkedCacheableImageView)view);
  }
  
  public static void reset(ListItemMutilActicleAdapter$ViewTitle viewTitle)
  {
    viewTitle.title = null;
    viewTitle.image = null;
  }
}
