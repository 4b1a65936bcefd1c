/*
 * Routes two broadcasts to PushInit: the PUSH_KEEP alarm action goes to onKeepAlive and the
 * platform connectivity change goes to onConnectivityChanged. Any other action is only logged.
 */
package com.lanrelor.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lanrelor.push.PushInit;
import com.lanrelor.push.utils.L;

public class PushReceiver extends BroadcastReceiver {

    /**
     * Handles the broadcast.
     *
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        L.info("PushReceiver", "receive a action: " + action);
        if ("com.lanrelor.push.action.PUSH_KEEP".equals(action)) {
            PushInit.onKeepAlive(context);

        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            PushInit.onConnectivityChanged(context);
        }

    }

}
