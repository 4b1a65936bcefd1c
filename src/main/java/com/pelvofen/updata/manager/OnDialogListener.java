package com.pelvofen.updata.manager;

import android.app.Dialog;

/** own dialogs for the update offer, used instead of the default AlertDialog when set */
public interface OnDialogListener {
  /**
   * Return a ready dialog; the manager shows it in place of its AlertDialog.
   */
  public Dialog createUpdateDialog();

  public Dialog createForceUpdateDialog();

  public void onCancel();
}
