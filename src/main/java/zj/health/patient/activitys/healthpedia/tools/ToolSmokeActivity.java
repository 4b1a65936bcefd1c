/*
 * Computes a figure from the time and amount fields and a quality choice. submit checks the two
 * text fields and warns on unusual ranges. It then multiplies the inputs by a factor picked from
 * the radio buttons and sends a sentence built from three string resources to ToolResultActivity.
 * The three text parts are static and filled in onCreate, so submit relies on onCreate having run
 * at least once.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {

    /**
     * Static, so the three strings are shared by every instance and overwritten each time onCreate
     * runs.
     */
    private static String textPrefix,textMiddle,textSuffix;

    EditText timeInput;
    EditText amountInput;
    RadioButton highRadio;
    RadioButton normalRadio;
    RadioButton lowRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_smoke);
        Views.inject(this);

        textPrefix = SimpleResGeter.getString(this, R.string.smoke_result_prefix);
        textMiddle = SimpleResGeter.getString(this, R.string.smoke_result_middle);
        textSuffix = SimpleResGeter.getString(this, R.string.smoke_result_suffix);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(getString(R.string.tool_smoke_title));
    }

    public final void submit(){

        String timeS = timeInput.getText().toString().trim();
        String amountS = amountInput.getText().toString().trim();
        
        if(timeS.length() == 0){
            Toaster.show(ToolSmokeActivity.this, R.string.smoke_time_empty);
            return;
        }

        if(amountS.length() == 0){
            Toaster.show(ToolSmokeActivity.this, R.string.smoke_amount_empty);
            return;
        }

        // Inputs go through the same empty checks as the other tools; text that cannot be parsed
        // shows the same message as an empty field.
        Float time;
        Float amount;
        try {
            time = Float.parseFloat(timeS);
        } catch (NumberFormatException e) {
            Toaster.show(ToolSmokeActivity.this, R.string.smoke_time_empty);
            return;
        }
        try {
            amount = Float.parseFloat(amountS);
        } catch (NumberFormatException e) {
            Toaster.show(ToolSmokeActivity.this, R.string.smoke_amount_empty);
            return;
        }
        
        // out-of-range values only show a warning; the result is still calculated
        if(time>90||time<0){
            Toaster.show(ToolSmokeActivity.this,R.string.smoke_time_range);
        }
        
        if(amount<0){
            Toaster.show(ToolSmokeActivity.this,R.string.smoke_amount_negative);
        }
        
        if (amount>60){
            Toaster.show(ToolSmokeActivity.this,R.string.smoke_amount_many);
        }

        
        // Checks run in order, and a later checked button overrides an earlier one. With no button
        // checked, the factor stays 1.
        int qualityFactor = 1;

        if (highRadio.isChecked()){
            qualityFactor = 11;
        }
        if (normalRadio.isChecked()){
                      qualityFactor = 7;
                 }
        
        if (lowRadio.isChecked()){
            qualityFactor = 5;
       }
        // Evaluated left to right after unboxing. For time 10, amount 20 and the normal button
        // (7): 10 * 365 * 20 = 73000, / 60 is about 1216.67, * 7 is about 8516.67, and / 24 is
        // about 354.86. Negative or out-of-range inputs still go through this formula after their
        // warning.
        Float inputTime = time * 365 * amount /60*qualityFactor /24;
        // The float is appended in Float's string form, so it is not rounded to a fixed number of
        // decimal places.
        String result = textPrefix + textMiddle +inputTime + textSuffix;
        Intent intent = new Intent(this, ToolResultActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
    }
}
