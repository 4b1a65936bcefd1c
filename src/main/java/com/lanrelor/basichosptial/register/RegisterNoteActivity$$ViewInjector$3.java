package com.lanrelor.basichosptial.register;

import android.view.View;

/**
 * Click listener that keeps the target activity and forwards every click to it.
 */
class RegisterNoteActivity$$ViewInjector$3 implements View.OnClickListener {
    private final RegisterNoteActivity target;

    RegisterNoteActivity$$ViewInjector$3(RegisterNoteActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        // Login and profile checks happen inside openRegisterDateListByType, not in this listener.
        this.target.openRegisterDateListByType();
    }
}
