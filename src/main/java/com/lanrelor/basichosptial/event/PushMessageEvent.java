/*
 * Carries the text of one push message in a public, mutable field.
 */
package com.lanrelor.basichosptial.event;

public class PushMessageEvent {
    public String message;

    public PushMessageEvent(String message) {
        this.message = message;
    }
}
