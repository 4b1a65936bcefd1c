package com.lanrelor.push;

import com.lanrelor.push.utils.PushBase64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds push server settings and builds the registration JSON, cached until id or driver id
 * changes.
 */
public final class PushConfig {

	/**
	 * 推送应用名称
	 */
	private String name;
	/**
	 * 应用ID
	 */
	private String id;

	/**
	 * id与设备编号编码后的字符串
	 */
	private String key;

	/**
	 * 推送注册信息JSON
	 */
	private String registerJson;

	/**
	 * 服务器地址
	 */
	private String host;

	/**
	 * 端口
	 */
	private int port;

	/**
	 * 设备前缀
	 */
	private String pre;

	/**
	 * 手机设备ID
	 */
	private String driverId;

	public PushConfig() {
	}

	/**
	 * 
	 * @param host
	 *            推送服务器地址
	 * @param name
	 *            推送服务名
	 * @param port
	 *            推送服务器端口
	 */
	public PushConfig(String host, String name, int port) {
		this.host = host;
		this.name = name;
		this.port = port;
	}

	/**
	 * 推送服务器地址
	 */
	public final String getHost() {
		return host;
	}

	/**
	 * 获取推送端口
	 */
	public final int getPort() {
		return port;
	}

	/**
	 * 设置设备前缀
	 */
	public final void setPre(String pre) {
		this.pre = pre;
	}

	/**
	 * 获取推送服务名
	 */
	public final String getName() {
		return name;
	}

	/**
	 * 推送应用id
	 */
	public final void setId(String id) {
		// Clears the cached JSON and key so the next getRegisterInfo uses the new id.
		registerJson = null;
		key = null;
		this.id = id;
	}

	/**
	 * 获取推送的设备编号（前缀加设备ID）
	 */
	private String getDevice() {
		// A null prefix or driver id is concatenated as the text "null".
		return pre + driverId;
	}

	/**
	 * 手机唯一设备编号
	 */
	public final void setDriverId(String driverId) {
		// Clears the cached JSON and the cached key.
		registerJson = null;
		key = null;
		this.driverId = driverId;
	}

	/**
	 * 获取推送注册信息
	 */
	public final String getRegisterInfo() {
		if (registerJson == null) {
			JSONObject json = new JSONObject();
			try {
				json.put("id", id);
				json.put("device", getDevice());
				if (key == null) {
					// The key is computed from id plus device and reused until id or
					// driver id change.
					key = PushBase64.encode(this.id + getDevice());
				}
				json.put("key", key);
			} catch (JSONException e) {
				// A JSON failure still caches whatever fields were added before it.
				e.printStackTrace();
			}
			registerJson = json.toString();
		}
		return registerJson;
	}
}
