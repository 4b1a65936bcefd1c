/*
 * Wires the activity's search_edit box and search_button into one submit path. A button click and
 * the keyboard's search or done action both call submit, which trims the text and either hands it
 * to the listener or, when blank, shows the empty message. Separately, every text change is pushed
 * to the optional Filter, so a list can narrow as the user types without any submit. The setters
 * return this so a screen can chain them, and each path checks listener, filter and emptyMessage
 * when it uses them. The layout must hold both ids, since the constructor calls methods on the
 * views it finds without a null check.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;

/**
 * The search bar a screen's layout holds: a keyword box whose search action (or the search
 * button) hands the keyword to the listener, or that filters a list as the user types.
 */
public class CustomSearchView implements View.OnClickListener, TextView.OnEditorActionListener {

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    private final EditText edit;
    private final View button;
    private final Activity activity;
    /**
     * String resource id that submit shows for a blank keyword; the default 0 means show nothing.
     */
    private int emptyMessage;
    private OnSearchListener listener;
    private Filter filter;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_edit);
        button = activity.findViewById(R.id.search_button);
        button.setOnClickListener(this);
        edit.setOnEditorActionListener(this);
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Without a filter, typing changes nothing until the user submits.
                if (filter != null) {
                    // Android's Filter runs the filtering on a worker thread and publishes the
                    // results back on the UI thread.
                    filter.filter(s);
                }
            }
        });
    }

    /**
     * Only the button is hidden, and GONE frees its space; the keyboard action still submits
     * either way.
     */
    public CustomSearchView setSearchVisible(boolean visible) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CustomSearchView setText(String text) {
        edit.setText(text);
        return this;
    }

    public CustomSearchView setHint(int resId) {
        edit.setHint(resId);
        return this;
    }

    public CustomSearchView setEmptyMessage(int resId) {
        emptyMessage = resId;
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomSearchView setFilter(Filter filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public void onClick(View v) {
        submit();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepting both SEARCH and DONE lets submit work with either imeOptions setting.
        // Returning true consumes the action, and false leaves other actions such as NEXT to their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            submit();
            return true;
        }
        return false;
    }

    private void submit() {
        // Trimming makes an all-space entry count as blank; for example, " flu " reaches the
        // listener as "flu".
        String keyword = edit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // A blank keyword with no empty message set does nothing at all.
            if (emptyMessage != 0) {
                Toaster.show(activity, emptyMessage);
            }
        } else if (listener != null) {
            listener.onSearch(keyword);
        }
    }
}
