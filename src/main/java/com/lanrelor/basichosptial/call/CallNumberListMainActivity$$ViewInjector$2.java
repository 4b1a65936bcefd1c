package com.lanrelor.basichosptial.call;

import android.view.View;

import com.lanrelor.basichosptial.R;
import com.pelvofen.utils.ViewUtils;

/**
 * Click handler for the first tab button. It goes back to the user search fragment and resets the
 * markers to tab one.
 */
class CallNumberListMainActivity$$ViewInjector$2 implements View.OnClickListener {
    private final CallNumberListMainActivity activity;

    CallNumberListMainActivity$$ViewInjector$2(CallNumberListMainActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onClick(View view) {
        CallNumberListMainActivity this_ = this.activity;
        this_.type1Button.setSelected(true);
        this_.type2Button.setSelected(false);
        this_.type3Button.setSelected(false);
        ViewUtils.setGone(this_.type1View, false);
        ViewUtils.setGone(this_.type2View, true);
        ViewUtils.setGone(this_.type3View, true);
        // userFragment keeps its adapter field across replaces, and onViewCreated reattaches it.
        this_.getSupportFragmentManager().beginTransaction().replace(R.id.container, this_.userFragment).commit();
    }
}
