package com.lanrelor.basichosptial.call;

import android.view.View;

import com.lanrelor.basichosptial.R;
import com.pelvofen.utils.ViewUtils;

/**
 * Click handler for the second tab button. It selects that tab and shows the common department
 * list.
 */
class CallNumberListMainActivity$$ViewInjector$1 implements View.OnClickListener {
    private final CallNumberListMainActivity activity;

    CallNumberListMainActivity$$ViewInjector$1(CallNumberListMainActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onClick(View view) {
        CallNumberListMainActivity this_ = this.activity;
        this_.type1Button.setSelected(false);
        this_.type2Button.setSelected(true);
        this_.type3Button.setSelected(false);
        ViewUtils.setGone(this_.type1View, true);
        ViewUtils.setGone(this_.type2View, false);
        ViewUtils.setGone(this_.type3View, true);
        // The same fragment instance is reused each time, so the list is rebuilt from that
        // instance on every switch.
        this_.getSupportFragmentManager().beginTransaction().replace(R.id.container, this_.registerDepartFragment).commit();
    }
}
