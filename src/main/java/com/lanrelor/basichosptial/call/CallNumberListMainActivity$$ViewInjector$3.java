package com.lanrelor.basichosptial.call;

import android.view.View;

import com.lanrelor.basichosptial.R;
import com.pelvofen.utils.ViewUtils;

/**
 * Click handler for the third tab button. It selects the doctor department list and shows only the
 * third marker.
 */
class CallNumberListMainActivity$$ViewInjector$3 implements View.OnClickListener {
    private final CallNumberListMainActivity activity;

    CallNumberListMainActivity$$ViewInjector$3(CallNumberListMainActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onClick(View view) {
        CallNumberListMainActivity this_ = this.activity;
        this_.type1Button.setSelected(false);
        this_.type2Button.setSelected(false);
        this_.type3Button.setSelected(true);
        ViewUtils.setGone(this_.type1View, true);
        ViewUtils.setGone(this_.type2View, true);
        ViewUtils.setGone(this_.type3View, false);
        // Replacing the container drops the previous tab's fragment. Each switch commits its own
        // transaction.
        this_.getSupportFragmentManager().beginTransaction().replace(R.id.container, this_.doctorRegisterDepartFragment).commit();
    }
}
