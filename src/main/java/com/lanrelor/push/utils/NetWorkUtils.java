/*
 * Reads the active network from a ConnectivityManager that the caller supplies, either as a yes/no
 * or as one of three states.
 */
package com.lanrelor.push.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetWorkUtils {

	/**
	 * 网络状态：已连接、连接中、无网络
	 */
	public enum NetStatus {
		CONNECT, CONNECTING, NONE
	}

	public static boolean isNetConnected(ConnectivityManager manager) {
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as not connected.
		return info != null && info.isConnected();
	}

	public static NetStatus getNetStatus(ConnectivityManager manager) {
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null) {
			return NetStatus.NONE;
		}
		switch (info.getState()) {
			case CONNECTED:
				return NetStatus.CONNECT;
			case CONNECTING:
				return NetStatus.CONNECTING;
			// DISCONNECTING, SUSPENDED, DISCONNECTED and UNKNOWN all report NONE.
			default:
				return NetStatus.NONE;
		}
	}
}
