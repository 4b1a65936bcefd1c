/*
 * Binds the BMI screen's two text fields and its submit button. The button's listener does the
 * whole calculation: it checks that both fields are non-empty, parses them as floats and rejects
 * values outside the accepted ranges with a toast. It then divides weight by the square of height
 * in metres, picks a category string and passes it to ToolResultActivity as the "result" extra.
 * reset clears the two bound fields again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.Views;

import zj.health.patient.R;
import zj.health.patient.uitls.Toaster;

public class ToolBMIActivity$$ViewInjector {
  /**
   * Each required view is looked up in source, and a missing one stops injection with
   * IllegalStateException, so the layout must contain all three ids. The listener reads
   * activity.heightInput and weightInput only at click time, which relies on them having been set
   * here first.
   */
  public static void inject(Views.Finder finder, final ToolBMIActivity activity, Object source) {
    View view;
    view = finder.findById(source, R.id.bmi_height);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427565' for field 'edtHigh' was not found. If this field binding is optional add '@Optional'.");
    activity.heightInput = ((EditText)view);
    view = finder.findById(source, R.id.bmi_weight);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427567' for field 'edtWeight' was not found. If this field binding is optional add '@Optional'.");
    activity.weightInput = ((EditText)view);
    view = finder.findById(source, R.id.submit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427352' for method 'bmi' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String heightS = activity.heightInput.getText().toString().trim();
          String weightS = activity.weightInput.getText().toString().trim();
          if (heightS.length() == 0) {
            Toaster.show(activity, R.string.bmi_height_empty);
            return;
          }
          if (weightS.length() == 0) {
            Toaster.show(activity, R.string.bmi_weight_empty);
            return;
          }
          // Any non-numeric text such as "1.2.3" makes parseFloat throw NumberFormatException,
          // which is caught here and shows the same prompt as an out-of-range value.
          float height;
          float weight;
          try {
            height = Float.parseFloat(heightS);
            weight = Float.parseFloat(weightS);
          } catch (NumberFormatException e) {
            Toaster.show(activity, R.string.bmi_out_of_range);
            return;
          }
          // Height is taken in centimetres (100 to 250) and weight must be 30 to 120. All bounds
          // are inclusive, so 250 and 120 still pass.
          if ((height < 100.0F) || (height > 250.0F) || (weight < 30.0F) || (weight > 120.0F)) {
            Toaster.show(activity, R.string.bmi_out_of_range);
            return;
          }
          // Height is divided by 100 to get metres, then divided into weight twice. For 170 and 65
          // this is 65 / 1.7 / 1.7, about 22.5, which falls into the normal branch.
          float result = weight / (height / 100.0F) / (height / 100.0F);
          Intent intent = new Intent(activity, ToolResultActivity.class);
          String resultStr;
          // Branches are tried in order: any value below 18.5 is thin, 18.5 to 24 inclusive is
          // normal, above 24 and below 28 is over, and 28 or more is obese.
          if (result < 18.5)
            resultStr = activity.getApplicationContext().getString(R.string.bmi_thin);
          else if ((result >= 18.0F) && (result <= 24.0F))
            resultStr = activity.getApplicationContext().getString(R.string.bmi_normal);
          else if ((result > 24.0F) && (result < 28.0F))
            resultStr = activity.getApplicationContext().getString(R.string.bmi_over);
          else
            resultStr = activity.getApplicationContext().getString(R.string.bmi_obese);
          intent.putExtra("result", resultStr);
          activity.startActivity(intent);
        }
      });
  }

  public static void reset(ToolBMIActivity activity) {
    activity.heightInput = null;
    activity.weightInput = null;
  }
}
