package com.lanrelor.basichosptial.register;

import android.view.View;

class RegisterNoteActivity$$ViewInjector$6 implements View.OnClickListener {
    private final RegisterNoteActivity target;

    RegisterNoteActivity$$ViewInjector$6(RegisterNoteActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        // Login and profile checks happen inside openRegisterDateList, not in this listener.
        this.target.openRegisterDateList();
    }
}
