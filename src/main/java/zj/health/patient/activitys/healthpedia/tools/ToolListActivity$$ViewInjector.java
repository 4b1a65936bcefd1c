/*
 * Wires the four tool entries of the list screen to click listeners that start
 * ToolChildbrithActivity, ToolHeptitesbActivity, ToolSmokeActivity or ToolBMIActivity. No views
 * are kept as fields, so reset has nothing to clear.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.view.View;

import butterknife.Views;
import zj.health.patient.R;

public class ToolListActivity$$ViewInjector
{
  /**
   * The same local view variable is reused for each lookup. Each listener is attached before the
   * variable is reassigned, so every entry keeps its own handler. A missing id throws
   * IllegalStateException and stops the remaining bindings.
   */
  public static void inject(Views.Finder finder, final ToolListActivity activity, Object source)
  {
    View view = finder.findById(source, R.id.tool_childbirth);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427580' for method 'childbrith' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // None of these intents carries extras, so each tool screen receives nothing from this
        // list.
        activity.startActivity(new Intent(activity, ToolChildbrithActivity.class));
      }
    });
    view = finder.findById(source, R.id.tool_hepatitis_b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427579' for method 'hepatitisB' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        activity.startActivity(new Intent(activity, ToolHeptitesbActivity.class));
      }
    });
    view = finder.findById(source, R.id.tool_smoke);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427581' for method 'smoke' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        activity.startActivity(new Intent(activity, ToolSmokeActivity.class));
      }
    });
    view = finder.findById(source, R.id.tool_bmi);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427582' for method 'bmi' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        activity.startActivity(new Intent(activity, ToolBMIActivity.class));
      }
    });
  }

  public static void reset(ToolListActivity activity)
  {
  }
}
