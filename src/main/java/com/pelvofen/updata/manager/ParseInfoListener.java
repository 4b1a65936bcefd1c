package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Looper;

import com.pelvofen.tools.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the update server's answer {"version", "url", "message", "status"} into the manager, then
 * reports success() or fail(message) on the main thread (the answer arrives on a worker thread).
 */
public abstract class ParseInfoListener implements UpdataManager.ParseInfoListener {

  private final Handler handler = new Handler(Looper.getMainLooper());

  public abstract void success();

  public abstract void fail(String e);

  @Override
  public void onParseInfo(UpdataManager updataManager, String data) {
    // Read before parsing so that fail() gets a readable message whatever goes wrong.
    final String error = updataManager.context.getString(R.string.app_check_fail);
    try {
      // Without this check a missing answer would end in neither callback; it counts as a parse
      // failure.
      if (data == null) {
        throw new JSONException("no answer");
      }
      JSONObject json = new JSONObject(data);
      // Missing fields become null and still end in success(); only an unparseable answer calls
      // fail().
      updataManager.setCurrentVersion(json.optString("version", null));
      updataManager.setDownloadUrl(json.optString("url", null));
      updataManager.setMessage(json.optString("message", null));
      updataManager.setStatus(json.optString("status", null));
    } catch (JSONException e) {
      // Exactly one of fail() and success() is posted, on the main looper, for each answer.
      handler.post(new Runnable() {
        @Override
        public void run() {
          fail(error);
        }
      });
      return;
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        success();
      }
    });
  }
}
