/*
 * Binds the single text view of a sticky section header into its holder and throws
 * IllegalStateException if the header layout lacks it. reset sets that field back to null so the
 * holder releases the view.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemRegisterScheduleAdapter$HeaderViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemRegisterScheduleAdapter$HeaderViewHolder target, Object source)
  {
    View localView = finder.findById(source, R.id.list_header_text);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427684' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = ((TextView)localView);
  }

  public static void reset(ListItemRegisterScheduleAdapter$HeaderViewHolder target)
  {
    target.text = null;
  }
}
