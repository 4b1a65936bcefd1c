/*
 * Holds complete messages between parsing and retrieval. Subclasses append them through
 * addMessage, and takeMessages drains them as an array in the order they were added.
 */
package com.lanrelor.push.parse;

import java.util.ArrayList;

public abstract class AbsParser {

    protected ArrayList messages = new ArrayList();

    /**
     * 添加完整消息
     * @param message 消息
     */
    public final void addMessage(String message) {
        // A null message is dropped instead of stored.
        if (message != null) {
            messages.add(message);
        }
    }

    /**
     * 取出完整消息
     * @return json消息
     */
    public final String[] takeMessages() {
        String[] result = new String[messages.size()];
        messages.toArray(result);
        // Clearing after the copy means each stored message is returned by one call only.
        messages.clear();
        return result;
    }

    /**
     * 是否存在完整消息
     * @return boolean
     */
    public final boolean hasMessages() {
        return messages.size() > 0;
    }

}
