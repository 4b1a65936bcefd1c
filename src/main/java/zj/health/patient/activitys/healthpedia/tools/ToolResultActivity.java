/*
 * Displays the text each tool screen sends as the "result" extra, and keeps state across
 * recreation through Icepick bundles.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {

    String result;
    TextView resultText;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tool_result);
        Views.inject(this);

        // On a first start the text comes from the launching intent. On recreation,
        // Bundles.restoreInstanceState reads back the state that onSaveInstanceState wrote
        // instead.
        if(savedInstanceState == null){
            result = getIntent().getStringExtra("result");
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // resultText is set only by Views.inject above, so this call must stay after it.
        resultText.setText(result);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.tool_result_title);

    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
