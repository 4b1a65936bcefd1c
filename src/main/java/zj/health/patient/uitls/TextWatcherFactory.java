/*
 * Registers itself as the text listener of each EditText passed to add and re-checks after every
 * edit. check enables the submit view only when all fields are non-empty: with fields A and B,
 * text in A alone leaves it disabled, and filling B enables it. setSubmitView runs check at once,
 * so the view starts in the right state. With no fields added, the view is enabled.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Enables the submit view only while every added field has text.
 */
public class TextWatcherFactory extends TextWatcherAdapter {

    private final List<EditText> edits = new ArrayList<EditText>();
    private View submitView;

    public TextWatcherFactory add(EditText editText) {
        edits.add(editText);
        editText.addTextChangedListener(this);
        return this;
    }

    public void setSubmitView(View view) {
        submitView = view;
        check();
    }

    public void check() {
        boolean filled = true;
        for (EditText edit : edits) {
            filled &= !TextUtils.isEmpty(edit.getText());
        }
        if (submitView != null) {
            submitView.setEnabled(filled);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }
}
