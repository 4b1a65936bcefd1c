/*
 * Binds the date picker and wires the submit button to a handler. The handler refuses a selected
 * date later than now; otherwise it adds 280 days, formats the new date with DateUtils and passes
 * that text to ToolResultActivity as "result".
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.view.View;

import butterknife.Views;

import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.R;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

public class ToolChildbrithActivity$$ViewInjector
{
  public static void inject(Views.Finder finder, final ToolChildbrithActivity activity, Object source)
  {
    View view = finder.findById(source, R.id.datePicker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427353' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.datePicker = ((WheelDatePicker)view);
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        Date today = new Date();
        Date selectDay = DateUtils.parseDate(activity.datePicker.getSelectedDate());
        // Date.before compares against the current moment down to the millisecond, so only a
        // selection that parses to a time later than now is rejected.
        if (today.before(selectDay))
        {
          Toaster.show(activity, R.string.tool_childbirth_future);
          return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectDay);
        // Adding to DAY_OF_YEAR rolls over into the next year when needed, so a date late in one
        // year yields a date in the following year.
        calendar.add(Calendar.DAY_OF_YEAR, 280);
        String result = DateUtils.formatDate(calendar.getTime());
        Intent intent = new Intent(activity, ToolResultActivity.class);
        intent.putExtra("result", result);
        activity.startActivity(intent);
      }
    });
  }

  public static void reset(ToolChildbrithActivity activity)
  {
    activity.datePicker = null;
  }
}
