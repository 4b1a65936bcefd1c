package com.lanrelor.basichosptial.register;

import android.view.View;

import com.lanrelor.basichosptial.R;

import zj.health.patient.uitls.ViewUtils;

class RegisterNoteActivity$$ViewInjector$1 implements View.OnClickListener {
    private final RegisterNoteActivity target;

    RegisterNoteActivity$$ViewInjector$1(RegisterNoteActivity activity) {
        this.target = activity;
    }

    // Toggles the extra notes panel and its arrow icon.
    @Override
    public void onClick(View view) {
        RegisterNoteActivity activity = this.target;
        // 0 is View.VISIBLE, so a visible panel is hidden and any other state, including
        // INVISIBLE, shows it.
        if (activity.moreView.getVisibility() == 0) {
            ViewUtils.setGone(activity.moreView, true);
            // The arrow is swapped on every toggle so it always matches the panel state.
            activity.openIcon.setImageResource(R.drawable.ic_register_arrow_up);
            return;
        }
        ViewUtils.setGone(activity.moreView, false);
        activity.openIcon.setImageResource(R.drawable.ic_register_arrow_down);
    }
}
