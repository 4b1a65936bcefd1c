package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;

import com.pelvofen.widget.LoadingDialog;

/**
 * The loading dialog the screens show while a request runs.
 */
public class DialogHelper {

    public static Dialog createLoadingDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessageResId();
        // The dialog is returned unshown; the caller shows and dismisses it.
        return dialog;
    }
}
