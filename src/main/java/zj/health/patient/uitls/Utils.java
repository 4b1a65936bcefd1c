package zj.health.patient.uitls;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

public final class Utils {

    // Returns the field's text, or null when the view is null or the text is empty.
    public static String getNonEmptyText(EditText view) {
        if (view != null) {
            String s = view.getText().toString();
            // A field holding only spaces has non-zero length and is returned as is, not as null.
            return !TextUtils.isEmpty(s) ? s : null;
        }
        return null;
    }

    public static NotificationManager getNotificationManager(Context context) {
        // The cast assumes the platform returns a NotificationManager for this service name.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
