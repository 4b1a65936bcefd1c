package com.pelvofen.httpclient;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows the message of a failed request; tasks that want another behaviour override showError.
 */
public class RequestToast {

    public void showError(Activity activity, String... messages) {
        // Only the first message is shown; a null activity, an empty list or a null first message
        // shows nothing.
        if (activity != null && messages.length > 0 && messages[0] != null) {
            Toast.makeText(activity, messages[0], Toast.LENGTH_SHORT).show();
        }
    }
}
