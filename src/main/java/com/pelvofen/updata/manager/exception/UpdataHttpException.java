/*
 * Checked exception carrying an integer code, created only through ofCode, with no message or
 * cause and a retry count that stays three.
 */
package com.pelvofen.updata.manager.exception;

/**
 * 自定义Exception
 * 
 */
public class UpdataHttpException extends Exception{

	/**
	 * 重试次数，默认为3次
	 */
	private byte retryCount = 3;
	private int code;

	private UpdataHttpException(int code) {
		super((Throwable) null);
		this.code = code;
	}

	public final int getRetryCount() {
		return retryCount;
	}

	public static UpdataHttpException ofCode(int code) {
		return new UpdataHttpException(code);
	}
}
