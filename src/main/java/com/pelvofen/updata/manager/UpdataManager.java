/*
 * Runs an app update check and drives the UI that follows from it. checkUpdate posts the request
 * on a worker thread. A caller-supplied ParseInfoListener reads the response and fills the
 * version, URL, message and status fields through the setters. handleResponse then compares these
 * with the installed version name. Every UI effect goes through the handler, whose what codes
 * select a toast (1, 6, -1), an optional or forced update dialog (2, 3) or the exit callback (7).
 * Accepting an update starts UpdataService with the download URL and version as extras, and one
 * shared instance is kept.
 */
package com.pelvofen.updata.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.exception.UpdataHttpException;
import com.pelvofen.updata.manager.service.UpdataService;

public final class UpdataManager {
  public interface OnExitListener {
    public void onExit();
  }

  public interface ParseInfoListener {
    public void onParseInfo(UpdataManager updataManager, String data);
  }

  private final String tag = UpdataManager.class.getSimpleName();

  /** app version code and name */
  private int appVersionCode;
  private String appVersionName;
  /** saved app version name by sharedPreferences */
  private String savedVersion;
  /** area-server app version name */
  String currentVersion;
  /** download url */
  String downloadUrl;
  /** download message */
  String message;
  /** download status */
  String status;

  /**
   * Checked right after the parse listener returns; when true, the version comparison and all
   * dialogs are skipped.
   */
  boolean handled = false;

  SharedPreferences preferences;
  Context context;
  OnDialogListener dialogListener;
  ParseInfoListener parseInfoListener;
  OnExitListener exitListener;
  /**
   * Only dialogs from dialogListener are stored here. The built-in AlertDialogs live in locals, so
   * dismissDialog closes only custom dialogs.
   */
  Dialog dialog;

  Updataconfig config;
  static UpdataManager instance;

  private UpdataManager(Context context) {
    super();
    this.context = context;

    preferences = this.context.getSharedPreferences("updata_info",
        Context.MODE_PRIVATE);
    // Read once at construction, so a value written to this key later is not seen by this
    // instance.
    savedVersion = preferences.getString("app_version", null);

    try {
      PackageInfo info = this.context.getPackageManager().getPackageInfo(
          this.context.getPackageName(), 0);
      appVersionName = info.versionName;
      appVersionCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // A null version name sends handleResponse down the missing-field path, which shows the
      // up-to-date toast.
      appVersionName = null;
      appVersionCode = 1;
      if (UpdataConstants.DEBUG) {
        Log.d(tag, "get current version exception");
      }
    }

    // The shared config gets the installed version name, which its request body sends.
    config = Updataconfig.getInstance(context.getApplicationContext());
    config.setVersion(appVersionName);
  }

  public static synchronized UpdataManager getInstance(Context context) {
    if (instance == null) {
      instance = new UpdataManager(context);
    }
    // The context is replaced on every call, so toasts, dialogs and service starts use the context
    // passed most recently.
    instance.context = context;
    return instance;
  }

  public final void setOnExitListener(OnExitListener mExitListener) {
    this.exitListener = mExitListener;
  }

  public final void setParseInfoListener(ParseInfoListener l) {
    this.parseInfoListener = l;
  }

  public final void setCurrentVersion(String version) {
    this.currentVersion = version;
  }

  public final void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public final void setMessage(String msg) {
    this.message = msg;
  }

  public final void setStatus(String status) {
    this.status = status;
  }

  public final void checkUpdate() {

    new Thread() {
      // Passed to handleResponse: with true, the up-to-date toast is shown, and a server version
      // equal to savedVersion still prompts.
      private final boolean forceUpdate = true;

      @Override
      public void run() {
        super.run();
        try {
          // handleResponse runs on this worker thread; it reaches the UI only by posting to
          // handler. A null result from a timeout is passed in as well.
          String jsonResPonse = UpdataHttpClient.postRequest(config);
          handleResponse(jsonResPonse, forceUpdate);
        } catch (UpdataHttpException ex) {
          ex.printStackTrace();

          // A failed request goes to the handler's thread as what=-1, with the exception in obj.
          Message msg = handler.obtainMessage();
          msg.what = -1;
          msg.obj = ex;
          handler.sendMessage(msg);
        }

      }
    }.start();
  }

