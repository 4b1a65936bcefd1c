/*
 * Binds the single result TextView into ToolResultActivity, failing with IllegalStateException if
 * the layout lacks it. reset sets it back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class ToolResultActivity$$ViewInjector
{
  public static void inject(Views.Finder finder, ToolResultActivity activity, Object source)
  {
    View view = finder.findById(source, R.id.tool_result_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427573' for field 'resultTV' was not found. If this field binding is optional add '@Optional'.");
    }
    // ToolResultActivity.onCreate calls setText on this field right after injection.
    activity.resultText = ((TextView)view);
  }

  public static void reset(ToolResultActivity activity)
  {
    activity.resultText = null;
  }
}
