/*
 * Collects a feedback message and a contact string, and keeps the submit button enabled only while
 * both are filled in. The click handling and validation live in the view injector. Views.inject
 * sets contentInput, userInfoInput and submitButton, and the injector's click handler writes
 * content and userInfo. State is saved and restored through Icepick Bundles.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class FeedBackActivity extends BaseLoadingActivity {

    /**
     * These fields are package-private so the injector in the same package can assign them.
     */
    EditText contentInput;
    EditText userInfoInput;
    Button submitButton;

    String content;
    String userInfo;

    // Submit is only enabled while both inputs are filled in.
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(!TextUtils.isEmpty(contentInput.getText()) &&
                    !TextUtils.isEmpty(userInfoInput.getText()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_feedback);

        Views.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.more_feedback_title);

        if(savedInstanceState != null){
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The watcher is attached only after inject has bound the views, since it dereferences all
        // three.
        contentInput.addTextChangedListener(textWatcher);
        userInfoInput.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
