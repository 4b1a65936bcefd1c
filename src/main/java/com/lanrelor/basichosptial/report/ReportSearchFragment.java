/*
 * Fragment form of the report search, where the type is fixed when the fragment is built rather
 * than chosen with tabs. newInstance puts type in the arguments. onCreate reads it from there on
 * first creation and otherwise hands the saved Bundle to the Icepick Bundles helper, which
 * onSaveInstanceState also calls. onViewCreated binds views through
 * ReportSearchFragment$$ViewInjector, enables submit only while both fields have text, and
 * prefills them from encrypted AppConfig values.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import com.lanrelor.basichosptial.R;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.base.BaseFragment;

public class ReportSearchFragment extends BaseFragment {

    Button submitButton;
    EditText cardNumberInput;
    EditText patientNameInput;
    String title;

    int type;

    TextWatcher textWatcher = new InputWatcher(this);

    /**
     * The framework keeps fragment arguments across recreation, so type can be read again without
     * calling newInstance.
     */
    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment fragment = new ReportSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation. After recreation, the state restored from
        // savedInstanceState is used instead.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Without arguments, type keeps its default of 0.
                type = bundle.getInt("type");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.report_search_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the field accesses below, because submitButton and both inputs are null
        // until injected.
        Views.inject(this, view);
        submitButton.setEnabled(hasBothFieldsFilled());
        cardNumberInput.addTextChangedListener(textWatcher);
        patientNameInput.addTextChangedListener(textWatcher);
        AppConfig config = AppConfig.getInstance(getActivity());
        // Decrypted reads here pair with the putEncryptedProperty writes in the submit handler.
        String realName = config.getDecryptedProperty("report_real_name");
        String treateCard = config.getDecryptedProperty("report_treate_card");

        // Both saved values must be non-blank. Otherwise both are taken from the profile, but only
        // when AppContext.enabled is set.
        if (realName != null && realName.trim().length() != 0&&treateCard != null && treateCard.trim().length() != 0) {
            patientNameInput.setText(realName);
            cardNumberInput.setText(treateCard);
        } else if (AppContext.enabled) {
            realName = config.getDecryptedProperty("real_name");
            treateCard = config.getDecryptedProperty("treate_card");
            // Seeds the report_ keys, so later views take the first branch.
            config.putEncryptedProperty("report_real_name", realName);
            config.putEncryptedProperty("report_treate_card", treateCard);
            patientNameInput.setText(realName);
            cardNumberInput.setText(treateCard);
        }
    }

    final boolean hasBothFieldsFilled() {
        // Null or zero length counts as empty, while whitespace counts as text.
        return !TextUtils.isEmpty(cardNumberInput.getText()) && !TextUtils.isEmpty(patientNameInput.getText());
    }

    static class InputWatcher implements TextWatcher {
        final ReportSearchFragment fragment;

        InputWatcher(ReportSearchFragment fragment) {
            this.fragment = fragment;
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
            // Fires after each edit, including the setText calls in onViewCreated, so the button
            // follows the prefilled values.
            fragment.submitButton.setEnabled(fragment.hasBothFieldsFilled());
        }
    }
}
