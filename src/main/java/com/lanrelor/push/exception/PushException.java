/*
 * Attaches a numeric error category to a formatted message. Each of the three static factories
 * builds an instance through the private message constructor and sets code to 1 (parse), 2
 * (connection) or 3 (read/write). getMessage puts that code in front of the text.
 */
package com.lanrelor.push.exception;

public class PushException extends Exception {

    /**
     * 异常代码 1 解析异常 2 连接异常 3 读写异常
     */
    private int code;

    public PushException() {
        super();
    }

    private PushException(String message) {
        super(message);
    }
    
    public final int getCode() {
		return code;
	}

    // 消息解析异常
    public static PushException parseError(String message) {
    	PushException exception = new PushException(String.format("parse message exception, message: %s", message));
    	exception.code = 1;
        return exception;
    }
    
    // 连接异常
    public static PushException connectionError(String message) {
    	PushException exception = new PushException(String.format("conntection exception, message: %s", message));
    	exception.code = 2;
        return exception;
    }
    
    // SOCKET读写异常
    public static PushException readWriteError(String message){
    	PushException exception = new PushException(String.format("read or write exception, message: %s", message));
    	exception.code = 3;
        return exception;
    }
    
    /**
     * Example: parseError("x") yields "[PushException]code : 1, message: parse message exception,
     * message: x".
     */
    public String getMessage() {
        return "[PushException]code : " + code + ", message: " + super.getMessage();
    }
    
}
