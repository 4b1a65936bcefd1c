/*
 * Holds the fields of one push message, read from a JSON object by key. NotificationHelper reads
 * msgType, targetId, content and temp4.
 */
package com.melvirex.message.receiver;

import java.io.Serializable;

import org.json.JSONObject;

public final class PushReceiverMessage implements Serializable {

	/**
	 * Leaves the numbers at 0 and the strings null.
	 */
	public PushReceiverMessage() {

	}

	public PushReceiverMessage(JSONObject jsonObj) {
		// Missing keys do not throw: optLong and optInt give 0, and optString gives an empty
		// string.
		targetId = jsonObj.optLong("target_id");
		type = jsonObj.optInt("type");
		content = jsonObj.optString("alert");
		msgType = jsonObj.optString("msg_type");
		temp1 = jsonObj.optString("tmp1");
		temp2 = jsonObj.optString("tmp2");
		temp3 = jsonObj.optString("tmp3");
		temp4 = jsonObj.optString("tmp4");
	}

	public int type;

	public long targetId;
	public String content;
	public String msgType;
	public String temp1;
	public String temp2;
	public String temp3;
	public String temp4;

	@Override
	public final String toString() {
		return "DoctorOnlineMessage [type=" + type + ", target_id=" + targetId
				+ ", content=" + content + ", temp1=" + temp1 + ", temp2="
				+ temp2 + ", temp3=" + temp3 + ", temp4=" + temp4 + "]";
	}

}