  /**
   * let the parse listener read the response, then compare versions
   */
  private void handleResponse(String jsonResPonse, boolean forceUpdate) {
    // Without a parse listener only the what=6 toast is posted, and the version fields are never
    // filled.
    if (parseInfoListener == null) {
      handler.sendEmptyMessage(6);
    } else {
      try {
        // currentVersion, downloadUrl and status are assigned only through the setters, so the
        // listener must call them here. An exception it throws is printed, and the comparison goes
        // on with whatever was set.
        parseInfoListener.onParseInfo(instance, jsonResPonse);
        if (handled) {
          return;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      // A null response, such as after a timeout or from the what=-1 path, stops here once the
      // listener has seen it.
      if (jsonResPonse != null) {
        // 版本判断
        if (appVersionName == null || currentVersion == null
            || downloadUrl == null || status == null) {
          if (UpdataConstants.DEBUG) {
            Log.e(
                tag,
                String
                    .format(
                        "null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
                        appVersionName, currentVersion, downloadUrl));
          }
          // Any missing field falls back to the up-to-date toast rather than a dialog.
          notifyCurrentVersion(forceUpdate);
          return;
        }
        if (UpdataConstants.DEBUG) {
          Log.d(
              tag,
              String
                  .format(
                      "appVersionName: %s, currentVersion: %s, downloadUrl:%s",
                      appVersionName, currentVersion, downloadUrl));
        }
        // This is plain string equality. Installed "1.2.0" against server "1.1.9" differs, so an
        // update is still offered; only an exact match counts as current.
        if (appVersionName
            .equals(currentVersion)) {
          notifyCurrentVersion(forceUpdate);
          if (UpdataConstants.DEBUG) {
            Log.d(tag, "current version is new");
          }
        } else {
          if (currentVersion.equals(savedVersion)) {
            if (!forceUpdate) {
              return;
            }
          }
          // A message the listener left unset falls back to the app_message string resource.
          if (message == null) {
            message = context
                .getString(R.string.app_message);
          }
          if (UpdataConstants.DEBUG) {
            Log.d(tag, "current status: " + status);
            Log.d(tag, "current message: " + message);
          }

          // Status "1" posts the forced dialog (what=3) and "0" the optional one (what=2); any
          // other value is treated as up to date.
          if ("1".equals(status)) { // updata by force status 1
            handler.sendEmptyMessage(3);
          } else if ("0".equals(status)) { // alternative updata status 0
            handler.sendEmptyMessage(2);
          } else {
            notifyCurrentVersion(forceUpdate);
          }
        }
      }
    }
  }

  /**
   * notify current version
   */
  private void notifyCurrentVersion(boolean isNew) {
    if (isNew) {
      handler.sendEmptyMessage(1);
    }
  }

  /**
   * dismiss the dialog
   */
  public final void dismissDialog() {
    if (dialog != null)
      dialog.dismiss();
  }

  /**
   * The no-argument Handler constructor binds to the Looper of the thread that builds the manager,
   * so the first getInstance call must run on a thread with a Looper.
   */
  @SuppressLint("HandlerLeak")
  Handler handler = new Handler() {
    public void handleMessage(Message msg) {
      switch (msg.what) {
      case 1: // current version is new
        Toast.makeText(context, context.getString(R.string.app_current_is_new, appVersionName),
            Toast.LENGTH_SHORT).show();
        break;
      case 2: // alternative updata
        // A custom dialog from dialogListener replaces the built-in one and is kept in the dialog
        // field, so the public click listeners below can dismiss it.
        if (dialogListener != null) {
          dialog = dialogListener.createUpdateDialog();
          dialog.show();
        } else {
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
          builder.setTitle(context.getString(R.string.app_find_new_title, currentVersion));
          builder.setMessage(message);
          builder.setPositiveButton(R.string.app_ok,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  Intent updataIntent = new Intent(context, UpdataService.class);
                  updataIntent.putExtra("url", downloadUrl);
                  updataIntent.putExtra("version", currentVersion);
                  context.startService(updataIntent);
                }
              });
          builder.setNegativeButton(R.string.app_cancel,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              });
          Dialog dialog = builder.create();
          // The optional dialog ignores outside touches but can still be closed with back.
          dialog.setCanceledOnTouchOutside(false);
          dialog.show();
        }
        break;
      case 3: // updata by force
        if (dialogListener != null) {
          dialog = dialogListener.createForceUpdateDialog();
          dialog.show();
        } else {
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
          builder.setTitle(context.getString(R.string.app_find_new_title, currentVersion));
          builder.setMessage(message);
          builder.setPositiveButton(R.string.app_ok,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // what=7 is posted before the service start, so the exit callback runs after
                  // this click has already requested the download.
                  final Message msg = handler.obtainMessage();
                  msg.what = 7;
                  handler.sendMessage(msg);

                  Intent updataIntent = new Intent(context, UpdataService.class);
                  updataIntent.putExtra("url", downloadUrl);
                  updataIntent.putExtra("version", currentVersion);
                  context.startService(updataIntent);
                }
              });
          // Quit reuses exitClickListener, which dismisses the dialog field and posts what=7.
          builder.setNegativeButton(R.string.app_quit,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  exitClickListener.onClick(null);
                }
              });
          Dialog dialog = builder.create();
          // Neither back nor an outside touch closes the forced dialog; only its two buttons do.
          dialog.setCancelable(false);
          dialog.setCanceledOnTouchOutside(false);
          dialog.show();
        }
        break;
      case 6:
        Toast.makeText(context, "没有设置解析接口", Toast.LENGTH_SHORT).show();
        break;
      case 7:
        if (exitListener != null) {
          exitListener.onExit();
        } else {
          Toast.makeText(context, "没有设置退出接口", Toast.LENGTH_SHORT).show();
        }
        break;
      case -1:
        UpdataHttpException ex = (UpdataHttpException) msg.obj;
        // Retry counts without a case here show no toast; 2 and 4 share one message.
        switch (ex.getRetryCount()) {
        case 1:
          Toast.makeText(context, R.string.network_not_connected, Toast.LENGTH_SHORT).show();
          break;
        case 2:
          Toast.makeText(context, R.string.http_exception_error, Toast.LENGTH_SHORT).show();
          break;
        case 3:
          Toast.makeText(context, R.string.http_status_code_error, Toast.LENGTH_SHORT).show();
          break;
        case 4:
          Toast.makeText(context, R.string.http_exception_error, Toast.LENGTH_SHORT).show();
          break;
        case 6:
          Toast.makeText(context, R.string.io_exception_error, Toast.LENGTH_SHORT).show();
          break;
        case 7:
          Toast.makeText(context, R.string.app_run_code_error, Toast.LENGTH_SHORT).show();
          break;
        }
        // Re-runs handleResponse with null so the parse listener learns of the failure, or the
        // what=6 toast appears when no listener is set.
        handleResponse(null, true);
        break;
      }
    }
  };

  /**
   * Public listeners for views in dialogs from dialogListener. This one and updateClickListener do
   * the same: dismiss, then start UpdataService.
   */
  public View.OnClickListener downloadClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      dismissDialog();
      // start updata service download
      Intent updataIntent = new Intent(context, UpdataService.class);
      updataIntent.putExtra("url", downloadUrl);
      updataIntent.putExtra("version", currentVersion);
      context.startService(updataIntent);
    }
  };

  public View.OnClickListener updateClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      dismissDialog();
      // start updata service download
      Intent updataIntent = new Intent(context, UpdataService.class);
      updataIntent.putExtra("url", downloadUrl);
      updataIntent.putExtra("version", currentVersion);
      context.startService(updataIntent);
    }
  };

  /**
   * Cancel only dismisses and notifies dialogListener; no handler message is posted.
   */
  public View.OnClickListener cancelClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      dismissDialog();
      if (dialogListener != null) {
        dialogListener.onCancel();
      }
    }
  };

  /**
   * Exit goes through handler message 7, which calls exitListener or shows a toast when none is
   * set.
   */
  public View.OnClickListener exitClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      dismissDialog();
      handler.sendEmptyMessage(7);
    }
  };
}
