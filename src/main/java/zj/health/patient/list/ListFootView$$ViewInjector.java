/*
 * Binds the two views of a ListFootView. inject looks up list_foot_progress and list_foot_text
 * through the Finder in the given source object and stores them in view and loadText, throwing
 * IllegalStateException if either is missing; reset sets both fields back to null.
 */
package zj.health.patient.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Views.Finder;
import zj.health.patient.R;

public class ListFootView$$ViewInjector
{
  public static void inject(Finder paramFinder, ListFootView paramListFootView, Object paramObject)
  {
    View localView1 = paramFinder.findById(paramObject, R.id.list_foot_progress);
    if (localView1 == null)
      throw new IllegalStateException("Required view with id '2131427689' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    paramListFootView.view = localView1;
    View localView2 = paramFinder.findById(paramObject, R.id.list_foot_text);
    if (localView2 == null)
      throw new IllegalStateException("Required view with id '2131427690' for field 'loadText' was not found. If this field binding is optional add '@Optional'.");
    // The cast throws ClassCastException if list_foot_text is not a TextView.
    paramListFootView.loadText = ((TextView)localView2);
  }

  public static void reset(ListFootView paramListFootView)
  {
    paramListFootView.view = null;
    paramListFootView.loadText = null;
  }
}
