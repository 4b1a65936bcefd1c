/*
 * Builds two-button AlertDialogs that all share one shape: a title, a message, a Cancel button
 * with no listener and an OK button that calls the caller's listener. Each factory only creates
 * the dialog, so the caller must still call show() on the returned Dialog. The factories differ
 * only in the title, the message and an optional icon.
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import zj.health.patient.R;

public final class UIHelper {

    /**
     * Uses the shared dialog_title with the dialog_confirm_message text. The listener runs only
     * when OK is pressed.
     */
    public static Dialog createConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(R.string.dialog_confirm_message);
        // A null listener makes Cancel just dismiss the dialog. OK also dismisses it, right after
        // the listener returns.
        builder.setNegativeButton(R.string.dialog_cancel, null);
        builder.setPositiveButton(R.string.dialog_ok, listener);
        return builder.create();
    }

    /**
     * Same layout as the confirm dialog, but the message is dialog_cancel_booking_message.
     */
    public static Dialog createRetryDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(R.string.dialog_cancel_booking_message);
        builder.setNegativeButton(R.string.dialog_cancel, null);
        builder.setPositiveButton(R.string.dialog_ok, listener);
        return builder.create();
    }

    /**
     * Shows dialog_leave_register_message under the shared title.
     */
    public static Dialog createDeleteDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(R.string.dialog_leave_register_message);
        builder.setNegativeButton(R.string.dialog_cancel, null);
        builder.setPositiveButton(R.string.dialog_ok, listener);
        return builder.create();
    }

    /**
     * Shows dialog_close_question_message under the shared title.
     */
    public static Dialog createSaveDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(R.string.dialog_close_question_message);
        builder.setNegativeButton(R.string.dialog_cancel, null);
        builder.setPositiveButton(R.string.dialog_ok, listener);
        return builder.create();
    }


    /**
     * Differs from the plain dialogs by using dialog_icon_title and the platform's info icon
     * beside the title.
     */
    public static Dialog createIconDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_icon_title);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setMessage(R.string.dialog_question_submitted);
        builder.setNegativeButton(R.string.dialog_cancel, null);
        builder.setPositiveButton(R.string.dialog_ok, listener);
        return builder.create();
    }

    /**
     * Icon variant whose message comes from the caller rather than from a string resource.
     */
    public static Dialog createIconMessageDialog(Context context, DialogInterface.OnClickListener listener,
                                                 String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_icon_title);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        // The String overload of setMessage lets the text be built at run time, for example from
        // server data.
        builder.setMessage(msg);

        builder.setNegativeButton(R.string.dialog_cancel, null);
        builder.setPositiveButton(R.string.dialog_ok, listener);
        return builder.create();
    }

    /**
     * Shows dialog_forgot_password_message under the shared title.
     */
    public static Dialog createLogoutDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(R.string.dialog_forgot_password_message);
        builder.setNegativeButton(R.string.dialog_cancel, null);
        builder.setPositiveButton(R.string.dialog_ok, listener);
        return builder.create();
    }
}
