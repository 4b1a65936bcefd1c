package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class UIHelper {

    /**
     * Builds the dialog without showing it, so the caller decides when to call show(). All these
     * confirm-style dialogs share the same title and button resource ids and differ only in the
     * message id.
     */
    public static Dialog createConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(2131296480);
        builder.setMessage(2131296484);
        // A null listener still lets the negative button dismiss the dialog, so cancelling runs no
        // caller code.
        builder.setNegativeButton(2131296482, null);
        // Only the positive button reaches the caller's listener, which receives the dialog and
        // the clicked button's which-value.
        builder.setPositiveButton(2131296481, listener);
        return builder.create();
    }

    public static Dialog createRetryDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(2131296480);
        builder.setMessage(2131296486);
        builder.setNegativeButton(2131296482, null);
        builder.setPositiveButton(2131296481, listener);
        return builder.create();
    }

    public static Dialog createDeleteDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(2131296480);
        builder.setMessage(2131296485);
        builder.setNegativeButton(2131296482, null);
        builder.setPositiveButton(2131296481, listener);
        return builder.create();
    }

    public static Dialog createSaveDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(2131296480);
        builder.setMessage(2131296483);
        builder.setNegativeButton(2131296482, null);
        builder.setPositiveButton(2131296481, listener);
        return builder.create();
    }


    public static Dialog createIconDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // This dialog and createIconMessageDialog use a different title id from the other dialogs
        // and add the platform info icon.
        builder.setTitle(2131296841);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setMessage(2131296842);
        builder.setNegativeButton(2131296482, null);
        builder.setPositiveButton(2131296481, listener);
        return builder.create();
    }

    public static Dialog createIconMessageDialog(Context context, DialogInterface.OnClickListener listener,
                                                 String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(2131296841);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        // Takes the message as a plain string instead of a resource id, so the caller supplies
        // text built at runtime.
        builder.setMessage(msg);

        builder.setNegativeButton(2131296482, null);
        builder.setPositiveButton(2131296481, listener);
        return builder.create();
    }

    public static Dialog createLogoutDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(2131296480);
        builder.setMessage(2131296490);
        builder.setNegativeButton(2131296482, null);
        builder.setPositiveButton(2131296481, listener);
        return builder.create();
    }
}
