/*
 * Holds the update-check settings, read from the raw resource lanrelor_config as Java properties,
 * and builds the POST body from them. A single instance is created on the first getInstance call.
 * The constructor loads the app's icon and label, reads request parameter names and values with
 * defaults, and throws when required keys are missing. buildEntity formats the request as JSON in
 * the shape of protocol "2" or "3", chosen by http_version, and wraps it as one form field.
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class Updataconfig {
  public static final boolean debug = UpdataConstants.DEBUG;
  /** app information */
  private String appName;
  private int appIcon;
  private String storeDir;

  private String url;
  private String version;

  private String appKey;
  private String appId;
  private String apiName;
  private String httpVersion;

  private String appIdParam;
  private String appKeyParam;
  private String appVersionParam;
  private String appChannel;
  private String appTypeParam;
  private String appExpandParam;

  private String appTypeValueType;
  private String appType;
  private String appExpand;

  private DefaultHttpClient httpClient;

  private static Updataconfig instance;

  private final String protocolVersion2 = "2", protocolVersion3 = "3";

  private Updataconfig(Context context) {
    appKeyParam = null;
    appIdParam = null;
    appVersionParam = null;
    appChannel = null;
    appTypeParam = null;
    appExpandParam = null;
    appTypeValueType = null;
    appType = null;
    // A NameNotFoundException from loadAppInfo skips every property read below. url and apiName
    // then stay null, so the check after the catch throws.
    try {
      loadAppInfo(context);
      Properties properties = loadProperties(context);// 加载资源文件中定义的参数
      storeDir = properties.getProperty("store_dir");// 下载APK文件地址
      url = properties.getProperty("url");// 更新链接地址
      appKey = properties.getProperty("app_key");// 应用key
      appId = properties.getProperty("app_id");// 应用id
      apiName = properties.getProperty("api_name");// apiName
      // http协议版本
      httpVersion = properties.getProperty("http_version", "2");

      appIdParam = properties.getProperty("appid_request", "app_id");
      appKeyParam = properties.getProperty("appkey_request", "app_key");
      appVersionParam = properties.getProperty("appversion_request",
          "client_version");
      appChannel = properties.getProperty("app_channel", "1");
      appExpand = properties.getProperty("app_expand");
      appExpandParam = properties.getProperty("appexpand_request", "expand");
      appType = properties.getProperty("app_type", "1");
      appTypeParam = properties.getProperty("apptype_request", "type");
      // The value "int" makes protocol 2 send the type as a number instead of a string.
      appTypeValueType = properties.getProperty("app_type_type", "String");
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // api_name and url are always required. app_id is required only under protocol "2", which is
    // also the default when http_version is absent.
    if (apiName == null || url == null
        || (appId == null && protocolVersion2.equals(httpVersion))) {
      throw new NullPointerException(
          "update init params null point exption,you need set it in lanrelor_config.properties");
    }
  }

  /**
   * 初始化数据
   */
  public final void loadAppInfo(Context context) throws PackageManager.NameNotFoundException {
    String pkgName = context.getPackageName();
    PackageManager pm = context.getPackageManager();
    Properties properties = loadProperties(context);// 加载资源文件中定义的参数
    ApplicationInfo appInfo = pm.getApplicationInfo(pkgName,
        PackageManager.GET_META_DATA);
    this.appIcon = appInfo.icon;
    this.appName = appInfo.loadLabel(pm).toString();
    // An app_name property overrides the label from the package manager.
    this.appName = properties.getProperty("app_name", appName);
  }

  /**
   * 加载资源文件
   */
  private static Properties loadProperties(Context context) {
    Properties properties = new Properties();
    try {
      // The file is looked up by name at run time, so it must exist in res/raw as lanrelor_config.
      int resId = context.getResources().getIdentifier("lanrelor_config", "raw",
          context.getPackageName());
      // A read failure leaves the Properties empty; url and api_name are then missing and the
      // constructor throws.
      properties.load(context.getResources().openRawResource(resId));
    } catch (IOException e) {
      if (debug)
        Log.e(Updataconfig.class.getSimpleName(),
            "Could not find the properties file. #file name#lanrelor_config");
    }
    return properties;
  }

  // 获取Updataconfig的单例实例
  public static Updataconfig getInstance(Context context) {
    // Only the first call uses its context; later calls return the existing instance unchanged.
    if (instance == null) {
      instance = new Updataconfig(context);
    }
    return instance;
  }

  public final String getAppName() {
    return appName;
  }

  public final void setAppName(String appName) {
    this.appName = appName;
  }

  public final int getAppIcon() {
    return appIcon;
  }

  public final void setAppIcon(int appIcon) {
    this.appIcon = appIcon;
  }

  public final String getStoreDir() {
    return storeDir;
  }

  public final String getUrl() {
    return url;
  }

  public final void setVersion(String version) {
    this.version = version;
  }

  public final DefaultHttpClient getHttpClient() {
    return httpClient;
  }

  // 获取协议头header
  public final Header getHeader() {
    Header header = null;
    if (protocolVersion3.equals(httpVersion)) {
      header = new BasicHeader("K", appKey);
    }
    return header;
  }

  // 设置提交参数
  public final HttpEntity buildEntity() throws UnsupportedEncodingException {
    // An http_version other than "2" or "3" leaves the JSON empty, so requestData is sent as {}.
    JSONObject _Json = new JSONObject();

    try {
      if (protocolVersion2.equals(httpVersion)) {
        // 添加客户端公用服务请求头
        JSONObject _Params = new JSONObject();
        // The names of the app key, app id and version keys come from the properties, while
        // api_name and api_Channel are fixed. org.json removes a key whose value is null, so unset
        // values are simply omitted.
        _Json.put(appKeyParam, appKey);
        _Json.put(appIdParam, appId);
        _Json.put("api_name", apiName);
        _Json.put("api_Channel", appChannel);
        _Json.put(appVersionParam, version);
        if ("int".equals(appTypeValueType)) {
          _Params.put(appTypeParam, Integer.parseInt(appType));
        } else {
          _Params.put(appTypeParam, appType);
        }
        _Params.put(appExpandParam, appExpand);
        // 放入版本信息
        _Params.put("version_num", version);
        _Json.put("params", _Params);
      } else if (protocolVersion3.equals(httpVersion)) {
        _Json.put("TX", apiName);
        _Json.put("T", appChannel);
        _Json.put("V", version);
        // app_type must parse as an integer here or NumberFormatException leaves the method; with
        // the default "1" the body carries "id":1.
        _Json.put("id", Integer.parseInt(appType));
        _Json.put("version_num", version);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    if (UpdataConstants.DEBUG) {
      // 日志中不输出appKey
      String logText = _Json.toString();
      // Every occurrence of the key is masked in the logged text only; the request body still
      // carries it.
      if (appKey != null && appKey.length() > 0) {
        logText = logText.replace(appKey, "***");
      }
      Log.d(Updataconfig.class.getSimpleName(), logText);
    }

    List<NameValuePair> list = new ArrayList<NameValuePair>();
    // The whole JSON string becomes one URL-encoded requestData form field in UTF-8.
    list.add(new BasicNameValuePair("requestData", _Json.toString()));
    return new UrlEncodedFormEntity(list, HTTP.UTF_8);
  }
}
