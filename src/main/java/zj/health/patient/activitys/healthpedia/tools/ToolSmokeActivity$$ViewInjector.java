/*
 * Binds the two number fields and three quality radio buttons of the smoking tool, and sends
 * submit clicks to ToolSmokeActivity.submit. reset sets all five fields back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;
import zj.health.patient.R;

public class ToolSmokeActivity$$ViewInjector
{
  /**
   * Every view is required: the first id missing from source throws IllegalStateException and
   * leaves the fields after it unbound. The bind order does not matter to submit, which reads all
   * five fields only when the button is clicked.
   */
  public static void inject(Views.Finder finder, final ToolSmokeActivity activity, Object source)
  {
    View view = finder.findById(source, R.id.smoke_amount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427575' for field 'edtAcount' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.amountInput = ((EditText)view);
    view = finder.findById(source, R.id.smoke_normal);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427577' for field 'radioNormal' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.normalRadio = ((RadioButton)view);
    view = finder.findById(source, R.id.smoke_low);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427578' for field 'radioLow' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.lowRadio = ((RadioButton)view);
    view = finder.findById(source, R.id.smoke_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427574' for field 'edtTime' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.timeInput = ((EditText)view);
    view = finder.findById(source, R.id.smoke_high);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427576' for field 'radioHigh' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.highRadio = ((RadioButton)view);
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener keeps the final activity reference, so the click always reaches the
    // instance that was injected.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        activity.submit();
      }
    });
  }

  /**
   * Only the five fields are cleared; the click listener stays on the submit view.
   */
  public static void reset(ToolSmokeActivity activity)
  {
    activity.amountInput = null;
    activity.normalRadio = null;
    activity.lowRadio = null;
    activity.timeInput = null;
    activity.highRadio = null;
  }
}
