/*
 * Shows the registration menu and opens the chosen screen only for a logged-in user with a
 * verified identity. onCreate sets the layout and then binds moreView, openIcon and the button
 * listeners, which call the public open methods. Each open method asks checkLoginAndInfo first.
 * When it returns false, the user has already been sent to login or to the profile update, and the
 * requested screen is not started.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.call.CallNumberListMainActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class RegisterNoteActivity extends BaseActivity {

    /**
     * Set by the injector; null again after reset.
     */
    View moreView;
    ImageView openIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_note);
        // Must follow setContentView so the ids can be found in the inflated layout.
        Views.inject(this);
        new HeaderView(this).showBackButton().setTitle(R.string.register);
    }


    public final void openRegisterDateList() {
        if (checkLoginAndInfo())
            startActivity(new Intent(this, RegisterDateListActivity.class));
    }

    public final void openRegisterDateListByType() {

        if (checkLoginAndInfo()) {
            Intent intent = new Intent(this, RegisterDateListActivity.class);
            // The type extra set to "1" is the only difference from openRegisterDateList; both
            // start RegisterDateListActivity.
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    public final void openCallNumberList() {
        if (checkLoginAndInfo())
            startActivity(new Intent(this, CallNumberListMainActivity.class));

    }

    public final void openCommonDepartList() {
        if (checkLoginAndInfo())
            startActivity(new Intent(this, CommonRegisterDepartListActivity.class));

    }

    public final void openDoctorDepartList() {
        if (checkLoginAndInfo())
            startActivity(new Intent(this, DoctorRegisterDepartListActivity.class));

    }


    /**
     * Sends the user to login or to complete the profile first; returns true only when both are done.
     */
    private boolean checkLoginAndInfo() {
        // When AppContext.enabled is false, the user goes to LoginActivity; when it is true but
        // the identity is not verified, the user goes to UpdateUserInfoActivity. Both intents
        // carry from set to 1.
        if (AppContext.enabled) {
            if (!AppConfig.getInstance(this).hasVerifiedIdentity()) {
                Intent i = new Intent(this, UpdateUserInfoActivity.class);
                i.putExtra("from", 1);
                startActivity(i);
                return false;
            } else {
                return true;
            }
        } else {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("from", 1);
            startActivity(i);
            return false;
        }
    }
}
