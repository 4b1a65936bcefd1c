package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

/**
 * Goes back to a screen already on the stack (such as Home), closing the ones above it.
 */
public class ActivityUtils {

    public interface CallBack {
        void onFinish();
    }

    public static void startActivity(Activity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        // CLEAR_TOP finishes the screens above the target. SINGLE_TOP reuses that instance through
        // onNewIntent rather than recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // The caller is closed too, even when the target was not on the stack.
        activity.finish();
    }

    public static void startActivityWithCallback(Activity activity, Class<?> target, CallBack callBack) {
        startActivity(activity, target);
        // This runs right after the start and finish are requested, not once the caller is gone.
        callBack.onFinish();
    }
}
