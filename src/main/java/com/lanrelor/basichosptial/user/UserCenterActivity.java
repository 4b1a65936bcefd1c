/*
 * Shows the user center. Depending on the shared login flag it shows either a login button or the
 * user's name with a logout button. onCreate inflates the layout and has the injector bind views
 * and clicks. onResume redoes the visibility and name every time the screen comes back, so the
 * state after a login or logout elsewhere is shown. Every menu action except login and logout
 * passes through checkLogin, which either allows the action or sends the user to LoginActivity.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserCenterActivity extends BaseActivity {

    /**
     * These three fields are filled by the injector; they are package-private so it can assign
     * them directly.
     */
    Button loginButton;

    Button logoutButton;

    TextView nameView;

    private AppConfig appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_center);
        // Must follow setContentView, because injection searches the inflated layout and throws
        // when a view is missing.
        Views.inject(this);
        new HeaderView(this).showBackButton().setTitle(R.string.title_user_center);

        appConfig = AppConfig.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run in onResume rather than onCreate, so the screen changes after returning from
        // LoginActivity. Login hides the button and shows the name and logout; logout does the
        // reverse.
        ViewUtils.setGone(loginButton, AppContext.enabled);
        ViewUtils.setGone(nameView, !AppContext.enabled);
        ViewUtils.setGone(logoutButton, !AppContext.enabled);

        if (AppContext.enabled) {
            // The stored real name is read through the decrypting getter; a null or empty result
            // shows the login hint string instead.
            String name = appConfig.getDecryptedProperty("real_name");
            if (TextUtils.isEmpty(name)) {
                nameView.setText(R.string.login_hint);
            } else {
                nameView.setText(name);
            }
        }
    }

    /**
     * Returns true when logged in. Otherwise it starts LoginActivity and returns false, so callers
     * open nothing else.
     */
    private boolean checkLogin() {
        if (AppContext.enabled)
            return true;
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    public final void onLoginClick() {
        checkLogin();
    }

    /**
     * Clears the session flag and token and stores auto_login as "0", then closes this screen.
     */
    public final void logout() {
        AppConfig config = AppConfig.getInstance(this);
        AppContext.enabled = false;
        AppContext.token = null;
        config.putProperty("auto_login", "0");
        finish();
    }

    public final void openUpdateUserInfo() {
        if (checkLogin()) {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        }
    }

    public final void openUpdatePass() {
        if (checkLogin()) {
            startActivity(new Intent(this, UpdatePassActivity.class));
        }
    }

    public final void openBookHistory() {
        if (checkLogin()) {
            // This activity and openRegisterHistory open the same screen; the "type" extra (0
            // here, 1 there) is the only difference.
            startActivity(new Intent(this, UserRegisterHistoryActivity.class)
                    .putExtra("type", 0));
        }
    }

    public final void openAskHistory() {
        if (checkLogin()) {
            startActivity(new Intent(this, UserAskOnlineHistoryActivity.class));
        }
    }

    public final void openRegisterHistory() {
        if (checkLogin()) {
            startActivity(new Intent(this, UserRegisterHistoryActivity.class)
                    .putExtra("type", 1));
        }
    }
}
