/*
 * Provides a search form for a patient name and card number, with two tabs that choose the report
 * type. Views.inject binds the views and click handlers through
 * ReportSearchActivity$$ViewInjector. InputWatcher enables the submit button only while both
 * fields contain text. On creation the fields are prefilled from the last saved search in
 * AppConfig. If none is saved and AppContext.enabled is set, they are filled from the stored
 * real_name and treate_card instead.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {

    EditText patientNameInput;
    Button firstTab;
    EditText cardNumberInput;
    Button submitButton;
    Button secondTab;

    // 0 while the first tab is selected, 1 for the second tab
    int type;

    /**
     * The field initialiser runs before onCreate, so the watcher already exists when it is
     * registered below.
     */
    TextWatcher textWatcher = new InputWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_search);
        Views.inject(this);
        new HeaderView(this).showBackButton().setTitle(R.string.report_search_title);
        // This is evaluated before the fields are prefilled. The later setText calls fire
        // afterTextChanged, which recomputes the button state.
        submitButton.setEnabled(hasBothFieldsFilled());
        firstTab.setSelected(true);
        secondTab.setSelected(false);
        // type is reset to 0 on every create, matching the first tab being selected.
        type = 0;
        cardNumberInput.addTextChangedListener(textWatcher);
        patientNameInput.addTextChangedListener(textWatcher);
        AppConfig config = AppConfig.getInstance(this);
        String realName = config.getProperty("report_real_name");
        String treateCard = config.getProperty("report_treate_card");

        // Both saved values must be non-blank, and trim rejects whitespace-only text. If only one
        // of them is set, the branch is skipped and both values are replaced.
        if (realName != null && realName.trim().length() != 0&&treateCard != null && treateCard.trim().length() != 0) {
            patientNameInput.setText(realName);
            cardNumberInput.setText(treateCard);
        } else if (AppContext.enabled) {
            realName = config.getDecryptedProperty("real_name");
            treateCard = config.getDecryptedProperty("treate_card");
            // Copies the profile values into the report_ keys, so the next create takes the first
            // branch.
            config.putProperty("report_real_name", realName);
            config.putProperty("report_treate_card", treateCard);
            patientNameInput.setText(realName);
            cardNumberInput.setText(treateCard);
        }
    }

    final boolean hasBothFieldsFilled() {
        // TextUtils.isEmpty treats null and zero length as empty. Whitespace-only text counts as
        // filled.
        return !TextUtils.isEmpty(cardNumberInput.getText()) && !TextUtils.isEmpty(patientNameInput.getText());
    }

    static class InputWatcher implements TextWatcher {
        final ReportSearchActivity activity;

        InputWatcher(ReportSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                int arg3) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit to either field, so the button follows the current contents.
            activity.submitButton.setEnabled(activity.hasBothFieldsFilled());
        }
    }
}
