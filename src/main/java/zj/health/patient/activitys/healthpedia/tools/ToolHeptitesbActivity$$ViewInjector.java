/*
 * Binds the five answer groups and routes the submit button to ToolHeptitesbActivity.submit. reset
 * sets the five groups back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Views;
import zj.health.patient.R;

public class ToolHeptitesbActivity$$ViewInjector
{
  /**
   * Lookups run in the order D, B, C, A, E. A missing id throws IllegalStateException before the
   * later fields are set, leaving those fields null. Each id suffix matches the field letter; for
   * example, hepatitis_b_a fills radioGroupA.
   */
  public static void inject(Views.Finder finder, final ToolHeptitesbActivity activity, Object source)
  {
    View view = finder.findById(source, R.id.hepatitis_b_d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427571' for field 'rgD' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.radioGroupD = ((RadioGroup)view);
    view = finder.findById(source, R.id.hepatitis_b_b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427569' for field 'rgB' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.radioGroupB = ((RadioGroup)view);
    view = finder.findById(source, R.id.hepatitis_b_c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427570' for field 'rgC' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.radioGroupC = ((RadioGroup)view);
    view = finder.findById(source, R.id.hepatitis_b_a);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427568' for field 'rgA' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.radioGroupA = ((RadioGroup)view);
    view = finder.findById(source, R.id.hepatitis_b_e);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427572' for field 'rgE' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.radioGroupE = ((RadioGroup)view);
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener holds the final activity reference and calls submit at click time, so submit
    // sees the groups bound above.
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
   * Clears every field that inject set; the submit listener on the button is not removed here.
   */
  public static void reset(ToolHeptitesbActivity activity)
  {
    activity.radioGroupD = null;
    activity.radioGroupB = null;
    activity.radioGroupC = null;
    activity.radioGroupA = null;
    activity.radioGroupE = null;
  }
}
