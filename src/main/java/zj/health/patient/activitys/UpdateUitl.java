/*
 * Runs an update check for the given activity behind a loading dialog, setting both listeners on
 * the update manager before checkUpdate starts the check. The dialog closes whether parsing
 * succeeds or fails, and a failure also shows its message as a toast. The manager's exit callback
 * finishes the activity.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.pelvofen.updata.manager.OnUpdataExitListener;
import com.pelvofen.updata.manager.ParseInfoListener;
import com.pelvofen.updata.manager.UpdataManager;

import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl {
    public static void show(final Activity activity) {
        UpdataManager mUpdataManager = UpdataManager.getInstance(activity);

        final Dialog loadingDialog = DialogHelper.createLoadingDialog(activity);

        if (!loadingDialog.isShowing()) loadingDialog.show();

        mUpdataManager.setParseInfoListener(new ParseInfoListener() {
            @Override
            public void success() {
                if (loadingDialog.isShowing())loadingDialog.dismiss();
            }

            @Override
            public void fail(String e) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                Toast.makeText(activity, e, Toast.LENGTH_SHORT).show();
            }
        });

        mUpdataManager.setOnExitListener(new OnUpdataExitListener() {
            @Override
            public void onExit() {
                activity.finish();
            }
        });

        // Called last, so both listeners are in place before any result arrives.
        mUpdataManager.checkUpdate();
    }
}
