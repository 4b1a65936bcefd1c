/*
 * Screen for changing the password. Submit is enabled only while the old, new and confirm fields
 * are all non-empty, and the view injector's click handler does the validation and sends the
 * request. While resumed, the activity is registered on the Otto bus, and a RegisterSuccessEvent
 * sets result 1002 and closes it.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UpdatePassActivity extends BaseLoadingActivity {
    Button submitButton;

    EditText newPassEdit;

    EditText oldPassEdit;

    EditText configPassEdit;

    /**
     * A single watcher is shared by all three fields, so a change in any of them re-evaluates
     * allFieldsFilled.
     */
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            submitButton.setEnabled(allFieldsFilled());
        }
    };

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_update_pass);
        new HeaderView(this).setTitle(R.string.update_pass_title);
        // Injection must come before the listeners below are added, because the fields are null
        // until it runs.
        Views.inject(this);

        oldPassEdit.addTextChangedListener(textWatcher);
        newPassEdit.addTextChangedListener(textWatcher);
        configPassEdit.addTextChangedListener(textWatcher);
    }

    /**
     * True only when none of the three fields is empty. Content and matching are checked later, in
     * the submit handler.
     */
    final boolean allFieldsFilled() {
        return !(TextUtils.isEmpty(oldPassEdit.getText()) ||
                TextUtils.isEmpty(newPassEdit.getText()) ||
                TextUtils.isEmpty(configPassEdit.getText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is registered only between onResume and onPause, so events posted while it
        // is paused do not reach success.
        BusProvider.getInstance().register(this);
        // Sets the enabled state on every resume, which also covers the first display before any
        // text change fires the watcher.
        submitButton.setEnabled(allFieldsFilled());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent registerSuccessEvent){
        setResult(1002);
        finish();
    }
}
