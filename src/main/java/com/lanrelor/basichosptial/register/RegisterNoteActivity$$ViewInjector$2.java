package com.lanrelor.basichosptial.register;

import android.view.View;

class RegisterNoteActivity$$ViewInjector$2 implements View.OnClickListener {
    private final RegisterNoteActivity target;

    RegisterNoteActivity$$ViewInjector$2(RegisterNoteActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        // Login and profile checks happen inside openCommonDepartList, not in this listener.
        this.target.openCommonDepartList();
    }
}
