/*
 * Wraps one private preferences file, app_config, holding string settings; some are stored
 * encrypted through AesUtils with a fixed key and read back decrypted. Each getInstance call
 * builds a new wrapper over the same file, so all instances share their state through it.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import zj.health.patient.uitls.AesUtils;

/**
 * The app's settings: the server URL (a resource) and what the user's screens store, the identity
 * fields encrypted.
 */
public class AppConfig {

    public static boolean debug = false;

    private static final String KEY = "zj.health.patient";
    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static AppConfig getInstance(Context context) {
        return new AppConfig(context);
    }

    /** The server_url setting: the stored one, else the app's resource. */
    public static String getServerUrl(Context context) {
        String url = getInstance(context).getProperty("server_url");
        // A stored server_url overrides the resource; when none is stored, getProperty returns
        // null and the resource URL is used.
        return url != null ? url : context.getString(R.string.server_url);
    }

    public void putProperty(String key, String value) {
        // commit writes synchronously before returning, and putting a null value removes the key
        // from the file.
        preferences.edit().putString(key, value).commit();
    }

    public String getProperty(String key) {
        return preferences.getString(key, null);
    }

    public void putEncryptedProperty(String key, String value) {
        putProperty(key, value == null ? null : AesUtils.encrypt(KEY, value));
    }

    public String getDecryptedProperty(String key) {
        String value = getProperty(key);
        return value == null ? null : AesUtils.decrypt(KEY, value);
    }

    public void setUserName(String userName) {
        putProperty("user_name", userName);
    }

    public String getUserName() {
        return getProperty("user_name");
    }

    public boolean hasVerifiedIdentity() {
        // All three decrypted fields must be non-empty; a missing key gives null, which isEmpty
        // treats as empty.
        return !TextUtils.isEmpty(getDecryptedProperty("real_name"))
                && !TextUtils.isEmpty(getDecryptedProperty("id_card"))
                && !TextUtils.isEmpty(getDecryptedProperty("treate_card"));
    }
}
